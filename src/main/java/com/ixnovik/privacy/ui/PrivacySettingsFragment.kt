/*
 * Fills the privacy settings list. It pads the content below the title bar, binds a switch to
 * MmkvStore.agreedFlag, and opens PrivacyDialogHelper dialogs from three debounced rows. It also
 * shows version and channel text and passes adContainer to AppHolder.visibilityHelper.showAd. The
 * status and navigation bars are made transparent, and a boolean resource picks dark or light
 * status-bar text.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.util4.AppStateAccessor
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.binding.BindingFragment
import com.ixnovik.privacy.PrivacyDialogHelper
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding
import app.holder.AppHolder
import app.util3.AppVersion as PackageInfoUtils
import app.storage.MmkvStore
import app.text2.dpToPx
import app.text2.getDimensionResourceSize
import app.text2.setDebouncedClick

class PrivacySettingsFragment : BindingFragment<PrivacyFragmentSettingsBinding>() {

    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(requireContext().resources.getBoolean(R.bool.privacy_immersion_flag))?.apply {
            barParams.also {
                // Colour 0 is fully transparent, so content draws behind the bars. Because
                // fitsSystemWindows(false) stops automatic insets, onViewCreated adds its own top
                // padding.
                it.statusBarColor = 0
                it.navigationBarColor = 0
            }
        }?.fitsSystemWindows(false)?.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside PrivacySettingsActivity, which supplies its own toolbar from getTopView, the top
        // padding grows by 44dp. In any other host, only getDimensionResourceSize() is used.
        val titleBarHeight = if(activity is PrivacySettingsActivity){
            requireContext().getDimensionResourceSize() + 44.dpToPx()
        }else{ requireContext().getDimensionResourceSize() }

        binding.ll.setPadding(10.0.dpToPx(),titleBarHeight,10.0.dpToPx(),0)
        binding.itemPush.switch.isChecked = MmkvStore.agreedFlag
        // The initial isChecked is set before the listener is attached, so loading the value does
        // not write it back. After that, every toggle writes MmkvStore.agreedFlag at once.
        binding.itemPush.switch.setOnCheckedChangeListener { _, isChecked ->
            MmkvStore.agreedFlag = isChecked
        }

        binding.itemService.setDebouncedClick {
            PrivacyDialogHelper.showPermissionInfo(requireContext())
        }

        binding.itemPrivacy.setDebouncedClick {
            PrivacyDialogHelper.showUserProtocol(requireContext())
        }

        binding.itemFeedback.setDebouncedClick {
            PrivacyDialogHelper.showPrivacyPolicy(requireContext())
        }

        // 版本号
        binding.itemVersion.setRightText(PackageInfoUtils.getVersionName(AppStateAccessor.getApplication()))
        binding.itemVersion.setArrowVisible(false)

        binding.itemChannel.setRightText(AppHolder.visibilityHelper.getChannel())
        binding.itemChannel.setArrowVisible(false)
        // A long press on the version row makes the channel row visible. Returning true consumes
        // the event, so no normal click follows.
        binding.itemVersion.setOnLongClickListener {
            binding.itemChannel.isVisible = true
            true
        }
        AppHolder.visibilityHelper.showAd(binding.adContainer)
    }

}
