/*
 * Screen listing withdraw records through the LCE base class: it registers the record binder and
 * an empty-state view with the adapter, copies an optional type from the launch intent into the
 * view model, starts loading, and shows UserRepository.withdrawAmount as the total. The
 * companion's start method is the entry point that puts that type into the intent.
 */
package com.obrato.quiz2.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActWithdrawRecordBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordBean
import com.solroto.base.lce.LceActivity
import app.async.callback.buildState
import app.profile.UserRepository
import app.text2.ViewUtils
import app.ui.EmptyStateView
import app.util.BalanceFormatter as AmountFormatter

class Qz2WithdrawRecordActivity : LceActivity<Qz2WithdrawRecordVM, Qz2ActWithdrawRecordBinding>() {

    override val recyclerView: RecyclerView get() = binding.rv

    override fun initAdapter(adapter: AppAdapter) {
        adapter.register(Qz2WithdrawRecordBean::class.java, Qz2WithdrawRecordBinder(), null)
        // 添加空状态
        adapter.addState(EmptyStateView.newWithTextFactory(this, "暂无数据", R.mipmap.ilII1I))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setDebouncedClick(binding.back) { finish() }
        // A missing extra, or a type that is not an Int, becomes null through the safe cast.
        viewModel.type = intent.getSerializableExtra(EXTRA_TYPE) as? Int

        load(buildState(this, enabled = true))
        binding.totalTv.text = "${AmountFormatter.formatFloatUpToThreeDecimals(UserRepository.withdrawAmount.toFloat())}元"
    }

    companion object Launcher {
        const val EXTRA_TYPE = "extra_type"

        fun start(activity: Activity, type: Int? = null) {
            activity.startActivity(Intent(activity, Qz2WithdrawRecordActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
            })
        }
    }
}
