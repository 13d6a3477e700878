/*
 * Dialog fragment base whose view model toggles a loading overlay that lives in the host
 * activity's content root, managed through the activity's fragment manager.
 */
package com.solroto.base.loading

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMDialogFragment
import app.overlay.LoadingView

abstract class LoadingDialogFragment<VM : LoadingViewModel, B : ViewBinding> : VMDialogFragment<VM, B>(), LoadingView {

    override fun initViews() {
        vm.enableActionLoading(this, this)
    }

    /**
     * The overlay belongs to the activity, so it is removed when the dialog closes. Failures, such
     * as requireActivity throwing once the fragment is detached, are printed instead of thrown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            hideLoading()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        FragmentActionLoading.show2(requireActivity().supportFragmentManager, android.R.id.content)
    }

    override fun hideLoading() {
        FragmentActionLoading.dismiss(requireActivity().supportFragmentManager)
    }

}
