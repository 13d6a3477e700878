/*
 * Shows the coin-withdrawal page: a balance header, a three-column grid of amount options, a rules
 * link, and buttons for binding Alipay, withdrawing and opening the records page. The view model's
 * page data reaches showData, which fills the header and hands the amount list to the adapter. The
 * selected option lives in the view model's mCheckedIndex. onItemClick toggles it, and the binder
 * reads it back through getCheckedIndex to style each cell. withdraw checks that selection and the
 * Alipay binding before starting WithdrawFlow, then asks for a refresh.
 */
package com.obrato.quiz2.ui.withdraw2

import config.AdConfigProvider
import analytics.event.logEvent as trackClick
import analytics.event.logEvent as trackShow
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityWithdrawCoinBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import com.obrato.quiz2.ui.hundred.Qz2HundredRewardWithdrawFinishDialog
import com.obrato.quiz2.ui.level.Qz2LevelRewardWithdrawFinishDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawRecordActivity
import com.obrato.quiz2.ui.withdraw.WithdrawFlow
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.stateful.StatefulActivity
import fragment.obtainFragmentManager
import kotlinx.coroutines.launch
import app.text2.dpToPx
import app.text2.setClickableText as setClickSpan
import app.text2.setDebouncedClick
import app.text2.setTextWithLinks as setSpanText
import app.async.callback.AppEventStore as ErrorEvent
import app.ui.EmptyStateView
import app.profile.UserRepository
import app.util.AppLog2
import app.util.LoginRouter
import withdrawcoin.IQz2WithdrawCoinCallback
import app.withdraw.WithdrawAmountInfo
import app.withdraw.Qz2WithdrawCoinPageData as WithdrawCoinPageData

/**
 * 金币提现
 */
class Qz2WithdrawCoinActivity :
    StatefulActivity<Qz2WithdrawCoinVM, Qz2ActivityWithdrawCoinBinding, WithdrawCoinPageData>(),
    IQz2WithdrawCoinCallback {

    /**
     * Lazy, so it is built on first use in onCreate. Each WithdrawAmountInfo item is drawn by
     * Qz2WithdrawCoinBinder, and an empty-state view with a text and icon is attached for when
     * there are no items.
     */
    private val adapter by lazy {
        buildAdapter {
            addItemBinder(WithdrawAmountInfo::class.java, Qz2WithdrawCoinBinder(), null)
            setEmptyView(EmptyStateView.newWithTextFactory(
                this@Qz2WithdrawCoinActivity,
                text = "暂无数据",
                icon = R.mipmap.ic_empty_data
            ))
        }
    }

    override fun applyImmersionBar(bar: ImmersionBar?) {
        // A null bar skips the whole chain. Colour 0 is fully transparent in ARGB, and
        // fitsSystemWindows(false) lets the content extend under the system bars.
        bar?.statusBarDarkFont(false)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
        // Returns without changing anything if there is no page data or list, the position is
        // outside the list, the coin value is missing, or the coin value is negative.
        val list =
            viewModel.data.value?.data?.list
                ?: return
        if (list.size <= position) {
            return
        }
        val coin =
            viewModel.data.value?.data?.coin
                ?: return
        val info = list[position]
        if (coin < 0) {
            AppLog2.log("余额不足")
            return
        }
        // Toggles the selection. With item 2 selected, tapping 2 gives -1 (nothing selected), and
        // tapping 0 gives 0.
        viewModel.mCheckedIndex = if (viewModel.mCheckedIndex == position) {
            -1
        } else {
            position
        }
        // Refreshes every cell, because both the previously selected cell and the newly selected
        // cell must be rebound to read the new index.
        adapter.notifyDataSetChanged()
    }

    override fun showData(data: WithdrawCoinPageData?) {
        // Null page data leaves the current header and list as they are. Otherwise setList
        // replaces the whole item list.
        data ?: return
        binding.tvCoin.text = data.coin.toString()
        binding.tvRMB.text = data.coinRMB
        adapter.setList(data.list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setDebouncedClick {
            onBackPressed()
        }

        binding.tvBind.setDebouncedClick {
            LoginRouter.openBindAlipay(this@Qz2WithdrawCoinActivity)
        }

        // Three columns, with 16dp of horizontal and vertical spacing between cells.
        binding.rvWithdraw.layoutManager = GridLayoutManager(this, 3)
        binding.rvWithdraw.adapter = adapter
        binding.rvWithdraw.addItemDecoration(
            GridDecoration(
                spacingHorizontal = dpToPx(16.0),
                spacingVertical = dpToPx(16.0)
            )
        )

        val rule = SpannableString.valueOf("详细规则请查看《提现说明》")
        // Only the bracketed title inside the sentence is clickable. It opens the URL held in
        // withdraw_rules_url.
        rule.setClickSpan("《提现说明》", 0xFFFF8C68.toInt()) {
            AdConfigProvider.api.showPrompt(this@Qz2WithdrawCoinActivity, "", getString(R.string.withdraw_rules_url))
        }
        binding.tvRule.setSpanText(rule)


        binding.tvWithdraw.setDebouncedClick {
            withdraw()
        }

        binding.tvRecord.setDebouncedClick {
            Qz2WithdrawRecordActivity.Launcher.start(
                this@Qz2WithdrawCoinActivity,
                Qz2WithdrawRecordParam.typeCoin
            )
            trackClick("coin_withdraw_log")
        }

        // At most one finish dialog is shown. The level extra is checked first, so it wins if both
        // extras are true.
        if (intent.getBooleanExtra("showLevelWithdrawDialog", false)) {
            Qz2LevelRewardWithdrawFinishDialog.show(obtainFragmentManager())
        } else if (intent.getBooleanExtra("showHundredWithdrawDialog", false)) {
            Qz2HundredRewardWithdrawFinishDialog.show(obtainFragmentManager())
        }

        // Requests the first load with an initial event. onResume then requests a refresh each
        // time the page returns to the foreground, for example after the binding or records page
        // closes.
        onSuccess(ErrorEvent.initial())
        trackShow("coin_withdraw")
    }

    override fun onResume() {
        super.onResume()
        onSuccess(ErrorEvent.refresh())
    }

    fun withdraw() {
        lifecycleScope.launch {
            // The index is -1 when nothing is selected, which fails the range check below. The
            // same check also rejects a selection left past the end of a list that became shorter
            // after a refresh.
            val index = getCheckedIndex()
            val list =
                viewModel.data.value?.data?.list
                    ?: emptyList()
            if (index < 0 || index >= list.size) {
                AppLog2.log("请选择提现金额")
                return@launch
            }

            // An account without Alipay verification is sent to the binding page, and no
            // withdrawal starts.
            if (!UserRepository.isAliVerified()) {
                AppLog2.log("请先绑定支付宝账号")
                LoginRouter.openBindAlipay(this@Qz2WithdrawCoinActivity)
                return@launch
            }

            WithdrawFlow.withLoadingDialog(
                this@Qz2WithdrawCoinActivity,
                list[index].getConfigIdValue(),
                list[index].getAmountText(),
                isRed = false,
                isSpeed = true
            )

            // Runs after withLoadingDialog returns, so the balance and options are reloaded after
            // the attempt.
            onSuccess(ErrorEvent.refresh())
        }
    }

    /**
     * The binder calls this for each cell to decide whether that cell is drawn as selected.
     */
    override fun getCheckedIndex(): Int {
        return viewModel.mCheckedIndex
    }

}
