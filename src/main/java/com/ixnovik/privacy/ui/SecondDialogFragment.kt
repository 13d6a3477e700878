/*
 * Shows the text passed in its arguments, with yes and no buttons that each close the dialog and
 * then run their matching callback.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.databinding.PrivacyDialogProtocolSorryBinding
import app.text2.setDebouncedClick as clickDelay

class SecondDialogFragment : BindingDialogFragment<PrivacyDialogProtocolSorryBinding>() {

    /**
     * Plain fields are not restored when the fragment is recreated, so after that both are null
     * and the buttons only dismiss.
     */
    var noCallback: (() -> Unit)? = null
    var yesCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments, and a missing key shows an
        // empty message.
        val details = requireArguments().getString(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""

        binding.dialogContent.text = details

        binding.yes.clickDelay {
            // The dialog is closed before the callback runs, and state loss is allowed so a
            // dismiss after the state is saved does not throw.
            dismissAllowingStateLoss()
            yesCallback?.invoke()
        }
        binding.no.clickDelay {
            dismissAllowingStateLoss()
            noCallback?.invoke()
        }
    }

    override fun onBackPressed(): Boolean = true
}
