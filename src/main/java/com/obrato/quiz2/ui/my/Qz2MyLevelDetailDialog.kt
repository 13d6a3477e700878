/*
 * Shows a full-screen dialog with the current user's level progress, profile and account actions.
 * The companion creates the dialog and hands it to the given FragmentManager. When the view is
 * created, the texts, avatar and progress bar are filled from UserRepository. Each button then
 * gets a debounced click that either dismisses the dialog, calls AdConfigProvider.api, opens a
 * confirmation dialog or copies the user id.
 */
package com.obrato.quiz2.ui.my

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import analytics.event.AppActivities as ActivityStackManager
import app.profile.UserRepository
import fragment.obtainFragmentManager
import app.text2.NullDefaults
import app.text2.applyRoundedOutline
import app.text2.dp
import app.text2.setDebouncedClick
import app.util.AppLog2
import app.util.ToastUtils
import config.AdConfigProvider
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogMyLevelDetailBinding
import com.solroto.base.binding.BindingDialogFragment
import keyboard.ClipboardHelper
import kotlinx.coroutines.launch

class Qz2MyLevelDetailDialog : BindingDialogFragment<Qz2DialogMyLevelDetailBinding>() {
    companion object {
        /**
         * Creates the dialog without arguments and shows it at once.
         */
        fun show(fm: androidx.fragment.app.FragmentManager) {
            Qz2MyLevelDetailDialog().showFragment(fm)
        }

        fun showWithDetails(
            fm: androidx.fragment.app.FragmentManager,
            level: Int,
            nextLevel: Int,
            requireQuestionCount: Int,
            progress: Int,
            avatar: String,
        ) {
            // Stores the given values as fragment arguments under the keys "level", "nextLevel",
            // "requireQuestionCount", "progress" and "avatar", then shows the dialog.
            Qz2MyLevelDetailDialog().apply {
                arguments = bundleOf(
                    "level" to level,
                    "nextLevel" to nextLevel,
                    "requireQuestionCount" to requireQuestionCount,
                    "progress" to progress,
                    "avatar" to avatar,
                )
            }.showFragment(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls skip the animation when the dialog or its window is not present yet.
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)
        val level = UserRepository.level
        val nextLevel = UserRepository.level + 1
        // Both counts pass through NullDefaults.intOrZero before they feed the "correct/total"
        // text, the remaining-question count and the percentage.
        val correct = NullDefaults.intOrZero(
                UserRepository.levelCorrect
        )
        val next = NullDefaults.intOrZero(UserRepository.nextCorrect)
        val total = next
        binding.totalTv.text = "$correct/$total"
        val need = next - correct
        //计算进度
        val progress = if (next > 0) ((correct * 100f) / next).toInt().coerceIn(0, 100) else 0
        val avatar = UserRepository.avatar

        binding.nikeTv.text = UserRepository.nickName
        binding.idTv.text = UserRepository.userId
        binding.tvLevel.text = "当前等级：LV$level"
        binding.tvNextLevel.text = "距离下一等级：LV$nextLevel"
        binding.tvProgress.text = "还差${need}题即可升级"
        binding.progressBar.progress = progress
        binding.ivAvatar.applyRoundedOutline(5.dp)
        binding.ivAvatar.loadImage(avatar, R.mipmap.avatar_placeholder, R.mipmap.avatar_placeholder)
        // dismissAllowingStateLoss closes the dialog even after the fragment's state has been
        // saved, without throwing.
        binding.ivClose.setDebouncedClick {
// 关闭弹窗
            dismissAllowingStateLoss()
        }
        binding.gengxinIv.setDebouncedClick {
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's
                // lifecycle ends; a false result is only logged.
                AdConfigProvider.api.checkUpgrade(requireContext()) { hasUpdate ->
                    if (!hasUpdate) {
                        AppLog2.log("暂无最新版本")
                    }
                }
            }
        }
        binding.yonghuIV.setDebouncedClick {
            AdConfigProvider.api.openUserAgreement()
        }
        binding.yinsiIV.setDebouncedClick {
            AdConfigProvider.api.openPrivacyPolicy()
        }
        binding.tuichuIV.setDebouncedClick {
            // Opens the logout confirmation through obtainFragmentManager; only a successful
            // result finishes the hosting activity.
            Qz2LogoutDialog.create({ success ->
                if (success) {
                    requireActivity().finish()
                }
            }).showFragment(obtainFragmentManager())
        }
        binding.zhuxiaoIV.setDebouncedClick {
            // Only a confirmed account deletion calls ActivityStackManager.finishAll, which closes
            // the tracked activities.
            Qz2DeleteAccountDialog.create({ success ->
                if (success) {
                    ActivityStackManager.finishAll()
                }
            }).showFragment(obtainFragmentManager())
        }
        binding.fankuiIV.setDebouncedClick {
            AdConfigProvider.api.showPrompt(requireContext(), "", getString(R.string.feedback_url))
        }
        binding.copyTv.setDebouncedClick {
            // Puts the user id on the clipboard under the label "id", then confirms with a toast.
            ClipboardHelper.copyToClipboard(requireContext(), "id", UserRepository.userId)
            ToastUtils.showToast(requireContext(), "复制成功！")
        }
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true
}
