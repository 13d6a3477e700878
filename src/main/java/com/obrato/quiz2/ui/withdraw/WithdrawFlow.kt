/*
 * Drives a withdrawal from check to outcome: withLoadingDialog asks
 * WithdrawRepository.checkWithdrawable and hands the result to handleWithdrawResult, which
 * branches on its code. Code 0 leads into runWithdrawFlow, which submits the withdrawal and feeds
 * the submit result back through handleWithdrawResult. Other codes end in a log line, a fail,
 * success or limit dialog, or an exception. Each dialog helper suspends until its dialog's
 * callback fires, so the steps run strictly in order on the current top activity.
 */
package com.obrato.quiz2.ui.withdraw

import config.AdConfigProvider
import analytics.event.logMessageEvent
import androidx.appcompat.app.AppCompatActivity
import analytics.event.AppActivities as ActivityStackManager
import app.net.request.ApiRequests
import app.overlay.LoadingView
import app.profile.UserRepository
import app.util.AdManager
import app.util.AppLog2
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object WithdrawFlow {
    /**
     * isSpeed only decides whether the speed dialog and a rewarded ad come before the submit.
     */
    suspend fun runWithdrawFlow(
        withdrawId: Int,
        message: String,
        isRed: Boolean,
        isSpeed: Boolean
    ) {
        // Any failure inside is caught here and only printed, so the caller sees a normal return.
        // This includes the unknown-code exception thrown from handleWithdrawResult.
        try {
        if (isSpeed) {
            // With no AppCompatActivity on top, the flow ends here and nothing is submitted.
            val itNow = ActivityStackManager.getTopActivity() as? AppCompatActivity ?: return

            // 显示加速提现对话框，并等待回调: the ad load and the submit below run only after the
            // dialog's countdown ends or its button is tapped.
            suspendCancellableCoroutine<Unit> { continuation ->
                Qz2WithdrawSpeedDialog.newInstance { continuation.resume(Unit) }
                    .showFragment(itNow.supportFragmentManager)
            }

            // 加载广告
            val adResp = AdManager.loadAd(itNow, AdConfigProvider.api.rewardWithdrawId, null, false)

            // A failed ad load ends the flow before the submit, so no withdrawal is sent.
            if (!adResp.success) return


            // 调接口并展示结果
            val res = WithdrawRepository.submitWithdraw(withdrawId, isRed)
            handleWithdrawResult(withdrawId, message, res, isRed, true)

            // 在这里使用 CoroutineScope 启动一个新的协程
            CoroutineScope(Dispatchers.IO).launch {
                ApiRequests.executeWithTokenRefresh {
                    ApiRequests.api
                        .receiveGiftSingle(Qz2ReceiveGiftParam.create(adResp, 99999, null, 3))
                }
            }
        } else {
            val res = WithdrawRepository.submitWithdraw(withdrawId, isRed)
            handleWithdrawResult(withdrawId, message, res, isRed, false)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    /**
     * Each result code maps to one action, and the caller stays suspended while any dialog shown
     * here is open.
     */
    suspend fun handleWithdrawResult(withdrawId: Int, message: String,
                                     res: WithdrawRepository.WithdrawResult,
                                     isRed: Boolean,
                                     isSpeed: Boolean) {

        when(res.code) {
            0 -> {
                // 提交并处理结果: the check passed, so the withdrawal is submitted, after the speed
                // dialog and its ad when isSpeed is set.
                runWithdrawFlow(withdrawId, message, isRed, isSpeed)
            }
            1 -> {
                // 审核中
                AppLog2.log(res.refuseDetail)
            }
            2 -> {
                // 审核未通过-
                showFailDialog(isRed, message, res)
            }
            3 -> {
                // 已打款
                showSuccessDialog()
                // The event payload is the map's toString. For example, withdraw id 12 and level 5
                // give "{withdraw_id=12, level=5}".
                val param = mapOf("withdraw_id" to withdrawId,
                    "level" to UserRepository.level).toString()
                if (isRed) {
                    logMessageEvent("red_withdraw_success", param)
                } else {
                    logMessageEvent("coin_withdraw_success", param)
                }
            }
            4 -> {
                // 已达到限制
                val itNow = ActivityStackManager.getTopActivity() as? AppCompatActivity ?: return
                Qz2WithdrawLimitDialog().showFragment(itNow.supportFragmentManager)
            }
            else -> {
                // runWithdrawFlow catches this exception, but when handleWithdrawResult is called
                // from withLoadingDialog it propagates to that caller.
                throw Exception("unknown code:${res.code}");
            }
        }

    }



    suspend fun showFailDialog(isRed: Boolean, message: String,
                               res: WithdrawRepository.WithdrawResult) {
        try {
            val itNow = ActivityStackManager.getTopActivity() as? AppCompatActivity ?: return
            // Suspends until the dialog's callback resumes it. The refuse fields from the result
            // go straight into the dialog.
            suspendCancellableCoroutine<Unit> { continuation ->
                Qz2WithdrawFailDialog.newInstance(
                    if (isRed) true else false,
                    message,
                    res.refuseReason,
                    res.refuseDetail,
                    res.confirmMsg,
                    { continuation.resume(Unit) }
                ).showFragment(itNow.supportFragmentManager)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    suspend fun showSuccessDialog() {
        try {
            val itNow = ActivityStackManager.getTopActivity() as? AppCompatActivity ?: return
            suspendCancellableCoroutine<Unit> { continuation ->
                Qz2WithdrawSuccessDialog.newInstance(
                    {
                        continuation.resume(Unit)
                    }
                ).showFragment(itNow.supportFragmentManager)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }


    /**
     * The loading view stays up through the check and its handling, including any dialog awaited
     * inside.
     */
    suspend fun withLoadingDialog( loadingDlg: LoadingView?,
                                 withdrawId: Int, message: String,
                                 isRed: Boolean,
                                 isSpeed: Boolean
    ) {
        val stime = System.currentTimeMillis()
        loadingDlg?.showLoading()
        val res = WithdrawRepository.checkWithdrawable(withdrawId)
        handleWithdrawResult(
            withdrawId,
            message,
            res,
            isRed, isSpeed
        )
        // If the check and its handling took 120 ms, elasp is 120 and the delay adds 380 ms. At
        // 500 ms or more, no delay is added.
        val elasp = (System.currentTimeMillis() - stime)
        if (elasp < 500) {
            kotlinx.coroutines.delay(500 - elasp);
        }
        loadingDlg?.hideLoading()
    }



}
