package app.quiz

import android.app.Application
import app.profile.UserRepository
import app.sign.WelfareInfoLoader
import com.obrato.quiz2.ui.pk.pic.WelfareRepository
import ixbeRo.ActivityTaskRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rewards the home tab's pages claim (PK answer and win, sign-in, zodiac collection) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardClaimTest {
    /**
     * A successful video result, passed as the finished ad for claims that need one.
     */
    private val video = ActivityTaskRunner.TaskResult(success = true, message = "biz")

    @Before
    fun setUp() = connectNewUser()

    @Test
    fun pkRightAnswerAndWinVideoAddToTheBalances() = runBlocking {
        val coin = UserRepository.fetchFullUser()!!.availableGold!!
        // A right answer claims the red-packet and coin pair (PKActivity.settleRound): yuan and coins, as its dialog shows them.
        assertEquals(Pair(0.05, 3300.0), BalanceRepository.fetchGiftValuePair(null, 999998, 0, 700, null))
        // Only the pair's coin part, 3300, reaches the coin balance.
        assertEquals(coin + 3300, BalanceRepository.coin)
        // The win's reward video is claimed as one coin gift (PKActivityRevenueCoroutine).
        assertEquals(Pair(0.0, 9900.0), BalanceRepository.fetchRewardPair(video, 999999, 701))
        // 3300 from the right answer plus 9900 from the win video gives 13200.
        assertEquals(coin + 13200, BalanceRepository.coin)
    }

    @Test
    fun newcomerGameClaimsTheNewcomerTaskOnce() = runBlocking {
        val tasks = BalanceRepository.fetchInspireTasks(1)
        // PKActivity.showUnlockDialog after the newcomer's guided round.
        assertEquals(Pair(2.0, null), BalanceRepository.fetchGiftValuePair(null, 1, tasks.first().id!!, 0))
        // The claimed task drops out of the type-1 list while the remaining tasks keep their
        // order.
        assertEquals(tasks.drop(1).map { it.id }, BalanceRepository.fetchInspireTasks(1).map { it.id })
    }

    @Test
    fun signInClaimsTodayOnceAndCountsTheDay() = runBlocking {
        val before = WelfareInfoLoader.fetchWelfareInfo()
        assertFalse(before.todayDone)
        // The first sign-in of the day returns the pair (1.0, 0.0), and a second claim returns
        // null.
        assertEquals(Pair(1.0, 0.0), WelfareInfoLoader.loadTaskCoordinates(video))
        val after = WelfareInfoLoader.fetchWelfareInfo()
        assertTrue(after.todayDone)
        assertEquals(before.totalDay + 1, after.totalDay)
        assertNull(WelfareInfoLoader.loadTaskCoordinates(video))
    }

    @Test
    fun zodiacClaimMarksTheTaskReceived() = runBlocking {
        // Finds task 170001 inside the type-1700 task group and returns its doneFlag: 2 before the
        // claim, 1 after it.
        fun flagOf(id: Int) = runBlocking {
            WelfareRepository.fetchWelfareInfo()!!.data!!.taskInfos!!.first { it.taskType == 1700 }.ispireTasks!!.first { it.id == id }.doneFlag
        }
        assertEquals(2, flagOf(170001))
        assertEquals(1.0, BalanceRepository.fetchFirstGiftBean(170001, 1700)!!.giftValue)
        assertEquals(1, flagOf(170001))
        // The second claim of the same zodiac task returns null.
        assertNull(BalanceRepository.fetchFirstGiftBean(170001, 1700))
    }
}
