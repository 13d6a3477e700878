package com.obrato.quiz2.ui.pk

import app.profile.UserRepository
import app.quiz.CoinCache
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.call
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.openHome
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.shown
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.user
import com.obrato.quiz2.ui.waitFor
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawLimitDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's coin withdraw: login first, then refused without coins and paid with them, the coins shown in yuan as paid. */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawFromHomeTest {
    @Test
    fun coinWithdrawFromHomeIsRefusedThenPaid() {
        val home = openHome()
        home.binding.ivHongbao.performClick()
        assertEquals(Qz2LoginActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
        user() // registers the new user
        call { UserRepository.bindWechat("code1234") }
        val withdraw = {
            Thread.sleep(500) // a click is debounced for 500 ms of the real clock
            home.binding.ivHongbao.performClick()
            val dialog = shown<WithdrawCoinDialog>(home.parentFragmentManager)
            waitFor { dialog.currentItem != null }
            dialog.binding.tixianIV.performClick()
            dialog
        }
        withdraw()
        shown<Qz2WithdrawLimitDialog>(home.parentFragmentManager) // no coins yet
        call { CoinCache.receiveGiftYuanById(999997, 704) } // 0.3元 of coins, the 0.3元 level
        val dialog = withdraw()
        assertEquals("9900金币" to "0.3", dialog.binding.tvCoin.text.toString() to dialog.binding.tvRMB.text.toString()) // 33000 coins a yuan
        shown<Qz2WithdrawSuccessDialog>(home.parentFragmentManager)
        assertEquals(0.3, user().withdrawAmountGold!!, 0.0)
    }

}
