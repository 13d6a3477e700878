/*
 * Shows a full-screen dialog for a withdrawal in progress, with a three-step image animation and a
 * confirm button. Clicking confirm logs an event and then, in a coroutine tied to the view
 * lifecycle, asks BalanceRepository whether a raffle is pending. Only if one is pending does it
 * open the withdraw screen with a flag and dismiss. The step animations run in a single coroutine,
 * and onDestroyView cancels ImageRotator work once the views are gone.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.ifEmptyThen
import app.text2.setDebouncedClick
import app.util.ImageRotator
import app.util.LoginRouter
import analytics.event.logEvent
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogLevelRewardWithdrawPreviewBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

/**
 * 提现中 弹窗
 *
 */
class Qz2LevelRewardWithdrawPreviewDialog :
    BindingDialogFragment<Qz2DialogLevelRewardWithdrawPreviewBinding>() {

    companion object {

        fun show(supportFragmentManager: FragmentManager) {
            Qz2LevelRewardWithdrawPreviewDialog().showFragment(supportFragmentManager)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImageRotator.cancelAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)

        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyThen { "获取成功" }

        binding.ivOk.setDebouncedClick {
            logEvent("level_normal_remit")
            // Launched in the view lifecycle scope so the suspend check is cancelled if the view
            // is destroyed first, keeping requireContext and dismiss from running on a detached
            // fragment.
            viewLifecycleOwner.lifecycleScope.launch {
                // When no raffle is pending nothing happens and the dialog stays open, so the
                // click can be repeated.
                if (BalanceRepository.hasPendingRaffle()) {
                    val bundle = bundleOf("showLevelWithdrawDialog" to true)
                    LoginRouter.openWithdrawCoin(requireContext(), bundle)
                    dismissAllowingStateLoss()
                }
            }
        }

        binding.ivClose.setDebouncedClick {
            dismissAllowingStateLoss()
        }

        // 依次播放三张图片的切换动画
        viewLifecycleOwner.lifecycleScope.launch {
            ImageRotator.rotateOnMain(
                binding.iv1,
                R.mipmap.qz2_withdraw_step_start,
                R.mipmap.qz2_withdraw_step_end
            )
            ImageRotator.rotateOnMain(
                binding.iv2,
                R.mipmap.qz2_withdraw_step_start,
                R.mipmap.qz2_withdraw_step_end
            )
            ImageRotator.rotateOnMain(
                binding.iv3,
                R.mipmap.qz2_withdraw_step_start,
                R.mipmap.qz2_withdraw_step_end
            )
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true


}
