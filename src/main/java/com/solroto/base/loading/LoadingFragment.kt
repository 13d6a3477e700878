/*
 * Fragment base whose view model toggles a loading overlay. The overlay is placed in the host
 * activity's content root and managed through the activity's fragment manager.
 */
package com.solroto.base.loading

import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMFragment
import app.overlay.LoadingView

/**
 * 封装了 Fragment 基类,支持快捷配置多种功能的模板类
 */
abstract class LoadingFragment<VM: LoadingViewModel, B : ViewBinding> :
    VMFragment<VM, B>(), LoadingView {

    override fun initViews() {
        vm.enableActionLoading(this, this)
    }

    /**
     * requireActivity throws IllegalStateException if this fragment is not attached when loading
     * is shown or hidden.
     */
    override fun showLoading() {
        FragmentActionLoading.show2(requireActivity().supportFragmentManager, android.R.id.content)
    }

    override fun hideLoading() {
        FragmentActionLoading.dismiss(requireActivity().supportFragmentManager)
    }

}
