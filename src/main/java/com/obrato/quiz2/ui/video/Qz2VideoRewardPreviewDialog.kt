/*
 * Shows a full-screen reward preview dialog whose content is set by flags that the companion
 * builders pack into the fragment arguments and that onViewCreated reads back. Confirming either
 * reports the reward at once or first plays a rewarded ad and reports that ad's result. Cancelling
 * reports a cancel for the same type. The host is the parent fragment, falling back to the
 * activity, and it must implement RewardCallback. Every dismissal ends with resumeVideo on that
 * host.
 */
package com.obrato.quiz2.ui.video

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.AdManager
import app.util.AppLog2
import app.withdraw2.RewardCallback
import app.text2.setDebouncedClick as onSingleClick
import com.obrato.quiz2.databinding.Qz2DialogVideoRewardPreviewBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import config.AdConfigProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixbeRo.ActivityTaskRunner

class Qz2VideoRewardPreviewDialog : BindingDialogFragment<Qz2DialogVideoRewardPreviewBinding>() {

    /**
     * The REWARD_TYPE values are passed unchanged as type to onReward and onCancel; nothing in
     * this dialog branches on them.
     */
    companion object {
        const val REWARD_TYPE_0 = 0   // 0    新人奖励 or 闯关奖励
        const val REWARD_TYPE_1 = 1   // 1    闯关奖励
        const val REWARD_TYPE_2 = 2   // 2    幸运奖励
        const val REWARD_TYPE_3 = 3   // 3    闯关奖励

        /**
         * type: REWARD_TYPE_0 ~ REWARD_TYPE_3
         */
        fun show(
            type: Int,
            title: String?,
            showVideoIcon: Boolean,
            showCancel: Boolean,
            showHB1: Boolean,
            showHB2: Boolean,
            fragmentManager: FragmentManager
        ) {
            // Storing the values as arguments lets them survive fragment recreation, and the keys
            // here must match the ones read in onViewCreated.
            Qz2VideoRewardPreviewDialog()
                .apply {
                    arguments = bundleOf(
                        "type" to type,
                        "title" to title,
                        "showVideoIcon" to showVideoIcon,
                        "showCancel" to showCancel,
                        "showHB1" to showHB1,
                        "showHB2" to showHB2
                    )
                }
                .showFragment(fragmentManager)
        }

        fun showLevelClearReward(fragmentManager: FragmentManager) {
            show(
                type = REWARD_TYPE_3,
                title = "闯关奖励",
                showVideoIcon = true,
                showCancel = false,
                showHB1 = true,
                showHB2 = true,
                fragmentManager = fragmentManager
            )
        }

        /**
         * 新人奖励时不显示视频图标和第二个红包
         */
        fun showNewUserOrLevelReward(fragmentManager: FragmentManager, isNewUserGift:Boolean) {
            // Example: isNewUserGift true gives title 新人奖励, no video icon and the second group
            // hidden, so confirming grants the reward without an ad; false gives the video-backed
            // 闯关奖励 layout.
            show(
                type = REWARD_TYPE_0,
                title = if(isNewUserGift) "新人奖励" else "闯关奖励",
                showVideoIcon = !isNewUserGift,
                showCancel = false,
                showHB1 = true,
                showHB2 = !isNewUserGift,
                fragmentManager = fragmentManager
            )
        }

        /**
         * Stage and lucky rewards differ only in type and title, and both allow cancelling, unlike
         * the two builders above.
         */
        fun showStageReward(fragmentManager: FragmentManager) {
            show(
                type = REWARD_TYPE_1,
                title = "闯关奖励",
                showVideoIcon = true,
                showCancel = true,
                showHB1 = true,
                showHB2 = true,
                fragmentManager = fragmentManager
            )
        }

        fun showLuckyReward(fragmentManager: FragmentManager) {
            show(
                type = REWARD_TYPE_2,
                title = "幸运奖励",
                showVideoIcon = true,
                showCancel = true,
                showHB1 = true,
                showHB2 = true,
                fragmentManager = fragmentManager
            )
        }
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Any dismissal, from confirm or cancel alike, reaches this, so the host gets resumeVideo
     * after onReward or onCancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The parent fragment is checked before the activity, and an exception is thrown if
        // neither implements RewardCallback.
        val callback = (parentFragment as? RewardCallback)
            ?: (requireActivity() as? RewardCallback)
            ?: throw Exception("${javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")

        callback.resumeVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置窗口动画
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimation)

