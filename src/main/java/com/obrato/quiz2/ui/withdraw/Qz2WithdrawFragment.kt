/*
 * Drives a withdrawal screen that shows the user's avatar, level, name and balance above a
 * three-column grid of normal withdrawal amounts and a list of quick withdrawal items. Screen data
 * arrives through showData, and loads are requested by calling onSuccess with LoadMode.initial()
 * on view creation and LoadMode.refresh() on resume and after each withdrawal. The selected normal
 * amount is held in the view model, not the adapter, so taps, the submit button and
 * getNormalCheckedIndex all read the same index. Profile, record and withdrawal actions first
 * check login and otherwise open Qz2LoginActivity.
 */
package com.obrato.quiz2.ui.withdraw

import analytics.event.logEvent as trackClick
import analytics.event.logEvent as trackPageView
import com.obrato.adapter.AppAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.quiz.CoinCache
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentWithdrawBinding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import config.AdConfigProvider
import kotlinx.coroutines.launch
import app.async.callback.AppEventStore as LoadMode
import app.profile.UserRepository
import app.util.AppLog2
import app.screen.ScreenUtils
import app.text2.applyRoundedOutline
import app.text2.setClickableText
import app.text2.setDebouncedClick
import app.text2.setDebouncedClickListeners
import app.text2.setTextWithLinks
import app.withdraw3.NormalWithdrawCallback
import app.withdraw3.QuickWithdrawCallback
import app.withdraw3.WithdrawConfigWrapper
import app.withdraw3.WithdrawItemInfo
import app.withdraw3.Qz2WithdrawModel as WithdrawModel

class Qz2WithdrawFragment : StatefulFragment<Qz2WithdrawVM, Qz2FragmentWithdrawBinding, WithdrawModel>(),
    NormalWithdrawCallback, QuickWithdrawCallback {

    /**
     * Created lazily on first use in onViewCreated, and the same instance is reused by showData
     * and the selection handler.
     */
    private val normalAdapter by lazy {
        buildAdapter {
            addItemBinder(WithdrawConfigWrapper::class.java, Qz2WithdrawNormalBinder(), null)
        }
    }

    private val quickAdapter by lazy {
        buildAdapter {
            addItemBinder(WithdrawItemInfo::class.java, Qz2WithdrawQuickBinder(), null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNormalItemClick(position: Int) {
        if (!UserRepository.hasNickName()) {
            navigateToLogin()
            return
        }

        val normalList = viewModel.data.value?.data?.listNormal ?: emptyList()
        if (normalList.size <= position) return

        val item = normalList[position]
        // An amount larger than the cached balance only logs, so the unaffordable cell never
        // becomes selected.
        if (CoinCache.getBalance2() < item.amountValue) {
            AppLog2.log("余额不足")
            return
        }

        // Tapping the selected amount again clears the selection
        val targetIndex = if (viewModel.normalCheckedIndex() == position) -1 else position
        viewModel.updateNormalCheckedIndex(targetIndex)
        normalAdapter.notifyDataSetChanged()
    }

    private fun navigateToLogin() {
        startActivity(Intent(requireContext(), Qz2LoginActivity::class.java))
        trackClick("withdraw_regist")
    }

    /**
     * A null model is ignored; when not logged in, the name field shows the fixed login prompt
     * instead of model.name.
     */
    override fun showData(model: WithdrawModel?) {
        model ?: return

        binding.ivAvatar.loadImage(model.avatar, R.mipmap.default_avatar, R.mipmap.default_avatar)
        binding.tvLevel.text = model.level
        binding.tvName.text = if (model.isLogin) model.name else "登录/注册"
        binding.tvBalance.text = model.formatBalance

        normalAdapter.setList(model.listNormal)
        quickAdapter.setList(model.listQuick)
    }

    /**
     * Makes the rules phrase inside the tips string clickable; tapping it opens a prompt with the
     * rules URL resource.
     */
    private fun setupWithdrawTips() {
        val tips = requireContext().getString(R.string.withdraw_tips)
        SpannableString.valueOf(tips).apply {
            setClickableText("《提现须知与活动规则》", -0xacbe5) {
                AdConfigProvider.api.showPrompt(requireContext(), "", getString(R.string.withdraw_rules_url))
            }
            binding.tvTips.setTextWithLinks(this)
        }
    }

    /**
     * Runs on every return to the screen, for example after login or a withdrawal activity, so
     * balance and lists are reloaded.
     */
    override fun onResume() {
        super.onResume()
        onSuccess(LoadMode.refresh())
        trackPageView("withdraw_page")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.ivAvatar.applyRoundedOutline(ScreenUtils.dpToPx(21))
        binding.groupNormal.applyRoundedOutline(ScreenUtils.dpToPx(10.0))
        binding.groupQuick.applyRoundedOutline(ScreenUtils.dpToPx(10.0))

        binding.rvNormal.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvNormal.adapter = normalAdapter

        binding.rvQuick.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuick.adapter = quickAdapter
        // A transparent 10dp divider only adds spacing between quick items.
        binding.rvQuick.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(ScreenUtils.dpToPx(10.0))
                .color(0x00000000)
                .build()
        )

        binding.tvWithdrawRecord.setDebouncedClick {
            if (viewModel.isAlreadyLogin()) {
                startActivity(Intent(requireContext(), Qz2WithdrawRecordActivity::class.java))
            } else {
                navigateToLogin()
            }
        }

        // Avatar, level and name share one debounced listener leading to settings or login.
        listOf(binding.ivAvatar, binding.tvLevel, binding.tvName).setDebouncedClickListeners {
            if (viewModel.isAlreadyLogin()) {
                startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))
            } else {
                navigateToLogin()
            }
        }

        setupWithdrawTips()

        binding.ivNormalWithdrawNow.setDebouncedClick {
            submitNormalWithdraw()
            trackClick("withdraw_normal_get")
        }

        // Requested only after the adapters and layout managers are attached, so showData has
        // lists to fill.
        onSuccess(LoadMode.initial())
    }

    override fun getNormalCheckedIndex(): Int = viewModel.normalCheckedIndex()

    /**
     * Starts a withdrawal for the tapped quick item's configId through the same WithdrawFlow call
     * used by the normal path, then asks for a refresh.
     */
    override fun showWithdrawRecords(info: WithdrawItemInfo) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!viewModel.isAlreadyLogin()) {
                navigateToLogin()
                return@launch
            }
            WithdrawFlow.withLoadingDialog(
                this@Qz2WithdrawFragment,
                info.configId,
                "???",
                true,
                true
            )
            // Runs only after withLoadingDialog returns inside the coroutine.
            onSuccess(LoadMode.refresh())
        }
    }

    /**
     * Reads the selection when the button is tapped; a cleared selection (-1) or an index beyond a
     * reloaded, shorter list logs and stops.
     */
    private fun submitNormalWithdraw() {
        viewLifecycleOwner.lifecycleScope.launch {
            val index = getNormalCheckedIndex()
            val normalList = viewModel.data.value?.data?.listNormal ?: emptyList()

            if (index < 0 || index >= normalList.size) {
                AppLog2.log("请选择提现金额")
                return@launch
            }

            val item = normalList[index]
            // The amount is passed as the text form of amountValue, for example 10 becomes "10".
            WithdrawFlow.withLoadingDialog(
                this@Qz2WithdrawFragment,
                item.configId,
                item.amountValue.toString(),
                true,
                true
            )
            onSuccess(LoadMode.refresh())
        }
    }
}
