package com.obrato.quiz2.ui.pk

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixnovik.wechat.LoginWXEntryActivity
import com.obrato.common_app.AppStarter
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.openHome
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.shown
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.user
import com.obrato.quiz2.ui.waitFor

@RunWith(RobolectricTestRunner::class)
/** The PK game from the home tab and its withdraw button, against the server and ad stand-ins. */
class PkGameTest {
    /** Touches the quadrant of option [index] when the answer count-down shows. */
    private fun answer(pk: PKActivity, index: Int) {
        waitFor { pk.binding.tvTimeDown.visibility == View.VISIBLE }
        val rect = listOf(pk.topLeftRect, pk.topRightRect, pk.bottomLeftRect, pk.bottomRightRect)[index]
        val now = SystemClock.uptimeMillis()
        pk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0))
    }

    @Test
    fun pkRoundAnsweredRightThenWrongAndRevivedByVideo() {
        val home = openHome()
        QuestionEnergyManager.stagePropertyFuhuoNum = 0
        QuestionEnergyManager.stagePropertyDoubleNum = 0
        val before = user()
        home.binding.pkIv.performClick()
        val matching = AppStarter.next(home.requireActivity(), MatchingActivity::class.java).get()
        waitFor { shadowOf(matching).peekNextStartedActivity() != null }
        val game = AppStarter.next(matching, PKActivity::class.java)
        val pk = game.get()

        answer(pk, pk.myIndex)
        waitFor { pk.currentRound == 1 }
        val right = user()
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 0.05), right.availableRed)
        assertEquals(right.availableRed!!.toDouble(), pk.binding.tvHongBaoBalance.text.toString().toDouble(), 0.001)
        waitFor { user().availableGold == before.availableGold!! + 200 * 33 } // the round's pair and the reported answer, 0.2元 at 33000 coins a yuan

        answer(pk, (pk.myIndex + 1) % 4)
        shown<ErrorAnswerDialog>(pk.supportFragmentManager).binding.fuhuoTv.performClick()
        waitFor { pk.currentRound == 2 }
        val wrong = user()
        assertEquals(before.availableGold!! + 500 * 33, wrong.availableGold)
        assertEquals(before.totalAttempts!! + 2, wrong.totalAttempts)
        assertEquals(before.totalCorrect!! + 1, wrong.totalCorrect)
        Qz3HomeFragment.sharedData = androidx.lifecycle.MutableLiveData() // the next test's home starts with no win to replay
        game.pause().stop().destroy() // ends the game's animations and count-down before the next test
    }

    /** The PK screen's withdraw button: signed out it opens the login, whose sign-in brings the withdraw dialog; signed in, the dialog at once. */
    @Test
    fun pkWithdrawButtonOpensTheDialogOrTheLogin() {
        val app = openHome().requireContext()
        user() // registered, as the home's calls register a new user
        val game = { Robolectric.buildActivity(PKActivity::class.java, Intent(app, PKActivity::class.java).putExtra("init_person", 0)).setup() }
        val signedOut = game()
        val pk = signedOut.get()
        assertEquals(View.VISIBLE, pk.binding.canWithdrawLl.visibility)
        pk.binding.tixianLl.performClick()
        val login = shadowOf(pk).nextStartedActivityForResult
        assertEquals(Qz2LoginActivity::class.java.name to 10000, login.intent.component!!.className to login.requestCode)
        val page = Robolectric.buildActivity(Qz2LoginActivity::class.java, login.intent).setup().get()
        // WeChat answers at its entry activity, which hands the code back to the login page.
        Robolectric.buildActivity(LoginWXEntryActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        waitFor { page.isFinishing }
        shadowOf(pk).receiveResult(login.intent, shadowOf(page).resultCode, null)
        shown<WithdrawCoinDialog>(pk.supportFragmentManager)
        signedOut.pause().stop().destroy() // ends the game's animations and count-down before the next game

        val signedIn = game()
        signedIn.get().binding.tixianLl.performClick()
        shown<WithdrawCoinDialog>(signedIn.get().supportFragmentManager)
        signedIn.pause().stop().destroy()
    }
}
