/*
 * Loads the withdrawal page data, order info and withdrawal records from the API, and submits and
 * pre-checks withdrawals, turning server replies into WithdrawResult codes for the UI.
 * loadWithdrawPage applies the returned user info and saves the config amounts as targets. It then
 * splits the configs at a 10.0 threshold into normal and quick lists and builds the model from
 * UserRepository and CoinCache. submitWithdraw and checkWithdrawable share toWithdrawResult for
 * refused replies. A successful submit hands the order to the remind service.
 */
package com.obrato.quiz2.ui.withdraw

import app.quiz.CoinCache
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2CheckWithDrawParam
import com.obrato.quiz2.net.Qz2WithDrawNumInfoBean
import com.obrato.quiz2.net.Qz2WithDrawNumInfoParam
import com.obrato.quiz2.net.Qz2WithDrawParam
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import app.profile.UserRepository
import app.net.request.ApiRequests
import app.withdraw3.WithdrawConfigWrapper
import app.withdraw3.WithdrawItemInfo
import app.withdraw3.Qz2WithdrawModel as WithdrawModel
import app.withdraw3.WithdrawPopManager as WithdrawTargetStore
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindService

object WithdrawRepository {

    suspend fun loadWithdrawPage(): WithdrawModel {
        val res = ApiRequests.executeWithTokenRefresh { ApiRequests.api.getWithDrawConfig() }
        val data = res?.data
        val userInfo = data?.userInfo
        userInfo?.let { UserRepository.applyFullUser(it) }

        val allConfigs = data?.withDrawConfigs?.filterNotNull() ?: emptyList()
 
        // Targets are saved only when configs arrived, so a missing or empty list leaves earlier
        // saved targets untouched; configs with a null amount add no target.
        if (allConfigs.isNotEmpty()) {
            val amounts = allConfigs.mapNotNull { it.amount }
            WithdrawTargetStore.saveTargets(amounts)
        }

        // 金额达到门槛的配置（availableConfigs），其余配置单独成列表
        val availableConfigs = allConfigs.filter { isAmountEligible(it.amount) }
 
        val wrapperList = availableConfigs.map { WithdrawConfigWrapper(it) }
        // Each config lands in exactly one of the two lists; for amounts 0.3, 10.0 and null, the
        // normal list gets 10.0 and the quick list gets 0.3 and null, since null counts as 0.0.
        val itemInfoList = allConfigs.filter { !isAmountEligible(it.amount) }.map { WithdrawItemInfo(it) }
        // This is called before the model below reads the nickname, level and avatar from
        // UserRepository.
        UserRepository.fetchFullUser()

        // The model starts with no normal item selected, which is index -1.
        return WithdrawModel(
            name = UserRepository.nickName,
            level = "${UserRepository.level}级",
            avatar = UserRepository.avatar,
            isLogin = UserRepository.hasNickName(),
            balance = CoinCache.getBalance2(),
            formatBalance = CoinCache.formatBalance(),
            listNormal = wrapperList,
            listQuick = itemInfoList,
            normalCheckedIndex = -1,
        )
    }

    suspend fun fetchWithdrawNumInfo(orderNum: String, paymentMethod: Int): Qz2WithDrawNumInfoBean? {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWithDrawNumInfo(Qz2WithDrawNumInfoParam(orderNum, paymentMethod))
        }
        return res?.data
    }

    suspend fun fetchWithdrawRecords(type: Int? = null): List<Any> {
        // A null or unrecognised type falls back to the weChat parameter.
        val param = when (type) {
            Qz2WithdrawRecordParam.typeHB -> Qz2WithdrawRecordParam.hb
            Qz2WithdrawRecordParam.typeCoin -> Qz2WithdrawRecordParam.coin
            else -> Qz2WithdrawRecordParam.weChat
        }
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWithdrawRecords(param)
        }
        return res?.data ?: emptyList()
    }

    suspend fun submitWithdraw(withdrawId: Int, checked: Boolean): WithdrawResult {
        // The same 1 or 2 value is the fallback payment method for the remind service when the
        // reply carries none.
        val tiktok = if (checked) 1 else 2
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.withdraw(Qz2WithDrawParam(withdrawId, tiktok))
        }
        return when {
            res == null -> WithdrawResult(1, "", "网络异常，请稍后再试", "")
            // Any non-null data counts as done (code 3) whatever the response code is; a reply
            // without an order number still returns done but starts no reminder.
            res.data != null -> WithdrawResult(3, "", "", "").also {
                // The arrival of the money is watched by the remind service from here on.
                res.data?.orderNum?.let { Qz2WithdrawRemindService.start(it, res.data?.paymentMethod ?: tiktok) }
            }
            else -> toWithdrawResult(res)
        }
    }

    suspend fun checkWithdrawable(withdrawId: Int): WithdrawResult {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.checkWithDraw(Qz2CheckWithDrawParam(withdrawId))
        }
        return when {
            res == null -> WithdrawResult(1, "", "网络异常，请稍后再试", "")
            // Null data or a false canWithdraw falls through to toWithdrawResult, so only the
            // server code decides the refusal shown.
            res.data?.canWithdraw() == true -> WithdrawResult(0, "", "", "")
            else -> toWithdrawResult(res)
        }
    }

    /**
     * Four codes map to CODE_REFUSE_ANSWER with a title, button text and event label, 4030036 maps
     * to CODE_OTHER, and any other code becomes CODE_NETWORK_ERROR. In every case the server
     * message, or an empty string when it is null, is the detail.
     */
    fun toWithdrawResult(res: Qz2ApiRes<*>): WithdrawResult {
        val reason = res.message.orEmpty()
        return when (res.code) {
            4030012 -> WithdrawResult(
                WithdrawResult.CODE_REFUSE_ANSWER, "激励视频次数不足", reason, "去答题", "withdraw_adwindow_watch",
            )
            4030015 -> WithdrawResult(
                WithdrawResult.CODE_REFUSE_ANSWER, "签到天数不足", reason, "去答题", "withdraw_signwindow_close",
            )
            4030030 -> WithdrawResult(
                WithdrawResult.CODE_REFUSE_ANSWER, "答题数不足", reason, "去答题", "withdraw_answerwindow_answer",
            )
            4030031 -> WithdrawResult(
                WithdrawResult.CODE_REFUSE_ANSWER, "等级不足", reason, "去答题", "withdraw_levelwindow_answer",
            )
            4030036 -> WithdrawResult(WithdrawResult.CODE_OTHER, "", reason, "", "")
            else -> WithdrawResult(WithdrawResult.CODE_NETWORK_ERROR, "", reason, "")
        }
    }

    fun isAmountEligible(amount: Double?): Boolean {
        // A null amount counts as 0.0, so 9.99 is not eligible and 10.0 is.
        return (amount ?: 0.0) >= 10.0
    }

    data class WithdrawResult(
        val code: Int,
        val refuseReason: String,
        val refuseDetail: String,
        val confirmMsg: String,
        val eventLabel: String? = null,
    ) {
        /**
         * The literals 0, 1 and 3 used in the repository above match CODE_PASS, CODE_NETWORK_ERROR
         * and CODE_DONE.
         */
        companion object {
            const val CODE_PASS = 0
            const val CODE_NETWORK_ERROR = 1
            const val CODE_REFUSE_ANSWER = 2
            const val CODE_DONE = 3
            const val CODE_OTHER = 4
        }
    }
}
