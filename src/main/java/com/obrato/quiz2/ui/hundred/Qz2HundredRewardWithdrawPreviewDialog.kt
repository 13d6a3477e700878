/*
 * Shows a full-screen dialog before the hundred-reward withdrawal and fills tvAccount from
 * UserRepository.aliIdentity, with fallback text when that is empty. Confirming logs an event and
 * checks BalanceRepository.hasAwardRecord in a view-lifecycle coroutine; only if it is true does
 * it open the withdraw-coin screen with showHundredWithdrawDialog set, dismiss the dialog and
 * finish the activity. Closing only dismisses the dialog. Three images are rotated through
 * ImageRotator, and onDestroyView calls ImageRotator.cancelAll.
 */
package com.obrato.quiz2.ui.hundred

import analytics.event.logEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.ifEmptyThen
import app.text2.setDebouncedClick as setDebouncedClickListener
import app.util.ImageRotator
import app.util.LoginRouter
import android.os.Bundle
import android.view.View
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardWithdrawPreviewBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

/**
 * 提现前置弹窗
 *
 */
class Qz2HundredRewardWithdrawPreviewDialog : BindingDialogFragment<Qz2DialogHundredRewardWithdrawPreviewBinding>() {
    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    override fun onDestroyView() {
        super.onDestroyView()
        ImageRotator.cancelAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)
        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyThen { "获取成功" }
        binding.ivOk.setDebouncedClickListener {
            logEvent("hundredyuan_remit")
            viewLifecycleOwner.lifecycleScope.launch {
                // When there is no award record the tap does nothing and the dialog stays open.
                if (BalanceRepository.hasAwardRecord()) {
                    val bundle = bundleOf("showHundredWithdrawDialog" to true)
                    LoginRouter.openWithdrawCoin(requireContext(), bundle)
                    dismissAllowingStateLoss()
                    // The host activity is finished as well, so it is not left behind the withdraw
                    // screen.
                    requireActivity().finish()
                }
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Rotate the three images one after another
        viewLifecycleOwner.lifecycleScope.launch {
            ImageRotator.rotateOnMain(binding.iv1, R.mipmap.rotate_image_first, R.mipmap.rotate_image_second)
            ImageRotator.rotateOnMain(binding.iv2, R.mipmap.rotate_image_first, R.mipmap.rotate_image_second)
            ImageRotator.rotateOnMain(binding.iv3, R.mipmap.rotate_image_first, R.mipmap.rotate_image_second)
        }
    }

}
