/*
 * Shows a full-screen dialog with a caller-given title and content and reports the user's choice.
 * OK passes true and Cancel passes false to a Callback2 looked up on the parent fragment, falling
 * back to the activity, and then the dialog is dismissed. If neither host implements Callback2,
 * the tap throws.
 */
package com.obrato.quiz2.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogPermissionUsageBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setDebouncedClick

class Qz2PermissionUsageDialog : BindingDialogFragment<Qz2DialogPermissionUsageBinding>() {

    companion object {

        /**
         * Title and content travel in the arguments bundle so they survive recreation, and the
         * dialog is then handed to fm.
         */
        fun show(fm: FragmentManager, title: CharSequence, content: CharSequence) {
            Qz2PermissionUsageDialog().apply {
                arguments = bundleOf("title" to title, "content" to content)
            }.showFragment(fm)
        }

    }

    /**
     * Hosts implement this to receive the choice: checked is true for OK and false for Cancel.
     */
    interface Callback2 {

        fun onAgreementChanged(checked: Boolean)

    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // These reads are not forced non-null, so a missing key leaves the text view empty instead
        // of crashing.
        val title = requireArguments().getCharSequence("title")
        val content = requireArguments().getCharSequence("content")

        binding.tvTitle.text = title
        binding.tvDesc.text = content

        binding.tvOk.setDebouncedClick {
            // The host is resolved at tap time rather than cached, so it reaches the current host
            // after recreation. The parent fragment is checked first, so a nested host takes
            // precedence over the activity.
            val callback =
                (parentFragment as? Callback2) ?: (requireActivity() as? Callback2)
                ?: throw Exception(
                    "${javaClass}'s parentFragment or activity must implements :${Callback2::class.java}"
                )
            // The callback runs before dismissal, while the fragment is still attached and
            // requireActivity can succeed.
            callback.onAgreementChanged(true)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setDebouncedClick {
            val callback =
                (parentFragment as? Callback2) ?: (requireActivity() as? Callback2)
                ?: throw Exception(
                    "${javaClass}'s parentFragment or activity must implements :${Callback2::class.java}"
                )
            callback.onAgreementChanged(false)
            dismissAllowingStateLoss()
        }
    }
    
}
