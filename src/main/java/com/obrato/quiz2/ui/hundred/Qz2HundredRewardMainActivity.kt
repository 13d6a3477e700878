/*
 * Runs a reward-task screen that shows progress toward a target amount, a daily count of speed-ups
 * and a rotating list of withdrawal messages, and lets the user either withdraw or watch a
 * rewarded ad. State arrives through loadData and is drawn by showData, which may also open the
 * speed dialog. The button handler reads the latest state from viewModel.data and chooses between
 * the withdraw preview, login, the limit dialog or claimReward. claimReward reloads data after a
 * positive gift, every resume after the first reloads data too, and leaving can be held up by a
 * continue dialog until disableContinueDialog is called.
 */
package com.obrato.quiz2.ui.hundred

import config.AdConfigProvider
import analytics.event.logEvent
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import app.quiz.BalanceRepository
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityHundredRewardMainBinding
import com.obrato.quiz2.databinding.Qz2LayoutCommentHundredRewardBinding
import com.obrato.widget.CommentContainer
import com.solroto.base.stateful.StatefulActivity
import app.util.AdManager
import app.util.AppLog2
import app.util.LoginRouter
import app.util.BalanceFormatter as NumberFormatter
import fragment.obtainFragmentManager
import hundredreward.HundredRewardState
import hundredreward.RewardHostCallback
import kotlinx.coroutines.launch
import app.profile.UserRepository
import app.async.callback.AppEventStore as LoadMode
import app.toolbar.createToolbar
import ui.topbar.TopViewInserter
import ui.PulseHelper
import app.text2.SpanUtils
import app.text2.setDebouncedClick
import app.withdraw2.WithdrawMessageRepo

/**
 * claimReward and disableContinueDialog are the RewardHostCallback members overridden here, and
 * claimReward is also called from this screen's own button.
 */
