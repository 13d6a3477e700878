/*
 * Shows the task list screen, using Qz2TaskBinder for TaskData rows and a withdraw view that
 * displays the CoinCache balance. A row's receive icon calls showRewardChoice, which opens the
 * reward choice dialog. The claimReward callback then receives the gift through CoinCache, reloads
 * the list and plays a coin animation dialog, and onCoinAnimaEnd refreshes the withdraw view once
 * it finishes. The list state is loaded on view creation and again on every resume.
 */
package com.obrato.quiz2.ui.task

import analytics.event.logEvent as logPageEvent
import ixbeRo.ActivityTaskRunner
import app.async.callback.buildState
import fragment.obtainFragmentManager
import app.quiz.CoinCache
import app.screen.ScreenUtils
import app.text2.applyRoundedOutline
import app.text2.setDebouncedClick
import app.util.AppLog2
import app.util.BalanceFormatter as MoneyFormatter
import app.withdraw3.WithdrawPopManager as WithdrawTargetStore
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.Qz2FragmentTaskBinding
import com.obrato.quiz2.ui.qz.Qz2CoinAnimaDialog
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import quiz.CoinAnimaCallback
import quiz.task.IQz2TaskPage
import quiz.task.RewardCallback
import quiz.task.TaskData

class Qz2TaskFragment : LceFragment<Qz2TaskVM, Qz2FragmentTaskBinding>(), IQz2TaskPage,
    CoinAnimaCallback, RewardCallback {

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.register(TaskData::class.java, Qz2TaskBinder(), null)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
        // The divider is fully transparent, so it only adds 10dp of vertical spacing between rows.
        val h = ScreenUtils.dpToPx(10)
        return HorizontalDividerItemDecoration.Builder(context)
            .size(h)
            .color(0x00000000)
            .build()
    }


    fun updateWithdrawView() {
        // The pop text pairs the current balance with the next withdraw target computed from that
        // same balance.
        binding.withdrawView.setDisplayBalance(CoinCache.getBalance2())
        binding.withdrawView.updatePopText(
            CoinCache.getBalance2(),
            WithdrawTargetStore.nextTarget(CoinCache.getBalance2())
        )
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume lets the list show progress made while the page was away. On
        // first display, both onViewCreated and this method call loadState.
        loadState(buildState(this))

        updateWithdrawView()
        logPageEvent("task_page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyRoundedOutline(binding.groupTask, ScreenUtils.dpToPx(10))

        // the calendar entry currently has no action
        binding.tvCalendar.setDebouncedClick {
        }

        loadState(buildState(this))
    }


    override val recyclerView: RecyclerView
        get() = binding.rvTask

    override fun onCoinAnimaEnd() {
        updateWithdrawView()
    }

    /**
     * This updates only the displayed figure and leaves the pop text alone. updateWithdrawView
     * refreshes both once the animation ends.
     */
    override fun updateBalance(balance: Float) {
        binding.withdrawView.setDisplayBalance(balance)
    }

    /**
     * The coin animation flies toward this image in the withdraw view.
     */
    override fun coinTargetView(): ImageView = binding.withdrawView.ivHongBao

    override fun showRewardChoice(
        taskType: Int,
        taskId: Int,
        maxReward: String
    ) {
        Qz2TaskRewardChoiceDialog.newInstance(taskType, taskId, maxReward).showFragment(
            obtainFragmentManager()
        )
    }

    override fun claimReward(taskType: Int, taskId: Int, adResult: ActivityTaskRunner.TaskResult) {
        // The work is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // mid-claim.
        viewLifecycleOwner.lifecycleScope.launch {
            val reward = CoinCache.receiveGiftYuan(taskType, taskId, adResult)
            // A null reward means the claim failed. The method logs a message and returns without
            // reloading the list or animating.
            if (reward == null) {
                AppLog2.log("抱歉出错了，请稍后再试")
                return@launch
            }
            val rewardString = MoneyFormatter.formatFloatUpToThreeDecimals(reward)
            val from = binding.withdrawView.displayBalance
            // The target is never below the displayed balance, so the animation never counts down.
            // For example, a display of 1.20 with a cached balance of 1.15 animates from 1.20 to
            // 1.20.
            val target = CoinCache.getBalance2().coerceAtLeast(from)
            // The list reloads before the animation starts, so the claimed row updates underneath
            // the dialog.
            this@Qz2TaskFragment.loadState(buildState(this@Qz2TaskFragment))
            Qz2CoinAnimaDialog.show(this@Qz2TaskFragment.obtainFragmentManager(), rewardString, from, target)
        }
    }
}
