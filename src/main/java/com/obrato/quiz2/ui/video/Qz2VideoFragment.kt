/*
 * Hosts a video feed widget in a child container, scrolls withdrawal messages as comments, and
 * drives three helper controllers that are bound to parts of its layout. onViewCreated starts two
 * view-lifecycle coroutines, one to load the feed widget and one to load the message list, and it
 * is also where the lazy controllers are first read. The feed calls back with answers and rewards,
 * which are routed to the controllers. onReward reads the balances first, awaits the matching
 * controller fetch, and then shows a dialog comparing the before and after balances.
 */
package com.obrato.quiz2.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.draw.DrawWidgetCallback
import app.draw.DrawWidgetLoader
import fragment.obtainFragmentManager as hostFragmentManager
import app.notify.NotificationHelper
import app.profile.UserRepository
import app.quiz.BalanceRepository
import ixbeRo.ActivityTaskRunner
import app.text2.doubleOrZero
import app.util.DebugLogger as AppLog
import app.util.AppLog2
import app.withdraw2.RewardCallback
import app.withdraw2.VideoPlaybackController
import app.withdraw2.WithdrawMessageRepo
import app.withdraw2.WithdrawPageListener
import app.withdraw2.WithdrawViews
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.IDPWidget
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentVideoBinding
import com.obrato.quiz2.databinding.Qz2LayoutSingleCommentBinding
import com.obrato.quiz2.ui.hundred.HundredEntranceHelper
import com.obrato.widget.CommentContainer
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.ForceDoubleController

