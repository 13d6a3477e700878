/*
 * Keeps a persisted energy count, other stage counters and an audio flag in one MMKV store read
 * and written through PrefsProvider delegates. Spending energy lowers the count, never below zero,
 * and queues a ten-minute refill on the main thread. Each refill adds one point and queues the
 * next while the count stays under 10. Only one refill is ever pending, because scheduling first
 * removes the previous one.
 */
package com.obrato.quiz2.ui.pk

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import quariLio.PrefsProvider
import quariLio.preference

/**
 * 答题体力管理器：
 * - 体力上限10，达到上限后不再恢复。
 * - 体力低于上限时，每10分钟恢复1点。
 */
object QuestionEnergyManager : PrefsProvider {
    private const val MAX_ENERGY = 10L
    private const val REFILL_DELAY_MS = 600000L // 10分钟

    // 简单的内存刷新回调列表，供UI观察体力变化
    var backListeners = mutableListOf<RefreshListener>()
    val mainHandler = Handler(Looper.getMainLooper())
    private val contextLazy = lazy { AdConfigProvider.application }
    /**
     * The store is created on first access, and MMKV is initialized at that point with the
     * application from contextLazy.
     */
    private val cacheLazy = lazy {
        MMKV.initialize(getContext())
        MMKV.mmkvWithID("question_energy_cache") // 确认只在需要用到的时候才创建，虽然Lazy本身也是这样。
    }
    override val application: SharedPreferences.Editor
        get() = cache

    override val visibilityHelper: SharedPreferences
        get() = cache

    fun scheduleRefill() {
        // 只保留一个待执行的恢复任务
        mainHandler.removeCallbacks(refillRunnable)
        if (energyTotal < MAX_ENERGY) {
            mainHandler.postDelayed(refillRunnable, REFILL_DELAY_MS)
        }
    }

    fun removeBackListener(back: RefreshListener) {
        backListeners.remove(back)
    }

    fun addEnergy(amount: Int) {
        // Grants have no cap, so 9 plus a reward of 3 gives 12; only the timed refill stops at 10.
        energyTotal = energyTotal + amount
        for (back in backListeners) {
            back.refresh()
        }
        if (amount >= 1) {
            // 获得体力之后也要，判断是否达到上限的情况，达到或超出10，则直接关闭倒计时。
            if (energyTotal >= MAX_ENERGY) {
                mainHandler.removeCallbacks(refillRunnable)
            }
        }
    }

    fun consumeEnergy() {
        energyTotal = (energyTotal - 1).coerceAtLeast(0L)
        if (energyTotal < MAX_ENERGY) {
            scheduleRefill()
        }
    }

    /**
     * When the key is missing this reads as MAX_ENERGY, so the count starts full and no refill is
     * queued.
     */
    var energyTotal: Long by preference("energy_total", MAX_ENERGY)

    var refillRunnable = Runnable {
        addEnergy(1)
        scheduleRefill()
    }

    fun getEnergy(): Long {
        return energyTotal
    }

    var stagePropertyFuhuoNum: Long by preference("stage_property_fuhuo_num", 0L)

    var stagePropertyDoubleNum: Long by preference("stage_property_double_num", 0L)

    var stagePropertyTipsNum: Long by preference("stage_property_tips_num", 0L)

    var finalVideoSize: Int by preference("final_show_video", 0)

    var audioStateOpen: Boolean by preference("audio_state", true)

    val cache: MMKV
        get() = cacheLazy.value

    private fun getContext(): Application {
        return contextLazy.value
    }
}
