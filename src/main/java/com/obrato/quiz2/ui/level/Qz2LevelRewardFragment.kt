/*
 * Renders a level reward page with the level, its balance, a task list and a lottery grid, and
 * handles withdrawals and reward claims. Data goes through loadData to the view model and comes
 * back in showData. A lottery click checks the cached count in BalanceRepository.raffleSurplus,
 * then spins while the result is fetched, and lands on the returned index. After that it stores
 * the new count and reloads the page. The initial load runs in onViewCreated; later resumes
 * trigger refreshes. The rotation animator belongs to the view lifecycle and is cancelled in
 * onDestroyView.
 */
package com.obrato.quiz2.ui.level

import analytics.event.logEvent as logEventNoValue
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.async.callback.AppEventStore as ErrorEvent
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentLevelRewardBinding
import com.obrato.quiz2.ui.withdraw.WithdrawFlow
import com.obrato.quiz2.ui.withdraw.WithdrawRepository
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import common.CoroutineUtils
import app.screen.ScreenUtils
import app.text2.setDebouncedClick
import kotlinx.coroutines.launch
import fragment.obtainFragmentManager
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.reward.LevelRewardPageData
import app.quiz.reward.QuizTaskItem
import app.quiz.reward.RewardImageRenderer
import ui.LotteryViewAnimator
import app.util.BalanceFormatter as AmountFormatter
import app.util.LoginRouter
import app.util.AppLog2.flush
import app.util.AppLog2.log
import app.ui.EmptyStateView

class Qz2LevelRewardFragment : StatefulFragment<Qz2LevelRewardViewModel, Qz2FragmentLevelRewardBinding, LevelRewardPageData>() {

    /**
     * Built lazily on first access in onViewCreated. QuizTaskItem rows use Qz2LevelRewardBinder,
     * and the empty-state view is shown when the list has no items.
     */
    private val adapter by lazy {
        buildAdapter {
            register(QuizTaskItem::class.java, Qz2LevelRewardBinder(), null)
            empty(EmptyStateView.newWithTextRightFactory(requireContext(), "暂无数据", R.mipmap.ic_empty))
        }
    }