class Qz2VideoFragment : BindingFragment<Qz2FragmentVideoBinding>(), VideoPlaybackController,
    WithdrawPageListener, RewardCallback, WithdrawViews {

    /**
     * The lazy initializer reads viewLifecycleOwner and binding, so it must first run while a view
     * exists, as it does in onViewCreated. Kotlin's lazy keeps that first instance for the life of
     * this object.
     */
    private val videoViewModel by lazy {
        VideoRewardTaskController(
            viewLifecycleOwner,
            hostFragmentManager(),
            binding.hb1.tvHB,
            binding.hb1.ivCircle
        )
    }

    private val redPacketViewModel by lazy {
        HintBubbleController(hostFragmentManager(), binding.hb2)
    }

    private val hundredViewModel by lazy {
        HundredEntranceHelper(
            requireContext(), hostFragmentManager(),
            viewLifecycleOwner,
            binding.hb3
        )
    }

    /**
     * This stays null until the retry loop in onViewCreated gets a widget. Until then,
     * setCurrentPage, pauseVideo and resumeVideo do nothing to the feed.
     */
    private var dpWidget: IDPWidget? = null

    /**
     * The icon is chosen from the stored flag, not from the view. It is called on view creation
     * and after each toggle, so the icon follows the same value as the container's visibility.
     */
    fun updateCommentSwitchIcon() {
        val newState = UserRepository.commentOn
        val icon = if (newState) {
            R.mipmap.iLI1IIl
        } else {
            R.mipmap.l丨Ii丨
        }
        binding.switchComment.setImageResource(icon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops the animation that onViewCreated started on the same controller.
        redPacketViewModel.stopAnimation()
    }

    override fun onPause() {
        super.onPause()
        // The scrolling comments are paused while the fragment is not resumed, and onResume
        // restarts them.
        binding.commentContainer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.commentContainer.resume()
        binding.withdrawView.playAnimation()
        hundredViewModel.observeSpeedDisplayed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The superclass writes its state first, so the put that follows replaces the entry it
        // stored. Saved child fragments, such as the video widget, are then left for onViewCreated
        // to attach again.
        super.onSaveInstanceState(outState)
        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null result from createWidget waits one second and tries again. The loop ends on
        // success, or when the view lifecycle cancels the coroutine during delay.
        viewLifecycleOwner.lifecycleScope.launch {
            var widget: IDPWidget?
            // 创建失败时每秒重试一次
            while (true) {
                widget = DrawWidgetLoader.createWidget(DrawWidgetCallback(this@Qz2VideoFragment))
                if (widget != null) break
                delay(1000)
                AppLog.log("createDraw failed, retry")
            }

            dpWidget = widget
            // commitNow attaches the widget fragment before this coroutine continues. The
            // state-loss variant does not throw if state was already saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.video_container, widget.fragment)
                .commitNowAllowingStateLoss()
            delay(1000)
        }

        // An empty message list starts no comments. Each created view takes msgs[index % size], so
        // with 4 messages, index 5 shows msgs[1].
        viewLifecycleOwner.lifecycleScope.launch {
            val msgs = WithdrawMessageRepo.loadWithdrawMsgs()
            if (msgs.isNotEmpty()) {
                binding.commentContainer.startComments(object : CommentContainer.ViewFactory {
                    override fun createView(index: Int): View {
                        val view = Qz2LayoutSingleCommentBinding.inflate(layoutInflater)
                        view.tvLabel.text = msgs[index % (msgs.size)]
                        return view.root
                    }
                }, 3000)
            }
        }

        // The starting visibility comes from the persisted flag, so the choice survives view
        // recreation.
        binding.commentContainer.visibility =
            if (UserRepository.commentOn) View.VISIBLE else View.GONE
        updateCommentSwitchIcon()
        binding.switchComment.setOnClickListener {
            onCommentSwitchClick(it)
        }
        // Glide.with(this) ties the GIF load to this fragment's lifecycle.
        Glide.with(this).asGif().load(R.mipmap.LI1L)
            .into(binding.hb1.ivHB)

        videoViewModel.showNewerGuide()
        videoViewModel.refresh()
        redPacketViewModel.startAnimation()


        // The permission request runs on every view creation.
        NotificationHelper.requestNotificationPermission(requireActivity())
    }

    private fun onCommentSwitchClick(view: View?) {
        // The flag is flipped and stored first, and visibility and icon are then set from the new
        // value.
        val newState = !UserRepository.commentOn
        UserRepository.commentOn = newState
        binding.commentContainer.visibility = if (newState) View.VISIBLE else View.GONE
        updateCommentSwitchIcon()
    }

    override fun setCurrentPage(position: Int) {
        // Before the widget loads, the position is only logged.
        AppLog.log("setCurrentPage, position:$position")
        dpWidget?.let { widget ->
            widget.setCurrentPage(position)
        }
    }

    override fun pauseVideo() {
        // The visibility hint is set on the widget's own fragment, and this is a no-op until that
        // widget exists.
        dpWidget?.fragment?.setUserVisibleHint(false)
    }

    override fun resumeVideo() {
        dpWidget?.fragment?.setUserVisibleHint(true)
    }

    override fun onPageSelected(index: Int) {
        // Only page index 1 refreshes the task controller and increments the correct-answer count.
        if (index == 1) {
            videoViewModel.refresh()
            ForceDoubleController.incrementCorrectCount()
        }
    }

    override fun updateWithdrawView(textView: TextView?, amount: Float) {
        binding.withdrawView.setBalanceText(textView, amount)
    }

    /**
     * These getters expose views inside withdrawView's binding to callers of the WithdrawViews
     * interface.
     */
    override fun getHongBaoImageView(): ImageView {
        return binding.withdrawView.binding.ivHongbao
    }

    override fun getBalanceIconView(): ImageView {
        return binding.withdrawView.binding.iv1
    }

    override fun getYuanBaoBalanceView(): TextView {
        return binding.withdrawView.binding.tvYuanBaoBalance
    }

    override fun getContainerView(): View {
        // requireView throws if this is called while no view exists.
        return requireView()
    }

    override fun getHongBaoBalanceView(): TextView {
        return binding.withdrawView.binding.tvHongBaoBalance
    }

    override fun showHongBaoAnima() {
        // The animation runs from ivHbFrom toward the image in hb1, and the other arguments are
        // passed through unchanged.
        binding.hbAnimaView.animateToTarget(
            5, binding.ivHbFrom, binding.hb1.ivHB,
            false
        )
    }


    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        // Each step runs only if the previous call returned non-null. Colour 0 is fully
        // transparent ARGB for both bars, and init applies the parameters.
        immersionBar?.run {
            statusBarDarkFont(false)?.run {
                barParams.statusBarColor = 0
                barParams.navigationBarColor = 0
                fitsSystemWindows(false)?.run {
                    init()
                }
            }
        }
    }

    override fun onAnswer(isCorrect: Boolean) {
        // One answer is sent to both controllers and then reported with 1 as the second argument.
        AppLog.log("onAnswer, isCorrect:$isCorrect")
        videoViewModel.checkRewardPreview(isCorrect)
        redPacketViewModel.advance(isCorrect)
        BalanceRepository.reportAnswer(isCorrect, 1)
    }

    override fun onReward(type: Int, adResult: ActivityTaskRunner.TaskResult) {
        AppLog.log("onReward, type:$type, adResult:$adResult")
        // Both balances are read before any coroutine starts, so each dialog compares them with
        // values read after the fetch has completed. Types outside 0 to 3 do nothing.
        val beforeHongBao = BalanceRepository.hongBao.toDouble()
        val beforeCoin = BalanceRepository.coin.toDouble()
        when (type) {
            0 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Here first is a nullable pair. For (0.5, 0.0) the flags become true and
                    // false, and a null pair gives false for both.
                    val first = videoViewModel.fetchFirstTaskReward(adResult)

                    // The dialog is chosen by hasEnoughTasks, but both dialogs receive the same
                    // arguments.
                    if (videoViewModel.hasEnoughTasks()) {
                        Qz2VideoNewerRewardDoneDialog.show(
                            hostFragmentManager(),
                            (first?.first ?: 0.0) > 0, (first?.second ?: 0.0) > 0,
                            first?.first.doubleOrZero(), first?.second.doubleOrZero(),
                            beforeHongBao, beforeCoin,
                            BalanceRepository.hongBao.toDouble(), BalanceRepository.coin.toDouble()
                        )
                    } else {
                        Qz2AnimaV2Dialog.show(
                            hostFragmentManager(),
                            (first?.first ?: 0.0) > 0, (first?.second ?: 0.0) > 0,
                            first?.first.doubleOrZero(), first?.second.doubleOrZero(),
                            beforeHongBao, beforeCoin,
                            BalanceRepository.hongBao.toDouble(), BalanceRepository.coin.toDouble()
                        )
                    }
                    videoViewModel.refresh()
                }
            }

            1 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Types 1 to 3 need a successful ad result. On failure, the fetch and dialog
                    // are skipped and only the cleanup after them runs.
                    if (!adResult.success) {
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        videoViewModel.refresh()
                        return@launch
                    }

                    val first = videoViewModel.fetchSpecialReward(adResult)
                    Qz2AnimaV2Dialog.show(
                        hostFragmentManager(),
                        (first?.first ?: 0.0) > 0, (first?.second ?: 0.0) > 0,
                        first?.first.doubleOrZero(), first?.second.doubleOrZero(),
                        beforeHongBao, beforeCoin,
                        BalanceRepository.hongBao.toDouble(), BalanceRepository.coin.toDouble()
                    )
                    videoViewModel.refresh()
                }
            }

            2 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!adResult.success) {
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        // Type 2 hides the hint controller on both the failure and the success
                        // path.
                        redPacketViewModel.hide()
                        return@launch
                    }
                    val first = redPacketViewModel.fetchHintReward(adResult)
                    Qz2AnimaV2Dialog.show(
                        hostFragmentManager(),
                        (first?.first ?: 0.0) > 0, (first?.second ?: 0.0) > 0,
                        first?.first.doubleOrZero(), first?.second.doubleOrZero(),
                        beforeHongBao, beforeCoin,
                        BalanceRepository.hongBao.toDouble(), BalanceRepository.coin.toDouble()
                    )
                    redPacketViewModel.hide()
                }
            }

            3 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!adResult.success) {
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        videoViewModel.refresh()
                        // Type 3 resets the correct-answer count whether or not the ad succeeded.
                        ForceDoubleController.resetCorrectCount()
                        return@launch
                    }
                    val first = videoViewModel.fetchBonusReward(adResult)
                    Qz2AnimaV2Dialog.show(
                        hostFragmentManager(),
                        (first?.first ?: 0.0) > 0, (first?.second ?: 0.0) > 0,
                        first?.first.doubleOrZero(), first?.second.doubleOrZero(),
                        beforeHongBao, beforeCoin,
                        BalanceRepository.hongBao.toDouble(), BalanceRepository.coin.toDouble()
                    )
                    videoViewModel.refresh()
                    ForceDoubleController.resetCorrectCount()
                }
            }
        }
    }

    override fun onAnimaEnd() {
        AppLog.log("onAnimaEnd")
        binding.withdrawView.playAnimation()
        // This uses the fragment's lifecycleScope rather than the view's, so the update is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch {
            hundredViewModel.updateEntranceState()
        }
    }
}
