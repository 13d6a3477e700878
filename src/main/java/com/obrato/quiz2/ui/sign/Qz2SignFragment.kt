/*
 * Runs a sign-in page that shows the sign-in total, a task list and a calendar reminder switch,
 * and reloads its data through onSuccess with LoadRequest.initial() or LoadRequest.refresh().
 * StatefulFragment hands loaded SignData to showData, which updates the views and the task list.
 * The sign button plays a reward ad first and records the sign-in only if the ad succeeds. The
 * reminder switch, the permission-usage dialog and the runtime permission result pass control
 * along a chain that ends in either refreshing the calendar event or turning the reminder off.
 */
package com.obrato.quiz2.ui.sign

import analytics.event.logEvent
import analytics.event.logMessageEvent as logValueEvent
import analytics.event.logEventWithExtraData as logValueEvent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentSignBinding
import com.obrato.quiz2.ui.dialog.Qz2PermissionUsageDialog
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import config.AdConfigProvider
import app.text2.dpToPx
import app.text2.setDebouncedClick
import kotlinx.coroutines.launch
import fragment.obtainFragmentManager
import app.sign.CalendarReminder
import sign.SignCallback
import app.sign.Qz2SignPageData as SignData
import app.sign.SignParentCallback
import app.sign.SignPopManager
import app.sign.WelfareInfoLoader
import app.sign.TaskItem
import app.async.callback.AppEventStore as LoadRequest
import ui.SignTextHelper
import app.util.AdManager
import com.obrato.common_app.AppContainer
import app.util.CalendarHelper as CalendarPermissionHelper
import app.util.showToast
import app.ui.EmptyStateView

/**
 * Serves as the callback target for the list binder, the parent page and three dialogs, so most
 * entry points here are called back from outside rather than from this class.
 */
