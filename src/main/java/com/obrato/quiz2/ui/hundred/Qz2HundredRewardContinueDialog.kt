/*
 * A full-screen dialog that offers two choices and hands each one to a RewardHostCallback. The
 * callback is taken from the parent fragment, or from the host activity if the parent fragment
 * does not implement it. The OK button calls claimReward, then dismisses the dialog and logs an
 * event. The close button calls disableContinueDialog and dismisses the dialog. While the view
 * exists, three images are rotated, and onDestroyView calls ImageRotator.cancelAll after the base
 * class has torn the view down.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.text2.setDebouncedClick
import app.util.ImageRotator
import analytics.event.logEvent as trackEvent
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardContinueBinding
import com.solroto.base.binding.BindingDialogFragment
import hundredreward.RewardHostCallback
import kotlinx.coroutines.launch

/**
 * 文件名：Qz2HundredRewardContinueDialog
 * 包名：com.obrato.quiz2.ui.hundred
 * 用途说明：继续看广告
 **/
class Qz2HundredRewardContinueDialog : BindingDialogFragment<Qz2DialogHundredRewardContinueBinding>() {
    override fun onDestroyView() {
        super.onDestroyView()
        ImageRotator.cancelAll()
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.tvOk.setDebouncedClick {
            // The lookup runs on each click, not when the dialog is created. So a host without the
            // interface fails only when a button is tapped. If the dialog was shown from an
            // activity's own fragment manager, parentFragment is null and the activity is used.
            val cb: RewardHostCallback =
                parentFragment as? RewardHostCallback
                    ?: requireActivity() as? RewardHostCallback
                    ?: throw Exception(
                        "${javaClass}'s parentFragment or activity must implements :${RewardHostCallback::class.java}"
                    )
            // The callback runs before the dismiss, while the dialog is still attached.
            // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
            // host has already saved its state.
            cb.claimReward()
            dismissAllowingStateLoss()
            trackEvent("hundredyuan_continue_play_ad")

        }
        binding.ivClose.setDebouncedClick {
            val cb: RewardHostCallback =
                parentFragment as? RewardHostCallback
                    ?: requireActivity() as? RewardHostCallback
                    ?: throw Exception(
                        "${javaClass}'s parentFragment or activity must implements :${RewardHostCallback::class.java}"
                    )
            // This path logs no analytics event, unlike the OK button.
            cb.disableContinueDialog()
            dismissAllowingStateLoss()
        }
        // The coroutine runs in viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val res1 = R.mipmap.qz2_hundred_flip_from
            val res2 = R.mipmap.qz2_hundred_flip_to
            val res3 = R.mipmap.qz2_hundred_flip_to_last
            ImageRotator.rotateOnMain(
                binding.iv1,
                res1,
                res2
            )
            ImageRotator.rotateOnMain(
                binding.iv2,
                res1,
                res2
            )
            // The third image ends on res3, while the first two end on res2.
            ImageRotator.rotateOnMain(
                binding.iv3,
                res1,
                res3
            )
        }
    }
}
