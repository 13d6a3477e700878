package com.obrato.quiz2.ui.withdraw

import android.app.Application
import app.quiz.CoinCache
import com.obrato.quiz2.net.Qz2WithdrawRecordBean
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import com.obrato.quiz2.ui.withdraw.WithdrawRepository.WithdrawResult
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.withdraw.WithdrawRepository as TierRepository

/** The withdraw job (config, unlock, check, withdraw, records) against the server stand-in, for a fresh user each test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawFlowTest {
    @Before
    fun setUp() = connectNewUser()

    @Test
    fun redPacketWithdrawIsUnlockedCheckedPaidListedThenRefused() = runBlocking {
        // Too few answers: the fail dialog's refusal.
        val refused = WithdrawRepository.checkWithdrawable(402)
        assertEquals(WithdrawResult.CODE_REFUSE_ANSWER to "答题数不足", refused.code to refused.refuseReason)

        CoinCache.receiveGiftYuan(99999, 0, null) // 0.3元 in red packets, the 401 tier's amount
        val tier = suspend { TierRepository.loadWithdrawProgress().list.first { it.configId == 401 } }
        assertFalse(tier().isUnlockOne())
        assertTrue(TierRepository.unlock(401))
        assertTrue(tier().isUnlockOne())

        assertEquals(WithdrawResult.CODE_PASS, WithdrawRepository.checkWithdrawable(401).code)
        assertEquals(WithdrawResult.CODE_DONE, WithdrawRepository.submitWithdraw(401, true).code)
        val reminder = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(Qz2WithdrawRemindService::class.java.name, reminder.component?.className)

        val records = WithdrawRepository.fetchWithdrawRecords(Qz2WithdrawRecordParam.typeHB)
        assertEquals(listOf(0.3), records.map { (it as Qz2WithdrawRecordBean).amount })
        assertEquals(0, WithdrawRepository.fetchWithdrawRecords(Qz2WithdrawRecordParam.typeCoin).size)

        // The tier is paid once only: the limit dialog's refusal.
        assertEquals(WithdrawResult.CODE_OTHER, WithdrawRepository.checkWithdrawable(401).code)
    }
}
