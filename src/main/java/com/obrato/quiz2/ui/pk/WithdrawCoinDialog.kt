/*
 * Dialog that loads withdrawal tiers, the coin balance and a rotating list of tips, and lets the
 * user confirm one tier. On view creation it binds the list, then fills it in a coroutine: it
 * keeps tiers up to and including the first one whose successNum is 0, and makes the last kept
 * tier currentItem. The withdraw button acts on currentItem. Unless autoWithdraw is set, it first
 * runs WithdrawFlow.withLoadingDialog, then passes the tier to onItemSelected and dismisses. The
 * companion show sets the callbacks before the fragment is shown.
 */
package com.obrato.quiz2.ui.pk

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.DialogWithdrawCoinBinding
import com.obrato.quiz2.net.DialogTipsBean
import com.obrato.quiz2.ui.withdraw.WithdrawFlow
import com.solroto.base.binding.BindingDialogFragment
import app.profile.UserRepository
import app.util.BalanceFormatter as AmountFormatter
import app.text2.applyRoundedOutline
import app.text2.setDebouncedClick as clickWithTrigger
import app.text2.dpToPx
import app.withdraw.WithdrawAmountInfo
import app.withdraw.WithdrawRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawCoinDialog: BindingDialogFragment<DialogWithdrawCoinBinding>() {
    private val adapter by lazy {
        buildAdapter {
            addItemBinder(
                WithdrawAmountInfo::class.java, WithDrawRecordItem {
                    // A row's own action closes the dialog, and also finishes the host activity
                    // when that host is a PKActivity.
                    dismissAllowingStateLoss()
                    if (requireActivity() is PKActivity) {
                        requireActivity().finish()
                    }
                }
            )
        }
    }

    var onItemSelected: ((WithdrawAmountInfo?) -> Unit)? = null
    var autoWithdraw = false
    var dismissCallback: (() -> Unit)? = null

    /**
     * Runs after the base dismissal, so it also fires when the withdraw button or a row closes the
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
    /**
     * This stays null until the load finishes. A click before then sends config id 0 and empty
     * amount text, and onItemSelected receives null.
     */
    var currentItem: WithdrawAmountInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvApp.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WithdrawCoinDialog.adapter
        }
        binding.rvApp.adapter = adapter

        binding.tixianIV.clickWithTrigger {
            lifecycleScope.launch {
                if (!autoWithdraw) {
                    WithdrawFlow.withLoadingDialog(
                        null,
                        currentItem?.getConfigIdValue() ?: 0,
                        currentItem?.getAmountText() ?: "",
                        true,
                        false
                    )
                }
                onItemSelected?.invoke(currentItem)
                dismissAllowingStateLoss()
            }
        }

        val items = mutableListOf<WithdrawAmountInfo>()

        lifecycleScope.launch {
            val withdrawInfo = WithdrawRepository.loadWithdrawInfo()
            binding.tvCoin.text = "${withdrawInfo.coin}金币"
            binding.tvRMB.text = withdrawInfo.coinRMB
            // Example: successNum values [3, 0, 2] keep the first two tiers, at positions 0 and 1,
            // and drop the third. If no tier has 0, all tiers are kept.
            for (i in 0 until withdrawInfo.list.size ) {
                val item = withdrawInfo.list[i]
                item.configAlias.position = i
                items.add(item)
                if (item.configAlias.successNum == 0) {
                    break
                }
            }
            adapter.setList(items)
            // The withdrawn-total row only appears when more than one tier is kept, which means
            // the first tier's successNum is not 0.
            if (items.size > 1){
                binding.tixianLl.visibility = View.VISIBLE
                binding.tixianTv.text = "已提现" + AmountFormatter.formatFloatUpToThreeDecimals(
                    UserRepository.withdrawAmount.toFloat()) + "元"
            }
            // An empty list leaves currentItem null, so both labels are set to empty text.
            currentItem  = items.lastOrNull()
            binding.levelTv.text = currentItem?.configAlias?.currentDescription?:""
            binding.tipsTv.text = currentItem?.configAlias?.achievementDescription?:""
        }

        binding.headIV.applyRoundedOutline(dpToPx(5))
        //滚动tips
        lifecycleScope.launch {
            val list: List<DialogTipsBean> = WithdrawRepository.loadDialogTips() ?: emptyList()
            // With no tips, the loop below would index an empty list, so the coroutine ends here.
            if (list.isEmpty()) return@launch
            var index = 0
            // Shows each tip for 2 s and wraps around. With 3 tips the index runs 0, 1, 2, 0, and
            // so on until lifecycleScope is cancelled.
            do {
                binding.txtTv.text = list[index].msg ?: ""
                binding.headIV.loadImage(list[index].headImg, R.mipmap.LI, R.mipmap.LI)
                delay(2000)
                index += 1
                if (index > (list.size-1)) index = 0
            } while (true)
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            autoWithdraw: Boolean = false,
            onDismiss: (() -> Unit)? = null,
            onItemSelected: ((WithdrawAmountInfo?) -> Unit)? = null
        ) {
            // Fields are assigned before showFragment, so the callbacks and the autoWithdraw flag
            // are in place before onViewCreated runs.
            WithdrawCoinDialog().apply {
                this.onItemSelected = onItemSelected
                this.autoWithdraw = autoWithdraw
                this.dismissCallback = onDismiss
                showFragment(fm)
            }
        }
    }
}
