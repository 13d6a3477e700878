/*
 * Dialog for a sign-in milestone whose four texts are picked by whether signDays is exactly 15.
 * The close button only dismisses, while the ok button runs the callback first.
 */
package com.obrato.quiz2.ui.pk.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz3SignTipsDialogBinding
import com.solroto.base.binding.BindingDialogFragment

class SignTipsDialog : BindingDialogFragment<Qz3SignTipsDialogBinding>() {

    var onConfirm: (() -> Unit)? = null
    /**
     * Any value other than 15, including the default 0, selects the second set of texts. For
     * example, 7 shows 0.25, 80, 220元 and 300元.
     */
    var signDays = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIV.setDebouncedClick {
            dismissAllowingStateLoss()
        }
        binding.signDayTv.text = if (signDays==15)"50" else "0.25"
        binding.moneyTv.text = if (signDays==15)"200" else "80"
        binding.smallTv.text =if (signDays==15) "510元" else "220元"
        binding.bigTv.text = if (signDays==15)"710元" else "300元"

        binding.okTv.setDebouncedClick {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }

    }

    companion object {
        fun show(fm: FragmentManager, signDays: Int, onConfirm: (() -> Unit)? = null) {
            SignTipsDialog().also {
                it.onConfirm = onConfirm
                it.signDays = signDays
            }.showFragment(fm)
        }
    }

}
