/*
 * Runs a withdrawal page built from a horizontal list of rate items, a balance label, a withdraw
 * button and a record link. The view model holds the loaded page data and the checked index.
 * onItemChecked toggles that index and updateAmountText shows the chosen reward, while doWithdraw
 * reads the same index and list and checks selection, unlock state, a limit code, the enabled flag
 * and an optional video before starting the withdraw flow. Loads go through onSuccess: initial in
 * onCreate, then refresh on resume, after an unlock and after a withdraw.
 */
package com.obrato.quiz2.ui.withdraw2

import config.AdConfigProvider
import analytics.event.logEvent as trackClick
import analytics.event.logEvent as trackPageView
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityWithdrawHbBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawLimitDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawRecordActivity
import com.obrato.quiz2.ui.withdraw.WithdrawFlow
import com.solroto.base.stateful.StatefulActivity
import app.quiz.BalanceRepository
import app.text2.setClickableText as colorSpan
import app.text2.setDebouncedClick
import app.text2.setTextWithLinks as setSpanText
import kotlinx.coroutines.launch
import fragment.obtainFragmentManager
import app.async.callback.AppEventStore as LoadOptions
import app.ui.EmptyStateView
import app.util.AppLog2
import app.withdraw.WithdrawHbPageData
import withdraw.WithdrawPageHost
import app.withdraw.WithdrawConfigItem as WithdrawRateItem
import app.withdraw.WithdrawVideoManager

