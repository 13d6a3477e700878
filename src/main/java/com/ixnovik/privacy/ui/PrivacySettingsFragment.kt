package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.util4.AppStateAccessor
import com.gyf.immersionbar.lLiILLu4e28_2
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

    override fun setupImmersionBar(immersionBar: lLiILLu4e28_2?) {
        immersionBar?.LiLI1I(requireContext().resources.getBoolean(R.bool.privacy_immersion_flag))?.apply {
            i丨.also {
                it.iLlI丨1丨丨 = 0
                it.丨丨l丨丨ll = 0
            }
        }?.LlillI(false)?.i丨iIlI1l丨()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleBarHeight = if(activity is PrivacySettingsActivity){
            requireContext().getDimensionResourceSize() + 44.dpToPx()
        }else{ requireContext().getDimensionResourceSize() }

        binding.ll.setPadding(10.0.dpToPx(),titleBarHeight,10.0.dpToPx(),0)
        binding.itemPush.switch.isChecked = MmkvStore.agreedFlag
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
        binding.itemVersion.setOnLongClickListener {
            binding.itemChannel.isVisible = true
            true
        }
        AppHolder.visibilityHelper.showAd(binding.adContainer)
    }

}
