package com.obrato.quiz2.ui

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.CoinCache
import app.review.QuestionReviewStore
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.obrato.quiz2.ui.video.VideoRewardTaskController
import com.obrato.widget.CircleProgress
import ixbeRo.ActivityTaskRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quiz.ForceDoubleController
import quiz.QuestionMixer

/** The quiz2 pages' jobs through their own code, against the server stand-in; each test is a new user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Qz2PagesTest {
    @Before
    fun setUp() = connectNewUser()

    /** Question page: a right answer books its reward and the page shows the balance the server reports; a wrong one books none. */
    @Test
    fun answerRightThenWrong() = runBlocking {
        UserRepository.fetchFullUser()
        assertEquals(0.1f, CoinCache.reportAnswerYuan(null, true, 2)!!, 0.0001f)
        assertEquals(0.1f, CoinCache.getBalance2(), 0.0001f)
        assertEquals(0f, CoinCache.reportAnswerYuan(null, false, 2)!!, 0.0001f)
        assertEquals(0.1f, CoinCache.getBalance2(), 0.0001f)
    }

    /** Level page: 15 right answers finish the draw gift, which gives one lottery draw; a draw uses it up. */
    @Test
    fun levelGiftThenLotteryDraw() = runBlocking {
        UserRepository.fetchFullUser()
        repeat(15) { CoinCache.reportAnswerYuan(null, true, 2) }
        assertTrue((BalanceRepository.fetchGiftValue(1301, 13) ?: 0.0) > 0)
        assertEquals(1, BalanceRepository.raffleSurplus)
        assertEquals(0, BalanceRepository.fetchLevelLottery()!!.surplusRraffleNum)
        assertNull(BalanceRepository.fetchLevelLottery())
    }

    /** Video page: every fourth right answer opens the reward preview and starts the count again; the reward is booked. */
    @Test
    fun videoRewardTaskCountAndReward() = runBlocking {
        // Never forced: the preview is the stage reward, and no remote config is asked.
        ForceDoubleController.remoteForceValue = "-1"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val count = TextView(activity)
        val controller = VideoRewardTaskController(activity, activity.supportFragmentManager, count, CircleProgress(activity))
        repeat(3) { controller.checkRewardPreview(true) }
        assertEquals("3/4", count.text.toString())
        controller.checkRewardPreview(true)
        controller.refresh()
        assertEquals("0/4", count.text.toString())
        UserRepository.fetchFullUser()
        val reward = controller.fetchSpecialReward(ActivityTaskRunner.TaskResult(success = true))!!
        assertTrue(reward.first > 0 && reward.second > 0)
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