    /**
     * Holds the running infinite rotation so a new spin can cancel the old one and view teardown
     * can stop it. It is null when no rotation has been created.
     */
    private var rotationAnimator: Animator? = null

    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.let {
            with(it) {
                // If statusBarDarkFont yields null, the method returns without applying the
                // transparent bar colors.
                val fragment = statusBarDarkFont(true) ?: return
                fragment.barParams.statusBarColor = Color.TRANSPARENT
                fragment.barParams.navigationBarColor = Color.TRANSPARENT
                fragment.fitsSystemWindows(false)?.init()
            }
        }
    }

    /**
     * The first resume skips the reload because onViewCreated has already called loadData with the
     * initial options. Every later resume refreshes the page.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            loadData(ErrorEvent.refreshOptions())
        }
        // Runs once before the next draw, after luckGame has been laid out, so getCellSize returns
        // a measured size. The lottery group is then shown and sized to that cell. It is
        // registered again on every resume.
        OneShotPreDrawListener.add(binding.luckGame) {
            binding.groupChouJiang.visibility = View.VISIBLE
            RewardImageRenderer.setSquareSize(binding.groupChouJiang, binding.luckGame.getCellSize())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLevel.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/my_font_1.ttf")
        binding.tvReward.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/my_font_2.otf")

        // Items are separated by a transparent 10dp divider.
        binding.rv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@Qz2LevelRewardFragment.adapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(ScreenUtils.dpToPx(10))
                    .color(Color.TRANSPARENT)
                    .build()
            )
        }
        
        binding.groupWithdraw.setDebouncedClick {
            startWithdraw()
        }

        binding.luckGame.apply {
            // The reward bitmaps are built at the cell size known when the view is created. Clicks
            // are ignored while the game's result is visible.
            setupGame(RewardImageRenderer.buildRewardBitmaps(requireContext(), binding.luckGame.getCellSize())) {
                if (binding.luckGame.resultVisible) return@setupGame
                logEventNoValue("Lottery_click")
                viewLifecycleOwner.lifecycleScope.launch {
                    val remain = BalanceRepository.raffleSurplus
                    // With no chances left, the dialog gets the remainingCount of the first reward
                    // item with isDrawGift and doneState 3. It gets 0 when there is no such item
                    // or no data.
                    if (remain <= 0) {
                        val data = viewModel.data.value?.data
                        val doneCount = data?.rewardItems?.firstOrNull { it.isDrawGift && it.doneState == 3 }?.remainingCount ?: 0
                        Qz2CannotChouJiangDialog.show(this@Qz2LevelRewardFragment.obtainFragmentManager(), doneCount)
                        return@launch
                    }
                    // The idle animation is stopped, and the rotation and spin start before the
                    // request, so they keep running while it is in flight.
                    hideLottery()
                    startRotation()
                    binding.luckGame.startSpin()
                    val bean = CoroutineUtils.runWithTimeout(5000L) {
                        BalanceRepository.fetchLevelLottery()
                    }
                    // A null result lands on index 8, skips the reward dialog and the reload, and
                    // only calls flush.
                    val targetIndex = bean?.raffleType ?: 8
                    // Once the grid lands, the idle animation resumes and the rotation is
                    // cancelled.
                    binding.luckGame.animateToIndex(targetIndex) {
                        showLottery()
                        cancelRotation()
                        if (bean != null) {
                            // The cached count is updated before reloading, because
                            // showData reads the chance count from BalanceRepository, not
                            // from the page data.
                            bean.surplusRraffleNum?.let { BalanceRepository.raffleSurplus = it }
                            // Shown on the activity's fragment manager, not through
                            // obtainFragmentManager.
                            Qz2ChouJiangRewardDialog.show(requireActivity().supportFragmentManager, bean)
                            loadData(ErrorEvent.refreshOptions())
                        } else {
                            flush()
                        }
                    }
                }
            }
        }
        showLottery()
        loadData(ErrorEvent.initialOptions())
    }

    override fun showData(data: LevelRewardPageData?) {
        // Null data leaves the current views unchanged. For example, level 5 with levelBalanceStr
        // "12.5" displays "LV.5" and "12.5元".
        data ?: return
        binding.tvLevel.text = "LV.${data.level}"
        binding.tvReward.text = "${data.levelBalanceStr}元"
        adapter.setList(data.rewardItems)
        // The chance count comes from the cached BalanceRepository value, not from the page data.
        binding.tvChouJiangCount.text = "${BalanceRepository.raffleSurplus}次机会"
    }

    /**
     * The checks run in order: balance, nickname, then the Alipay binding. The first one that
     * fails logs a message, routes the user if needed and stops. A missing page balance counts as
     * 0, so it fails the 1000 threshold.
     */
    private fun startWithdraw() {
        logEventNoValue("level_normal_withdraw")
        val currentBalance = viewModel.data.value?.data?.levelBalance ?: 0f
        if (currentBalance < 1000) {
            log("累计1000元才可提现，答题可以升级赚钱~")
            return
        }
        if (UserRepository.hasNickName() == false) {
            log("请绑定微信")
            LoginRouter.requireLogin(requireContext())
            return
        }

        if (!UserRepository.isAliVerified()) {
            log("请绑定支付宝")
            LoginRouter.openBindAlipay(requireContext())
            return
        }

        Qz2LevelRewardWithdrawPreviewDialog.show(obtainFragmentManager())
    }

    /**
     * 领取奖励
     */
    fun claimReward(taskId: Int, withdrawType: Int?, isTurnTable: Boolean) {
        // A non-null withdrawType takes the withdraw path, which needs a nickname. A null one
        // takes the gift path, which needs a first reward item and silently returns on an empty
        // list. The early returns come before showLoading, so the loading state is never left on.
        viewLifecycleOwner.lifecycleScope.launch {
            if (withdrawType != null) {
                logEventNoValue("level_new_withdraw")
                if (UserRepository.hasNickName() == false) {
                    log("请先绑定微信账号")
                    LoginRouter.requireLogin(requireContext())
                    return@launch
                }
            } else {
                val firstItem = viewModel.data.value?.data?.rewardItems?.firstOrNull() ?: return@launch
                // 每个红包完成状态1之前需要提现才能领取下一个
                if (firstItem.giftNum != null && firstItem.doneState != 1) {
                    log("上一个红包未提现，请先提现~")
                    return@launch
                }
            }

            // Each branch below hides the loading state itself on both its success and failure
            // paths.
            showLoading()
            if (withdrawType == null) {
                // A null value counts as 0.0. On the turntable, 2.0 logs a count increase of 2;
                // otherwise a generic success message is logged. Either way the page reloads.
                val addCount = BalanceRepository.fetchGiftValue(taskId, 13) ?: 0.0
                if (addCount > 0) {
                    if (isTurnTable) {
                        log("抽奖次数+${addCount.toInt()}")
                    } else {
                        log("领取成功")
                    }
                    loadData(ErrorEvent.refreshOptions())
                } else {
                    flush()
                }
                hideLoading()
            } else {
                // Only a positive amount submits the withdrawal. The result goes to WithdrawFlow
                // with the amount formatted by formatCnyAsUsd, then the page reloads.
                val addMoney = BalanceRepository.fetchGiftValue(taskId, 12) ?: 0.0
                if (addMoney > 0) {
                    WithdrawRepository.submitWithdraw(withdrawType, true).let {
                        WithdrawFlow.handleWithdrawResult(
                            withdrawType,
                            AmountFormatter.formatCnyAsUsd(addMoney),
                            it,
                            true,
                            false
                        )
                        loadData(ErrorEvent.refreshOptions())
                        hideLoading()
                    }
                } else {
                    flush()
                    hideLoading()
                }
            }
        }
    }

    private fun startRotation() {
        // The previous animator is cancelled first so only one rotation ever drives ivChouJiang2.
        rotationAnimator?.cancel()
        // The image turns 0 to 360 degrees linearly every 1000 ms and restarts forever, until it
        // is cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivChouJiang2, "rotation", 0f, 360f).apply {
            duration = 1000 // One full rotation in 1 second
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {
                // On Android, cancel() also fires onAnimationEnd, so cancelRotation leaves the
                // image upright.
                override fun onAnimationEnd(animator: Animator) {
                    // Reset rotation to 0 when the animation ends
                    binding.ivChouJiang2.rotation = 0f
                }

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    private fun cancelRotation() {
        rotationAnimator?.cancel()
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView lets the end listener reset the rotation while the
        // binding is still used.
        cancelRotation()
        rotationAnimator = null
        super.onDestroyView()
        hideLottery()
    }

    private fun showLottery() {
        // Started in onViewCreated and after each spin lands. hideLottery cancels it when a spin
        // starts and in onDestroyView.
        LotteryViewAnimator.startAnimation(binding.groupChouJiang, 500L, 1.0f, 0.92f)
    }

    private fun hideLottery() {
        LotteryViewAnimator.cancelAnimation(binding.groupChouJiang)
    }
}