class Qz2WithdrawHBActivity : StatefulActivity<Qz2WithdrawHBVM, Qz2ActivityWithdrawHbBinding,
        WithdrawHbPageData>(), WithdrawPageHost,Qz2WithdrawUnlockRateDialog.UnlockListener{


    /**
     * Created on first access, including from getSize; binds each WithdrawRateItem through
     * Qz2WithdrawHBBinder and shows the empty-state view when the list is empty.
     */
    private val adapter: AppAdapter by lazy {
        buildAdapter {
            add(WithdrawRateItem::class.java, Qz2WithdrawHBBinder(), null)
            setEmptyView(
                EmptyStateView.newWithTextFactory(
                    this@Qz2WithdrawHBActivity, "暂无数据", R.mipmap.ic_empty
                )
            )
        }
    }

    /**
     * Each call is chained with ?.run, so a null return skips the later steps; bar colours of 0
     * are fully transparent and fitsSystemWindows(false) lets content draw beneath the bars.
     */
    override fun applyImmersionBar(immersionBar: ImmersionBar?) {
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

    override fun getCheckedIndex(): Int {
        return viewModel.mCheckedIndex
    }

    override fun getSize():Int{
        return adapter.data.size
    }


    /**
     * Tapping the checked item clears the selection: checked 2, tap 2 gives -1 and the label shows
     * "0"; tap 3 then gives 3. notifyDataSetChanged redraws every row so both old and new check
     * marks update.
     */
    override fun onItemChecked(index: Int) {
        val checkedIndex = if (viewModel.mCheckedIndex == index) -1 else index
        viewModel.mCheckedIndex = checkedIndex
        adapter.notifyDataSetChanged()
        updateAmountText(checkedIndex)
    }


    /**
     * Null data leaves the screen unchanged; the amount label is recomputed from the stored index
     * so a selection survives a refresh.
     */
    override fun showData(data: WithdrawHbPageData?) {
        data ?: return
        binding.tvHB.text = data.hb.toString()
        binding.tvDesc.text = data.msg1
        binding.tvDesc2.text = data.msg2

        adapter.setList(data.list)

        // Scroll target is the last item whose isUnlockOneOrTwo holds.
        val lastIndex = data.list.indexOfLast { it.isUnlockOneOrTwo() }

            updateAmountText(viewModel.mCheckedIndex)
        binding.rvWithdraw.scrollToPosition(lastIndex)
    }


    /**
     * The label shows the item's rewardText, or "0" when the index is negative, past the list end
     * or the text is null.
     */
    fun updateAmountText(index: Int) {
        val amount = if (index < 0) {
            "0"
        } else {
            val data = viewModel.data.value?.data?.list ?: emptyList()
            data.getOrNull(index)?.rewardText ?: "0"
        }
        binding.tvHB.text = amount
        val data = viewModel.data.value?.data?.list ?: emptyList()
        if (index < 0 || index >= data.size) return
        val item = data[index]
        if (!item.isUnlockOneOrTwo()) return
        if (!item.isUnlockOne()) return
        val errorCode = item.errorCode
        if(errorCode == 4030036) return
        item.isEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setDebouncedClick { onBackPressed() }

        binding.myHongbaoTv.text = "${BalanceRepository.hongBao}元"

        binding.rvWithdraw.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWithdraw.adapter = adapter

        val text = getString(R.string.withdraw_tips_v2)
        val sb = SpannableString.valueOf(text)

        // The colour literal is a Long above Int range, hence toInt(); tapping the highlighted
        // substring opens the rules URL through showPrompt.
        sb.colorSpan("《提现说明》", 0xFFF5341B.toInt()) {
            AdConfigProvider.api.showPrompt(this, "", getString(R.string.withdraw_rules_url))

        }
        binding.tipsTv.setSpanText(sb)

        binding.tvWithdraw.setDebouncedClick {
            doWithdraw()
        }
        binding.tvRecord.setDebouncedClick {
            Qz2WithdrawRecordActivity.Launcher.start(this, Qz2WithdrawRecordParam.typeHB)
            trackClick("red_withdraw_log")
        }

        // onResume also runs right after onCreate, so first display issues an initial load
        // followed by a refresh.
        onSuccess(LoadOptions.initial())

        trackPageView("red_withdraw")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the record screen or during ads.
        onSuccess(LoadOptions.refresh())
    }

    /**
     * Called back from the unlock dialog so the list reflects the newly unlocked rate.
     */
    override fun onUnlockSuccess() {
        onSuccess(LoadOptions.refresh())
    }

    private fun doWithdraw(){

        lifecycleScope.launch {
            val index = getCheckedIndex()
            val data = viewModel.data.value?.data?.list ?: emptyList()
            // With no selection (index -1) or a stale index after the list shrank, only a log
            // message is written.
            if(index < 0 || index >= data.size) {
                AppLog2.log("请选择提现比例")
                return@launch
            }

            val item = data[index]
            if(!item.isUnlockOneOrTwo()) return@launch
            // Opens the unlock dialog with the ratio text, the balance text and the configId;
            // success returns through onUnlockSuccess.
            if (!item.isUnlockOne()) {
                Qz2WithdrawUnlockRateDialog.show(
                    this@Qz2WithdrawHBActivity.obtainFragmentManager(),
                    item.ratioText,
                    "${BalanceRepository.hongBao}红包"
                ,item.configId
                )
                return@launch
            }
            val errorCode = item.errorCode
            if(errorCode == 4030036){ // 达到提现限制
                Qz2WithdrawLimitDialog()
                    .showFragment(this@Qz2WithdrawHBActivity.obtainFragmentManager())
                return@launch;
            }

            // A disabled item logs its own message instead of withdrawing.
            if (!item.isEnabled()) {
                AppLog2.log(item.getMsg())
                return@launch
            }

            // Past the day's free clicks a reward video comes first; one not watched to the end stops here.
            if (WithdrawVideoManager.shouldForceVideo() && !WithdrawVideoManager.loadAdForWithdraw(this@Qz2WithdrawHBActivity)) return@launch
            // The click is counted only after the video check passes, so a skipped video leaves
            // the count unchanged.
            WithdrawVideoManager.incrementClickCount()
            WithdrawFlow.withLoadingDialog(
                this@Qz2WithdrawHBActivity, item.configId, item.rewardText, true, false
            )
            // Refreshes after the flow call returns so balances and item states match the server.
            onSuccess(LoadOptions.refresh())

        }
    }


}
