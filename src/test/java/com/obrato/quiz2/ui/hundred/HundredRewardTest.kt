package com.obrato.quiz2.ui.hundred

import adconfig.AdInitCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.obrato.widget.CommentContainer
import java.time.Duration
import org.robolectric.util.ReflectionHelpers
import com.example.obrato.MyApp
import com.obrato.quiz2.ui.waitFor
import config.AdConfigProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.quiz.BalanceRepository
import hundredreward.HundredRewardState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hundred-yuan pages' claim against the server stand-in, and the rules of their state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class) // the ad ids are the app's
class HundredRewardTest {
    @Before
    fun setUp() = connectNewUser()

    /** Hundred-yuan pages: the intro opens the main page by itself; its button plays a video whose claim shows the success dialog and the amount the stand-in books, and one speed-up less left today; back then offers to go on. */
    @Test
    fun hundredRewardClaim() {
        AdConfigProvider.api = AdInitCallback()
        val started = Robolectric.buildActivity(Qz2HundredRewardStartedActivity::class.java).setup().get()
        waitFor { shadowOf(started).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(Qz2HundredRewardMainActivity::class.java, shadowOf(started).nextStartedActivity).setup().get()
        waitFor { main.binding.tvButton.text == "立即加速" }
        assertEquals("¥0.00元" to "每天最多可加速10次，今天还剩10次", main.binding.tvReward.text.toString() to main.binding.tvCount.text.toString())
        main.binding.tvButton.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is Qz2HundredRewardGetSuccessDialog } }
        val success = main.supportFragmentManager.fragments.filterIsInstance<Qz2HundredRewardGetSuccessDialog>().single()
        assertEquals("0.3元", success.binding.tvReward.text.toString())
        waitFor { main.binding.tvReward.text.toString() == "¥0.30元" }
        assertEquals("每天最多可加速10次，今天还剩9次", main.binding.tvCount.text.toString())
        assertTrue(BalanceRepository.bonus100)
        main.onBackPressed() // the hundred not reached: asked to go on instead of leaving
        waitFor { main.supportFragmentManager.fragments.any { it is Qz2HundredRewardContinueDialog } }
        assertFalse(main.isFinishing)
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

    /** The pages' scrolling comments begin with the first message and stop once their page is gone. */
    @Test
    fun commentsStartAtTheFirstAndStopWhenTheirPageGoes() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val comments = CommentContainer(page).also { page.setContentView(it) }
        val made = mutableListOf<Int>()
        comments.startComments(object : CommentContainer.ViewFactory {
            override fun createView(index: Int) = View(page).also { made += index }
        }, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(0, made.first())
        page.setContentView(View(page))
        assertFalse(ReflectionHelpers.getField<Handler>(comments, "handler").hasMessages(1001))
    }
}
