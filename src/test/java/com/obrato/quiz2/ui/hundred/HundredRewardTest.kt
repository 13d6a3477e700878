package com.obrato.quiz2.ui.hundred

import android.app.Application
import app.profile.UserRepository
import app.quiz.BalanceRepository
import hundredreward.HundredRewardState
import ixbeRo.ActivityTaskRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** The hundred-yuan page's claim against the server stand-in, and the rules of its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HundredRewardTest {
    @Before
    fun setUp() = connectNewUser()

    /** Hundred-yuan page: a claimed speed-up opens the task and counts toward the hundred. */
    @Test
    fun hundredRewardClaim() = runBlocking {
        UserRepository.fetchFullUser()
        assertTrue(BalanceRepository.fetchFirstGiftValue(ActivityTaskRunner.TaskResult(success = true))!! > 0)
        assertTrue(BalanceRepository.bonus100)
        val state = HundredRewardState(curType = BalanceRepository.bonus100YuanAccount, dailyTaskNum = 1, num = 7, isToday = false)
        assertEquals(BigDecimal("99.70"), state.balance)
        assertFalse(state.isWithdrawable)
    }

    /** The amount still missing never goes below zero; the hundred reached is withdrawable; the speed-ups run out at the limit. */
    @Test
    fun hundredRewardRules() {
        val done = HundredRewardState(curType = "120.50", dailyTaskNum = 10, num = 0, isToday = true)
        assertEquals(0, done.balance.signum())
        assertTrue(done.isWithdrawable)
        assertTrue(done.isLimitReached)
        assertTrue(done.speedDialogShown)
        val later = HundredRewardState(curType = "30", dailyTaskNum = 2, num = 5, isToday = false)
        assertFalse(later.isLimitReached)
        HundredEntranceHelper.speedDialogDisplayed = false
        assertFalse(later.speedDialogShown)
        HundredEntranceHelper.speedDialogDisplayed = true
        assertTrue(later.speedDialogShown)
    }
}
