package com.obrato.quiz2.ui.pk.pic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.event.logEvent as logPageEvent
import app.profile.UserRepository
import app.quiz.BalanceRepository
import text2.intOrZero
import text2.setDebouncedClick
import util.showToast
import com.obrato.quiz2.databinding.Qz3JoinActivityBinding
import com.obrato.quiz2.net.Qz2TaskItemBean
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class JoinCollectActivity : BindingActivity<Qz3JoinActivityBinding>() {

    private val adapter by lazy {
        buildAdapter {
            addItemBinder(Qz2TaskItemBean::class.java, Qz3JoinCollectBinder())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logPageEvent("collect_page")
        binding.backIv.setDebouncedClick { finish() }
        with(binding.rvApp) {
            layoutManager = LinearLayoutManager(this@JoinCollectActivity)
            adapter = this@JoinCollectActivity.adapter
            isNestedScrollingEnabled = false
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as? Qz2TaskItemBean ?: return@setOnItemClickListener
            // Only items with doneFlag 2 can be claimed. Taps on any other item do nothing.
            if (bean.doneFlag != 2) return@setOnItemClickListener
            lifecycleScope.launch {
                // The list is reloaded after the claim so that item flags, the collected count and
                // the amount show the new state.
                BalanceRepository.fetchFirstGiftBean(bean.id.intOrZero(), 1700)
                loadTasks()
            }
        }
        binding.joinIv.setDebouncedClick {
            // Without a nickname, the user is sent to log in instead of seeing the toast.
            if (UserRepository.hasNickName()) {
                showToast("生肖待集齐~集齐十二生肖立即到账微信零钱！")
            } else {
                startActivity(Intent(this, Qz2LoginActivity::class.java))
            }
        }
        loadTasks()
    }

    private fun loadTasks() {
        lifecycleScope.launch {
            binding.loading.root.visibility = View.VISIBLE
            // A failed response or one without data leaves the list empty and shows 0元.
            val welfareInfo = WelfareRepository.fetchWelfareInfo()?.data
            val tasks = welfareInfo?.taskInfos ?: emptyList()
            val money = welfareInfo?.userInfo?.attributes?.attributes?.chinese_zodiac_total
            binding.moneyTv.text = "${money.intOrZero()}元"
            // The collection items are the sub-tasks of task type 1700
            val list = tasks.find { it.taskType == 1700 }?.ispireTasks ?: emptyList()
            // Only doneFlag 1 counts toward the fixed total of 12, so items still waiting to be
            // claimed (flag 2) are not counted.
            val size = list.filter { it.doneFlag == 1 }.size
            binding.totalTv.text = "已收集：${size}/12只"
            adapter.setList(list)
            binding.loading.root.visibility = View.GONE
        }
    }
}
