package com.obrato.quiz2.ui.withdraw

import app.profile.UserRepository
import app.quiz.CoinCache
import com.obrato.common_app.AppStarter
import com.obrato.quiz2.databinding.Qz2ItemWithdrawHbBinding
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.call
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.openHome
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.shown
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.user
import com.obrato.quiz2.ui.waitFor
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawHBActivity
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindDialog
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindService
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawUnlockRateDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The red-packet withdraw page from the home balance, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    /** A signed-in user's tier reached is unlocked, paid the amount it shows and reminded of it, then refused as paid once; a tier not reached does nothing. */
    @Test
    fun redPacketTierUnlockedPaidOnceFromHome() {
        val home = openHome()
        user() // registers the new user
        call { UserRepository.bindWechat("code1234") }
        repeat(2) { call<Float> { CoinCache.receiveGiftYuan(99999, 0, null) } } // 0.6元 in red packets
        home.binding.tvHongBaoBalance.performClick()
        val page = AppStarter.next(home.requireActivity(), Qz2WithdrawHBActivity::class.java).get()
        val fm = page.supportFragmentManager
        val first = { page.viewModel.data.value?.data?.list?.first() }
        val row = { i: Int -> page.binding.rvWithdraw.findViewHolderForAdapterPosition(i)?.itemView }
        waitFor { row(0) != null }
        // The first tier (0.3元, paid once) is reached and checked: half the balance
        assertEquals("50%" to "0.3元", Qz2ItemWithdrawHbBinding.bind(row(0)!!).tvLabel.text.toString() to page.binding.tvHB.text.toString())
        page.binding.tvWithdraw.performClick()
        shown<Qz2WithdrawUnlockRateDialog>(fm).binding.tvUnlock.performClick()
        waitFor { first()?.isUnlockOne() == true }
        Thread.sleep(500) // a click is debounced for 500 ms of the real clock
        page.binding.tvWithdraw.performClick() // the day's first withdraw click plays a video first
        shown<Qz2WithdrawSuccessDialog>(fm).binding.tvOk.performClick()
        val remind = shadowOf(page.application).nextStartedService
        assertEquals(Qz2WithdrawRemindService::class.java.name, remind.component?.className)
        assertEquals(0.3, user().withdrawAmount!!, 0.0)
        waitFor { first()?.errorCode == 4030036 }
        Thread.sleep(500)
        page.binding.tvWithdraw.performClick()
        shown<Qz2WithdrawLimitDialog>(fm)
        // The second tier (1元, 30 right answers) is not reached: the page does nothing
        page.binding.rvWithdraw.scrollToPosition(1)
        waitFor { row(1) != null }
        row(1)!!.performClick()
        assertEquals("1元", page.binding.tvHB.text.toString())
        val dialogs = fm.fragments.size
        Thread.sleep(500)
        page.binding.tvWithdraw.performClick()
        AppStarter.idle()
        assertEquals(dialogs to 0.3, fm.fragments.size to user().withdrawAmount!!)
        // The reminder service polls the order, tells of the paid amount, then stops
        val service = Robolectric.buildService(Qz2WithdrawRemindService::class.java, remind).create().startCommand(0, 1).get()
        shown<Qz2WithdrawRemindDialog>(fm)
        waitFor { shadowOf(service).isStoppedBySelf }
    }
}
