/*
 * Offers two exits: one loads a rewarded ad and hands its TaskResult to the caller's callback, the
 * other consumes energy and finishes the host activity. A native ad is also placed in adContainer
 * when the view is created, and show sets callBack before attaching the dialog.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import ixbeRo.ActivityTaskRunner.TaskResult
import config.AdConfigProvider
import com.obrato.quiz2.databinding.Qz3SuccessDialogBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setDebouncedClick
import kotlinx.coroutines.launch
import app.util.AdManager
import app.util.ToastUtils.showToast

class SuccessDialog : BindingDialogFragment<Qz3SuccessDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doubleTv.setDebouncedClick {
            // loadAd suspends, so it runs in the fragment's lifecycleScope, which is cancelled
            // when that lifecycle is destroyed.
            lifecycleScope.launch {
                val result = AdManager.loadAd(
                    requireActivity(),
                    AdConfigProvider.api.rewardPkId,
                    binding.videoLoading.root,
                    true
                )

                // On success the dialog closes and then the callback gets the result; on cancel a
                // toast is shown and the activity finishes; any other result leaves the dialog
                // open so the button can be tapped again.
                if (result.success) {
                    dismissAllowingStateLoss()
                    callBack?.invoke(result)
                } else if (result.cancelled) {
                    showToast(requireContext(), "明天再来噢！")
                    requireActivity().finish()
                }
            }
        }
        binding.cancelTv.setDebouncedClick {
            // Declining still consumes energy before the activity finishes.
            QuestionEnergyManager.consumeEnergy()
            requireActivity().finish()
        }
        AdManager.showAd(
            AdConfigProvider.api.nativeAdId,
            binding.adContainer
        )
    }

    var callBack: ((TaskResult) -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, callback: (TaskResult) -> Unit) {
            val dialog = SuccessDialog()
            dialog.callBack = callback
            dialog.showFragment(fragmentManager)
        }
    }
}
