/*
 * Calls WithdrawRepository directly for a newly connected user and checks that the refusal code
 * and its reason text come back.
 */
package com.obrato.quiz2.ui.withdraw

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A withdraw the server refuses for too few answers (4030030) reaches the caller's refusal branch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawRefusalTest {
    @Before
    fun setUp() = com.obrato.quiz2.ui.connectNewUser()

    @Test
    fun tooFewAnswersIsARefusalWithItsReason() = runBlocking {
        val result = WithdrawRepository.submitWithdraw(102, true)
        assertEquals(WithdrawRepository.WithdrawResult.CODE_REFUSE_ANSWER, result.code)
        assertEquals("答题数不足", result.refuseReason)
    }
}
