/*
 * Offers an energy reward for watching a rewarded video. show stores the callback on a new dialog
 * and displays it. On open the dialog sets the amount label, makes close and cancel dismiss it,
 * and loads a native ad into adContainer. OK loads the rewarded ad, then on success fetches the
 * task list and passes on its first entry.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.quiz.BalanceRepository
import app.text2.setDebouncedClick
import app.util.AdManager
import app.util.showToast
import com.obrato.quiz2.databinding.Qz2DialogVideoAddEnergyBinding
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.solroto.base.binding.BindingDialogFragment
import config.AdConfigProvider
import kotlinx.coroutines.launch

/**
 * 看激励视频领 5 点体力：视频看完后把今日的体力任务（1702）交给回调，已没有任务时交 null
 */
class AddEnergyVideoRewardDialog : BindingDialogFragment<Qz2DialogVideoAddEnergyBinding>() {

    companion object {
        fun show(onResult: (Qz2GetInspireTaskBean?) -> Unit, fm: FragmentManager) {
            val dialog = AddEnergyVideoRewardDialog()
            dialog.onResult = onResult
            dialog.showFragment(fm)
        }
    }

    /**
     * Not saved with the fragment, so a recreated dialog has null here and the ?.invoke call does
     * nothing.
     */
    var onResult: ((Qz2GetInspireTaskBean?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numTv.text = "+5"
        binding.closeIV.setDebouncedClick { dismissAllowingStateLoss() }
        binding.tvCancel.setDebouncedClick { dismissAllowingStateLoss() }
        AdManager.showAd(AdConfigProvider.api.nativeAdId, binding.adContainer)
        // 视频未看完不发放体力
        binding.ok.setDebouncedClick {
            lifecycleScope.launch {
                val result = AdManager.loadAd(requireActivity(), AdConfigProvider.api.rewardPkId, binding.loading.root, true)
                if (!result.success) {
                    // Only a cancelled result shows the toast; any other failure returns silently
                    // and leaves the dialog open.
                    if (result.cancelled) requireContext().showToast("明天再来噢！")
                    return@launch
                }
                val item = BalanceRepository.fetchInspireTasks(1702).firstOrNull()
                // Dismissed before the callback runs, so the callback finds the dialog already
                // closing.
                dismissAllowingStateLoss()
                onResult?.invoke(item)
            }
        }
    }
}
