/*
 * Keeps the user's coin balance in an MMKV store and calls the reward and answer-report endpoints.
 * The store is created lazily on first access, and both PrefsProvider properties return it, so the
 * balance delegate reads and writes through it. Each suspend method builds its request inside
 * executeWithTokenRefresh and returns null when the result or its data is null. Otherwise it
 * refreshes the user through fetchFullUser and returns data.toYuan(). None of the network methods
 * write the stored balance.
 */
package app.quiz

import config.AdConfigProvider
import android.content.SharedPreferences
import app.net.request.ApiRequests
import app.profile.UserRepository
import app.util.BalanceFormatter as FormatUtil
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.obrato.quiz2.net.Qz2ReportAnswerParam
import com.tencent.mmkv.MMKV
import ixbeRo.ActivityTaskRunner
import quariLio.PrefsProvider
import quariLio.preference

/**
 * 金币缓存（本地存储）
 */
object CoinCache : PrefsProvider {
    /** 默认余额 */
    fun getDefaultBalance(): Float = 8.88f

    // -------- mmkv --------
    private val mmkv by lazy {
        // MMKV must be initialized before mmkvWithID is called, so AdConfigProvider.application
        // has to be set before the store is first used.
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_coin_cache")
    }
    /**
     * MMKV implements both SharedPreferences and SharedPreferences.Editor, so one instance serves
     * as the reader here and as the editor below.
     */
    override val visibilityHelper: SharedPreferences
        get() = mmkv

    // -------- PrefsProvider（直接使用 SharedPreferences 委托） --------
    override val application: SharedPreferences.Editor get() = mmkv

    // 余额 : key
    private var balance: Float by preference("balance", 0f)



    // -------- 对外方法 --------
    fun getBalance2(): Float = balance
    /**
     * Persists under key "balance". Unset reads give 0f, not getDefaultBalance().
     */
    fun updateBalance(balance: Float) { this.balance = balance }

    fun formatBalance(): String = FormatUtil.formatFloatUpToThreeDecimals(balance)

    /**
     * 领取奖励接口调用。
     * 成功时同步用户信息并返回接口数据换算的元值，否则返回 null。
     */
    suspend fun receiveGiftYuan(type: Int, giftType: Int, taskResult: ActivityTaskRunner.TaskResult?): Float? {
        val result = ApiRequests.executeWithTokenRefresh {
            // Only a task result whose success is true is sent. A null or failed one is replaced
            // by null.
            val param = if (taskResult?.success == true) {
                Qz2ReceiveGiftParam.create(taskResult, type, giftType, null)
            } else {
                Qz2ReceiveGiftParam.create(null, type, giftType, null)
            }
            ApiRequests.api.receiveGiftSingle(param)
        }
        // A null result or null data returns before any user refresh.
        val data = result?.data ?: return null
        val yuan = data.toYuan()
        // 同步最新用户信息
        UserRepository.fetchFullUser()
        return yuan
    }

    /**
     * 领取奖励（可附带额外参数）。
     * @param type 奖励类型
     * @param giftType 礼物类型
     * @param integer 附加参数，可选
     */
    suspend fun receiveGiftYuanById(type: Int, giftType: Int, integer: Int? = null, taskResult: ActivityTaskRunner.TaskResult? = null): Float? {
        val result = ApiRequests.executeWithTokenRefresh {
            val param = if (taskResult?.success == true) {
                // The optional integer is passed through unchanged, including null.
                Qz2ReceiveGiftParam.createWithExtra(taskResult, type, giftType, integer, null)
            } else {
                Qz2ReceiveGiftParam.createWithExtra(null, type, giftType, integer, null)
            }
            ApiRequests.api.receiveGiftSingle(param)
        }
        val data = result?.data ?: return null
        val yuan = data.toYuan()
        // 同步最新用户信息
        UserRepository.fetchFullUser()
        return yuan
    }

    /**
     * 上报答题结果，成功时同步用户信息并返回接口数据换算的元值，否则返回 null。
     */
    suspend fun reportAnswerYuan(taskResult: ActivityTaskRunner.TaskResult?, isCorrect: Boolean, signalCount: Int): Float? {
        val result = ApiRequests.executeWithTokenRefresh {
            // The task result is forwarded whatever its success flag, unlike in the gift methods.
            val param = Qz2ReportAnswerParam.create(taskResult, isCorrect, signalCount)
            ApiRequests.api.reportAnswer(param)
        }
        val data = result?.data ?: return null
        // 同步最新用户信息
        UserRepository.fetchFullUser()
        return data.toYuan()
    }
}