class Qz2SignFragment :
    StatefulFragment<Qz2SignVM, Qz2FragmentSignBinding, SignData>(),
    SignCallback,
    SignParentCallback,
    Qz2DisableCalendarEventDialog.Callback2,
    CompoundButton.OnCheckedChangeListener,
    Qz2SignSuccessDialog.Callback2,
    Qz2PermissionUsageDialog.Callback2 {

    /**
     * Turns off dark status-bar icons, sets both bar colour ints to 0 and lets content draw under
     * the system bars.
     */
    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(false)
            ?.apply {
                barParams.statusBarColor = 0
                barParams.navigationBarColor = 0
            }
            ?.fitsSystemWindows(false)
            ?.init()
    }

    /**
     * Built lazily on first access, which in practice happens in onViewCreated, where
     * requireContext() for the empty view is valid.
     */
    val adapter: AppAdapter by lazy {
        buildAdapter {
            register(TaskItem::class.java, Qz2SignBinder(), null)
            setEmptyView(EmptyStateView.newWithTextFactory(requireContext(), "暂无数据", R.mipmap.ic_empty_data))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad must report success before loadTaskCoordinates runs; a null result from it shows
        // no dialog and triggers no refresh.
        binding.tvSign.setDebouncedClick {
            viewLifecycleOwner.lifecycleScope.launch {
                val adResult = AdManager.loadAd(
                    requireActivity(),
                    AdConfigProvider.api.rewardTaskId,
                    binding.loading.root,
                    false
                )
                if (!adResult.success) return@launch
                val signResult = WelfareInfoLoader.loadTaskCoordinates(adResult)
                if (signResult != null) {
                    Qz2SignSuccessDialog.show(this@Qz2SignFragment.obtainFragmentManager())
                    onSuccess(LoadRequest.refresh())
                }
            }
        }
        SignTextHelper.attach(binding.tvSign)
        with(binding.rvSign) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@Qz2SignFragment.adapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(0)
                    .size(dpToPx(12))
                    .build()
            )
        }

        // The checked state is set before the listener is attached, so restoring the saved
        // preference does not call onCheckedChanged.
        binding.switchCalendar.isChecked = CalendarReminder.isEnableCalendar()
        binding.switchCalendar.setOnCheckedChangeListener(this)
        // onResume also issues a refresh, so the first display asks for both an initial and a
        // refresh load.
        onSuccess(LoadRequest.initial())
    }

    /**
     * A null payload leaves the views as they are; otherwise the sign button and the done label
     * are shown mutually exclusively by todayDone.
     */
    override fun showData(data: SignData?) {
        data ?: return
        binding.tvTotalValue.text = data.totalDay.toString()

        binding.tvSign.isVisible = data.todayDone.not()
        binding.tvSignDone.isVisible = data.todayDone

        if (data.todayDone) {
            SignPopManager.hide(requireActivity())
        } else {
            SignPopManager.show(requireActivity())
        }

        adapter.setList(data.list)
    }

    override fun refreshSignData() {
        onSuccess(LoadRequest.refresh())
    }

    override fun openRewardPreview(taskId: Int, reward: String) {
        val signTaskList = viewModel.data.value?.data?.list.orEmpty()
        // indexOfFirst gives -1 for an unknown id, and coerceAtLeast(0) turns that into an empty
        // range, so the preview opens without any check. Example: ids [5, 7, 9] and taskId 9 give
        // index 2, so tasks 5 and 7 are checked.
        val taskIndex = signTaskList.indexOfFirst { task -> task.taskId == taskId }
        // Earlier red envelopes must be opened before this reward can be claimed
        for (task in signTaskList.subList(0, taskIndex.coerceAtLeast(0))) {
            if (task.taskId != taskId && task.status == 1) {
                showToast("好像有红包未拆开，请拆开后再领取")
                return
            }
        }
        Qz2SignRewardPreviewDialog.show(obtainFragmentManager(), taskId, reward)
    }

    /**
     * Resynchronises the switch with the saved preference while the listener is detached, so the
     * UI catches up without a second dialog or permission request.
     */
    override fun onDialogClosed() {
        binding.switchCalendar.setOnCheckedChangeListener(null)
        binding.switchCalendar.isChecked = CalendarReminder.isEnableCalendar()
        binding.switchCalendar.setOnCheckedChangeListener(this)
    }

    /**
     * Logs 0 for on and 1 for off. Turning it on stores the preference before the permission
     * check; turning it off changes nothing here and leaves that to the disable dialog.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        button ?: return
        logValueEvent("sign_click", "${if (isChecked) 0 else 1}")
        when (button.id) {
            binding.switchCalendar.id -> {
                if (isChecked) {
                    CalendarReminder.setEnableCalendar(true)
                    checkCalendarPermission()
                } else Qz2DisableCalendarEventDialog.show(obtainFragmentManager())
            }
        }
    }

    /**
     * Runs the permission check again after a dialog reports that it was dismissed.
     */
    override fun onDismissed() {
        checkCalendarPermission()
    }

    /**
     * Without calendar permission, only the usage dialog is shown, and the system request waits
     * for onAgreementChanged; with permission, the calendar event is refreshed at once. The
     * application context is cast to AppContainer to get the app name.
     */
    fun checkCalendarPermission() {
        when {
            CalendarPermissionHelper.hasCalendarPermission(requireContext()).not() -> {
                val appName = (requireContext().applicationContext as AppContainer).getAppName()
                Qz2PermissionUsageDialog.show(
                    obtainFragmentManager(),
                    "${appName}将使用日历功能",
                    "请允许${appName}使用日历功能，以提醒您在APP内完成签到，避免漏签。"
                )
            }
            else -> CalendarReminder.refreshCalendarEvent(
                requireContext()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach call made in onViewCreated.
        SignTextHelper.detach(binding.tvSign)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so the page shows progress made elsewhere.
        onSuccess(LoadRequest.refresh())
        logEvent("sign_show")
    }

    override fun onAgreementChanged(agreed: Boolean) {
        if (agreed) {
            // Request code 100 is the one that onRequestPermissionsResult handles.
            requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // all() is true for an empty grantResults array, so an empty result is excluded
                // separately.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) CalendarReminder.refreshCalendarEvent(requireContext())
                else {
                    // A denial or a cancelled request turns the reminder off both in storage and
                    // on the switch.
                    CalendarReminder.setEnableCalendar(false)
                    // 设置开关状态为关闭
                    binding.switchCalendar.setOnCheckedChangeListener(null) // 先移除监听器防止循环触发
                    binding.switchCalendar.isChecked = false
                    binding.switchCalendar.setOnCheckedChangeListener(this) // 重新设置监听器
                }
            }
        }
    }
}