        // 读取要显示的内容
        val type = requireArguments().getInt("type")
        val title = requireArguments().getString("title")
        // Missing keys default to false, so a dialog built without show() has no video icon and no
        // cancel, and confirming rewards it immediately; a missing type reads as 0.
        val showVideoIcon = requireArguments().getBoolean("showVideoIcon", false)
        val showCancel = requireArguments().getBoolean("showCancel", false)
        val showHB1 = requireArguments().getBoolean("showHB1", false)
        val showHB2 = requireArguments().getBoolean("showHB2", false)

        binding.tvTitle.text = title
        binding.ivVideo.visibility = if (showVideoIcon) View.VISIBLE else View.GONE
        // 按需显示不同布局
        binding.tvCancel.visibility = View.INVISIBLE
        if(showCancel) {
            // After 2000 ms the cancel view appears; the coroutine runs in the view lifecycle
            // scope, so it is cancelled with the view and never touches a destroyed binding.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                binding.tvCancel.visibility = View.VISIBLE
            }
        }
        binding.groupHB1.visibility = if (showHB1) View.VISIBLE else View.GONE
        binding.groupHB2.visibility = if (showHB2) View.VISIBLE else View.GONE

        // 点击确认按钮
        binding.ok.onSingleClick {
            viewLifecycleOwner.lifecycleScope.launch {
                // showVideoIcon also decides whether an ad must be watched, so the icon and the ad
                // requirement always match.
                if(!showVideoIcon) {
                    val callback = (parentFragment as? RewardCallback)
                        ?: (requireActivity() as? RewardCallback)
                        ?: throw Exception("${this@Qz2VideoRewardPreviewDialog.javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")
                    callback.onReward(
                        type = type,
                        result = ActivityTaskRunner.TaskResult()
                    )
                    dismissAllowingStateLoss()
                    return@launch
                }

                // 播放激励视频后领取奖励
                val parent2 = requireActivity()
                val adUnitId = AdConfigProvider.api.rewardPkId
                val loadingView = binding.loading.root
                // loadAd suspends this coroutine until the ad flow finishes, passing the activity,
                // the rewarded unit id and the loading view.
                val result = AdManager.loadAd(parent2, adUnitId, loadingView, true)
                // On cancel only a log line is written and the dialog stays open, so the user can
                // tap confirm again.
                if (result.cancelled) {
                    AppLog2.log("明天领取会更多噢！")
                } else {
                    val callback = (parentFragment as? RewardCallback)
                        ?: (requireActivity() as? RewardCallback)
                        ?: throw Exception("${this@Qz2VideoRewardPreviewDialog.javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")
                    callback.onReward(
                        type = type,
                        result = result
                    )
                    dismissAllowingStateLoss()
                }
            }
        }

        // 点击取消
        binding.tvCancel.onSingleClick {
            val callback = (parentFragment as? RewardCallback)
                ?: (requireActivity() as? RewardCallback)
                ?: throw Exception("${javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")
            // onCancel runs before dismissal, so the host sees onCancel and then resumeVideo from
            // onDismiss.
            callback.onCancel(type)
            dismissAllowingStateLoss()
        }

        // 加载信息条
        val adUnitId = AdConfigProvider.api.nativeAdId
        val adContainer = binding.adContainer
        AdManager.showAd(adUnitId, adContainer)
    }
}