class Qz2HundredRewardMainActivity :
    StatefulActivity<Qz2HundredRewardMainViewModel, Qz2ActivityHundredRewardMainBinding, HundredRewardState>(),
    RewardHostCallback {

    override fun getAction(): TopViewInserter = TopViewInserter.DEFAULT

    override fun applyImmersionBar(immersionBar: ImmersionBar?) {
        // Returns at once when no bar is given; otherwise status bar icons become light, both bar
        // colors become 0 and content draws under the system bars.
        val bar = immersionBar?.statusBarDarkFont(false) ?: return
        val params = bar.barParams
        params.statusBarColor = 0
        params.navigationBarColor = 0
        bar.fitsSystemWindows(false)?.init()
    }

    /**
     * Built on first access in onCreate, after binding exists; it moves groupPop 20 px down and
     * back every 800 ms with no end until onDestroy cancels it.
     */
    private val popAnimatorLazy = lazy {
        ObjectAnimator.ofFloat(binding.groupPop, "translationY", 0f, 20f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 800
        }
    }

    private val popAnimator by popAnimatorLazy

    override fun getTopView(): View {
        return createToolbar(this) {
            setDebouncedClick(back) {
                onBackPressed()
            }
            back.setColorFilter(Color.WHITE)
        }
    }

    /**
     * Stays true until disableContinueDialog runs; onBackPressed reads it to decide whether the
     * continue dialog may intercept leaving.
     */
    private var showContinueDialog: Boolean = true

    override fun disableContinueDialog() {
        showContinueDialog = false
    }

    /**
     * The first onResume skips a refresh because onCreate has already called loadData with the
     * initial mode.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popAnimator.start()
        binding.ivHand.playGif(R.mipmap.ic_guide_hand)
        // Nothing happens while no state is loaded. A withdrawable state wins over every other
        // case, then the limit check runs, and only then is an ad started.
        setDebouncedClick(binding.tvButton) {
            val data = viewModel.data.value?.data
            if (data != null) {
                val isWithdrawable = data.isWithdrawable
                if (isWithdrawable) {
                    if (UserRepository.hasNickName()) {
                        Qz2HundredRewardWithdrawPreviewDialog().showFragment(obtainFragmentManager())
                        logEvent("hundredyuan_withdraw")
                    } else {
                        AppLog2.log("请先绑定微信账号")
                        LoginRouter.requireLogin(this)
                    }
                    return@setDebouncedClick
                }
                // This event is logged before the limit check, so it is also sent when the limit
                // dialog is shown instead of an ad.
                logEvent("hundredyuan_play_ad")
                if (data.isLimitReached) {
                    Qz2HundredRewardLimitDialog.show(
                        obtainFragmentManager(),
                        NumberFormatter.formatUpToThreeDecimals(data.balance)
                    )
                    return@setDebouncedClick
                }
                claimReward()
            }
        }

        // An empty message list starts nothing; otherwise indexes wrap with modulo, so with 3
        // messages index 4 shows messages[1].
        lifecycleScope.launch {
            val messages = WithdrawMessageRepo.loadWithdrawMsgsAlt()
            if (messages.isNotEmpty()) {
                binding.commentContainer.startComments(object :
                    CommentContainer.ViewFactory {
                    override fun createView(index: Int): View {
                        val layoutBinding =
                            Qz2LayoutCommentHundredRewardBinding.inflate(layoutInflater)
                        layoutBinding.tv.text = messages[index % messages.size]
                        return layoutBinding.root
                    }
                }, 3000L)
            }
        }
        loadData(LoadMode.initial())
    }

    override fun showData(bean: HundredRewardState?) {
        if (bean == null) return
        //======================= 绑定数据 =======================
        val balance = bean.balance
        val myUsed = bean.speedUsed

        val currentLimit = bean.speedLimit
        // Nothing clamps this, so it is shown negative whenever speedUsed is above speedLimit.
        val remainCount = currentLimit - myUsed

        //应还差额
        val diff = balance
        // With target 100 and balance 25 this gives 75; a balance of 0 gives 100, and a balance
        // above the target gives a negative number that coerceIn lifts to 0. A zero target makes
        // the result infinite or NaN, and toInt with coerceIn turns either into 0.
        val progress = (100 - (diff.toDouble() * 100.0 / bean.targetAmount)).toInt()
            .coerceIn(0, 100)

        // 设置当前金额
        binding.tvReward.text =
            SpanUtils.setRelativeSize(
                SpanUtils.setRelativeSize(
                    "¥${bean.rewardText}元".toSpannable(),
                    "¥",
                    0.5f
                ),
                "元",
                0.5f
            )

        // 加速次数描述：每天最多可加速 X 次，今天还剩 Y 次
        val countText = "每天最多可加速${currentLimit}次，今天还剩${remainCount}次"
        binding.tvCount.text = countText

        binding.tvDay.text = "任务剩余时间：${bean.remainDays}天"

        binding.progressBar.progress = progress

        // Resource id 0 removes the start drawable, so the speed-up icon is hidden only at full
        // progress.
        val resId = if (progress == 100) 0 else R.mipmap.ic_speed_up

        binding.tvButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resId,
            0, 0, 0
        )
        // POP 目标：x.xx元可提现 / 已经可以提现了
        val popLabel = if (balance.toDouble() > 0.0) {
            "还差${NumberFormatter.formatUpToTwoDecimals(balance)}元可提现"
        } else {
            "已经可以提现了"
        }
        binding.tvPop.text = popLabel
        // The pop text and the button label both depend on whether the balance is above zero,
        // while the click handler checks isWithdrawable.
        val label = if (balance.toDouble() > 0.0) {
            "立即加速"
        } else {
            "立即提现"
        }
        binding.tvButton.text = label
        // The button pulses while either a withdrawal or a speed-up is still possible.
        if (bean.isWithdrawable || !bean.isLimitReached) {
            PulseHelper.startPulse(binding.tvButton)
        } else {
            PulseHelper.stopPulse(binding.tvButton)
        }
        // The speed dialog opens only when it has not been shown yet, speeding up is still allowed,
        // the balance is not yet withdrawable and HundredEntranceHelper reports nothing shown.
        if (!bean.speedDialogShown
            && !bean.isLimitReached
            && !bean.isWithdrawable
            && !HundredEntranceHelper.speedDialogDisplayed
        ) {
            // This check runs again on each showData, so each refresh can reopen the dialog until
            // one of the flags changes.
            Qz2HundredRewardSpeedDialog
                .show(obtainFragmentManager(), NumberFormatter.formatUpToTwoDecimals(balance))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        popAnimator.cancel()
        PulseHelper.stopPulse(binding.tvButton)
    }

    /**
     * A failed ad load ends here, and only a cancelled result logs a message first. After a
     * successful load a missing first gift value counts as 0.0. A positive value reloads the state
     * and opens the success dialog with the value formatted by formatCnyAsUsd; otherwise AppLog2
     * is flushed.
     */
    override fun claimReward() {
        lifecycleScope.launch {
            val result = AdManager.loadAd(
                this@Qz2HundredRewardMainActivity,
                placementId = AdConfigProvider.api.rewardTaskId,
                containerView = binding.loading.root,
                showLoading = true
            )
            if (!result.success) {
                if (result.cancelled) {
                    AppLog2.log("明天领取会更多噢！")
                }
                return@launch
            }
            val firstGiftValue = BalanceRepository.fetchFirstGiftValue(result) ?: 0.0
            if (firstGiftValue > 0.0) {
                val formatted = NumberFormatter.formatCnyAsUsd(firstGiftValue)
                // The refresh is started before the dialog appears, so the screen updates behind
                // it.
                loadData(LoadMode.refresh())
                Qz2HundredRewardGetSuccessDialog.show(
                    this@Qz2HundredRewardMainActivity.obtainFragmentManager(),
                    formatted
                )
            } else {
                AppLog2.flush()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Comment rotation is paused here and resumed in onResume, so it only runs while the
        // screen is in the foreground.
        binding.commentContainer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.commentContainer.resume()
        if (firstResume) {
            firstResume = false
        } else {
            loadData(LoadMode.refresh())
        }
    }

    override fun onBackPressed() {
        lifecycleScope.launch {
            // With no loaded state both flags fall back to false, so the continue dialog still
            // appears unless it has been disabled.
            val isLimitReached = viewModel.data.value?.data?.isLimitReached ?: false
            val iswithdrawable = viewModel.data.value?.data?.isWithdrawable ?: false
            if (!iswithdrawable && !isLimitReached && showContinueDialog) {
                Qz2HundredRewardContinueDialog().showFragment(
                    this@Qz2HundredRewardMainActivity.obtainFragmentManager()
                )
            } else {
                finish()
            }
        }
    }
}
