/*
 * Shows a loading view as a fragment inside a given container. show2 adds the fragment under a
 * tag, or shows it again if it already exists, and dismiss removes it by that same tag. The layout
 * to inflate travels as an int in the fragment arguments: newInstance writes it and onCreateView
 * reads it back, both using a key from identical decode calls. Every transaction commits allowing
 * state loss, so it does not throw after state has been saved.
 */
package com.obrato.vm_action.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import Strings.StringDecoder

class FragmentActionLoading : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if no arguments were set, so instances must come from
        // newInstance.
        return  inflater.inflate(
            requireArguments().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            container,
            false
        )
    }

    companion object {
        fun newInstance(@LayoutRes layoutId: Int): FragmentActionLoading {
            return FragmentActionLoading().apply {
                arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to layoutId)
            }
        }

        fun getTag(): String {
            // The simple class name is the one tag that both show2 and dismiss use to find the
            // fragment.
            return FragmentActionLoading::class.java.simpleName
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val loadFragmentDialog = fragmentManager.findFragmentByTag(getTag())

            loadFragmentDialog?.let {
                fragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }

        fun show2(
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            @LayoutRes layoutId: Int = com.obrato.vm_action.R.layout.layoutVmActionLoading
        ) {
            // If a tagged fragment already exists it is only shown again, so repeated calls do not
            // stack copies, and layoutId is then ignored.
            fragmentManager.findFragmentByTag(getTag())?.let {
                fragmentManager
                    .beginTransaction()
                    .show(it)
                    .commitAllowingStateLoss()
            } ?: run {
                val loadFragmentDialog = newInstance(layoutId)
                fragmentManager
                    .beginTransaction()
                    .add(containerId, loadFragmentDialog, getTag())
                    .show(loadFragmentDialog)
                    .commitAllowingStateLoss()
            }
        }
    }
}
