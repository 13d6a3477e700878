/*
 * Holds the quiz balance fields in a dedicated MMKV instance and wraps the reward, lottery, task
 * and answer-report endpoints of ApiRequests. Each network call runs through
 * ApiRequests.executeWithTokenRefresh, and a null response is treated like missing data. Gift
 * claims mostly go through receiveGiftWithRetry, and after a successful claim most methods call
 * UserRepository.fetchFullUser before returning the gift values.
 */
package app.quiz

import config.AdConfigProvider
import app.net.request.ApiRequests
import quariLio.PrefsProvider
import quariLio.preference
import app.profile.UserRepository
import ixbeRo.ActivityTaskRunner
import app.util.AppLog2
import app.util.BalanceFormatter as MoneyFormatter
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.obrato.quiz2.net.Qz2LevelLotteryBean
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.obrato.quiz2.net.Qz2ReportAnswerParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BalanceRepository : PrefsProvider {
    /**
     * MMKV must be initialized with the application before an instance is opened, so both steps
     * happen together on the first read of mmkv.
     */
    private val mmkvCache = lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_balance_cache")
    }

    val mmkv get() = mmkvCache.value

    /**
     * Both PrefsProvider members return the same MMKV instance, the one the preference-backed
     * fields below are declared against.
     */
    override val application get() = mmkv
    override val visibilityHelper get() = mmkv

    var hongBao: String by preference("hong_bao", "0")
    var coin: Int by preference("coin", 0)
    var levelAmount: String by preference("level_amount", "0")

    var bonus100YuanAccount: String by preference("bonus_100_yuan_account", "0")
    var bonus100: Boolean by preference("bonus_100", false)

    var raffleSurplus: Int by preference("raffle_surplus", 0)

    /**
     * This scope is never cancelled, so work launched on it lives as long as the process.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)

    fun getCoinText(): String = MoneyFormatter.formatCnyAsUsd(coin)

    suspend fun hasAwardRecord(): Boolean {
        val res = ApiRequests.executeWithTokenRefresh { ApiRequests.api.withdrawBonus100() }
        // False both when the response is null and when it carries no data.
        return res?.data != null
    }

    // 返回码为 4030037 时依次等待 1~4 秒后重试，最多请求 4 次
    private suspend fun receiveGiftWithRetry(param: Qz2ReceiveGiftParam): Qz2ApiRes<List<Qz2ReceiveGiftBean>> {
        val delays = listOf(1, 2, 3, 4)
        var result: Qz2ApiRes<List<Qz2ReceiveGiftBean>>? = null
        for (seconds in delays) {
            result = ApiRequests.api.receiveGoldGift(param)
            // Any code other than 4030037 is returned at once, so only that code is retried.
            if (result.code != 4030037) return result
            delay(seconds * 1000L)
        }
        // The delay list is non-empty, so the loop runs at least once and result is never null
        // here.
        return result!!
    }

    suspend fun fetchFirstGiftValue(dynamicParam: ActivityTaskRunner.TaskResult?): Double? {
        val res = ApiRequests.executeWithTokenRefresh {
            val param = Qz2ReceiveGiftParam.create(dynamicParam, 14, null, null)
            receiveGiftWithRetry(param)
        }
        // fetchFullUser runs only when a first gift exists. An empty or failed response returns
        // null without calling it.
        val value = res?.data?.firstOrNull()?.let {
            UserRepository.fetchFullUser()
            it.giftValue
        }
        return value
    }

    /** @return 第一个奖励对象，请求失败或无数据时返回 null */
    suspend fun fetchLevelLottery(): Qz2LevelLotteryBean? {
        val res = ApiRequests.executeWithTokenRefresh { ApiRequests.api.drawLevelLottery() }
        return res?.data?.firstOrNull()
    }

    suspend fun fetchGiftValue(levelId: Int, giftType: Int): Double? {
        val res = ApiRequests.executeWithTokenRefresh {
            val param = Qz2ReceiveGiftParam.create(null, giftType, levelId, null)
            receiveGiftWithRetry(param)
        }
        val value = res?.data?.firstOrNull()?.let {
            UserRepository.fetchFullUser()
            it.giftValue
        }
        return value
    }

    /** @return 第一个奖励对象，请求失败或无数据时返回 null */
    suspend fun fetchFirstGiftBean(levelId: Int, giftType: Int): Qz2ReceiveGiftBean? {
        val res = ApiRequests.executeWithTokenRefresh {
            val param = Qz2ReceiveGiftParam.create(null, giftType, levelId, null)
            receiveGiftWithRetry(param)
        }
        return res?.data?.firstOrNull()
    }

    /**
     * True only when the withdrawLevelGift response carries non-null data.
     */
    suspend fun hasPendingRaffle(): Boolean {
        val res = ApiRequests.executeWithTokenRefresh { ApiRequests.api.withdrawLevelGift() }
        return res?.data != null
    }

    suspend fun fetchInspireTasks(taskType: Int): List<Qz2GetInspireTaskBean> {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getInspireTasks(Qz2GetInspireTaskParam(taskType))
        }
        // A failed request and an empty task list both come back as an empty list.
        return res?.data ?: emptyList()
    }

    /**
     * 领取奖励
     * @return Pair(giftType=4 的奖励值, giftType=1 的奖励值)
     */
    suspend fun fetchGiftValuePair(
        dynamicParam: ActivityTaskRunner.TaskResult?,
        giftType: Int,
        levelId: Int,
        backupType: Int? = null,
        backupLevelId: Int? = null
    ): Pair<Double?, Double?> {
        val res = ApiRequests.executeWithTokenRefresh {
            val param = Qz2ReceiveGiftParam.createWithExtra(
                taskResult = dynamicParam,
                taskType = giftType,
                taskId = levelId,
                childType = backupType,
                rewardSource = backupLevelId
            )
            receiveGiftWithRetry(param)
        }
        // AppLog2.flush is called only when the claim yielded no data.
        if (res?.data == null) {
            AppLog2.flush()
        }
        // Unlike the single-value fetchers, this calls fetchFullUser even when the claim failed.
        UserRepository.fetchFullUser()
        val list = res?.data ?: emptyList()
        // The first gift of each type wins. For example, gifts [type 1: 0.5, type 4: 2.0] give
        // Pair(2.0, 0.5), and a missing type gives null.
        return Pair(
            list.find { it.giftType == 4 }?.giftValue,
            list.find { it.giftType == 1 }?.giftValue
        )
    }

    /**
     * 领取任务奖励
     * @return Pair(红包奖励值, 金币奖励值)，没有的一项为 0；请求失败或无数据时返回 null
     */
    suspend fun fetchRewardPair(
        taskResult: ActivityTaskRunner.TaskResult?,
        taskType: Int,
        childType: Int?,
        taskId: Int? = null
    ): Pair<Double, Double>? {
        val gifts = ApiRequests.executeWithTokenRefresh {
            receiveGiftWithRetry(Qz2ReceiveGiftParam.createWithExtra(taskResult, taskType, childType, taskId, null))
        }?.data ?: return null
        UserRepository.fetchFullUser()
        // For example, gifts [type 4: 1.2] give Pair(1.2, 0.0).
        return Pair(gifts.find { it.giftType == 4 }?.giftValue ?: 0.0, gifts.find { it.giftType == 1 }?.giftValue ?: 0.0)
    }

    fun reportAnswer(isCorrect: Boolean, levelId: Int) {
        // The call returns before the request completes, and the response is discarded.
        ioScope.launch {
            ApiRequests.executeWithTokenRefresh {
                val p = Qz2ReportAnswerParam.create(null, isCorrect, levelId)
                ApiRequests.api.reportAnswerV2(p)
            }
        }
    }

    /**
     * Claims the reward of task [taskId] of type [taskType] (eoUserGoldRecord/receiveGift), with the
     * ad result that earned it, if any: the gifts granted (null when none) and the error, if the claim failed.
     */
    suspend fun claimReward(taskResult: ActivityTaskRunner.TaskResult?, taskType: Int, taskId: Int, childType: Int? = null): Pair<List<Qz2ReceiveGiftBean>?, Throwable?> =
        try {
            // This calls receiveGoldGift directly, without the 4030037 retry. A null response or
            // missing data yields Pair(null, null), not an error.
            val res = ApiRequests.executeWithTokenRefresh {
                ApiRequests.api.receiveGoldGift(Qz2ReceiveGiftParam.createWithExtra(taskResult, taskType, childType, taskId, null))
            }
            // fetchFullUser runs only when data is non-null, through also, which passes the list
            // through unchanged.
            Pair(res?.data?.also { UserRepository.fetchFullUser() }, null)
        } catch (e: Throwable) {
            // Any throwable from the request or from fetchFullUser is returned instead of thrown.
            Pair(null, e)
        }
}
