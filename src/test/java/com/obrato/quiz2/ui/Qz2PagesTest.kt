package com.obrato.quiz2.ui

import adconfig.AdInitCallback
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.CoinCache
import app.review.QuestionReviewStore
import com.example.obrato.MyApp
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.quiz2.ui.level.Qz2ChouJiangRewardDialog
import com.obrato.quiz2.ui.level.Qz2LevelRewardFragment
import com.obrato.quiz2.ui.video.Qz2AnimaV2Dialog
import com.obrato.quiz2.ui.video.Qz2VideoFragment
import com.obrato.quiz2.ui.video.Qz2VideoRewardPreviewDialog
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quiz.ForceDoubleController
import quiz.QuestionMixer
import com.obrato.quiz2.ui.qz.choice.db.QuestionData

/** Each quiz2 page's main flow from its tab on the app's main screen, against the server stand-in; each test is a new user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class) // the tabs and the ad ids are the app's
class Qz2PagesTest {
    @Before
    fun setUp() {
        connectNewUser()
        AdConfigProvider.api = AdInitCallback()
    }

    /** Opens the main screen and selects the tab through its tab bar, as a tap on the tab does. */
    private inline fun <reified T : Fragment> openTab(id: String): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.binding.tabBar.getSelectedTab() != null }
        main.binding.tabBar.switchTab(id)
        waitFor { main.binding.tabBar.getCurrentFragment()?.isResumed == true }
        return main.binding.tabBar.getCurrentFragment() as T
    }

    private inline fun <reified T> Fragment.shown() = childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Question page: a right answer books its reward and the page shows the balance the server reports; a wrong one books none. */
    @Test
    fun answerRightThenWrong() = runBlocking {
        UserRepository.fetchFullUser()
        assertEquals(0.1f, CoinCache.reportAnswerYuan(null, true, 2)!!, 0.0001f)
        assertEquals(0.1f, CoinCache.getBalance2(), 0.0001f)
        assertEquals(0f, CoinCache.reportAnswerYuan(null, false, 2)!!, 0.0001f)
        assertEquals(0.1f, CoinCache.getBalance2(), 0.0001f)
    }

    /** Level page: 15 right answers finish the draw gift, whose claim gives one draw; the lottery uses it up. */
    @Test
    fun levelGiftThenLotteryDraw() {
        runBlocking {
            repeat(15) { CoinCache.reportAnswerYuan(null, true, 2) }
            BalanceRepository.fetchGiftValue(1301, 13)
        }
        val page = openTab<Qz2LevelRewardFragment>("qz2_level")
        waitFor { page.binding.tvChouJiangCount.text.startsWith("1") && page.binding.luckGame.getCellSize() > 0 }
        val game = page.binding.luckGame
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, game.width / 2f, game.height / 2f, 0)
        game.dispatchTouchEvent(down)
        waitFor { page.requireActivity().supportFragmentManager.fragments.any { it is Qz2ChouJiangRewardDialog } }
        assertTrue(page.requireActivity().supportFragmentManager.fragments.any { it is Qz2ChouJiangRewardDialog })
        waitFor { page.binding.tvChouJiangCount.text.startsWith("0") }
        assertTrue(page.binding.tvChouJiangCount.text.startsWith("0"))
    }

    /** Video page: the fourth right answer in the feed opens the reward preview; its video books the reward, shown with the count back at 0/4. */
    @Test
    fun videoRewardFromTheFourthAnswer() {
        // Never forced: the preview is the stage reward, and no remote config is asked.
        ForceDoubleController.remoteForceValue = "-1"
        val page = openTab<Qz2VideoFragment>("qz2_video")
        repeat(4) { page.onAnswer(true) } // as the feed reports answers (DrawWidgetCallback.onAnswer)
        waitFor { page.shown<Qz2VideoRewardPreviewDialog>() != null }
        page.shown<Qz2VideoRewardPreviewDialog>()!!.binding.ok.performClick()
        waitFor { page.shown<Qz2AnimaV2Dialog>() != null }
        assertTrue(page.shown<Qz2AnimaV2Dialog>() != null)
        assertEquals("0/4", page.binding.hb1.tvHB.text.toString())
        val user = runBlocking { UserRepository.fetchFullUser() }!!
        assertTrue(user.availableGold!! > 0)
    }

    /** Review page: only the question's own answer is right; before a question is loaded nothing is. */
    @Test
    fun reviewChecksTheAnswer() = runBlocking {
        assertFalse(QuestionReviewStore.checkAnswer("a"))
        val question = QuestionReviewStore.fetchCurrentQuestion()!!
        assertTrue(QuestionReviewStore.checkAnswer(question.answer!!))
        assertFalse(QuestionReviewStore.checkAnswer(if (question.answer == "a") "b" else "a"))
    }

    /** Question page: the tenth question would be a picture question; with the preset's idiom hidden it is a choice question. */
    @Test
    fun tenthQuestionFallsBackToChoice() = runBlocking {
        QuestionMixer.currentIndex = 9
        assertTrue(QuestionMixer.advanceIndex() is QuestionData)
        assertEquals(10, QuestionMixer.currentIndex)
    }
}
