package com.obrato.quiz2.ui.sign

import analytics.event.AppConfig2
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.profile.UserRepository
import app.quiz.CoinCache
import app.sign.WelfareInfoLoader
import config.AdConfigProvider
import ixbeRo.ActivityTaskRunner.TaskResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quiz.task.TaskRepository
import quizserver.QuizServer

/** The sign job (today's sign, the sign reward list, the reminder prompt after signing) and the task claim. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignAndTaskTest {
    companion object {
        val server by lazy { QuizServer(0).start() }
    }

    class Host : AppCompatActivity(), Qz2SignSuccessDialog.Callback2 {
        var dismissed = 0
        override fun onDismissed() {
            dismissed++
        }
    }

    @Before
    fun setUp() {
        AdConfigProvider.application = RuntimeEnvironment.getApplication()
        AdConfigProvider.config.baseUrl = "http://127.0.0.1:${server.port}/"
        AppConfig2.deviceId = "wallet-sign"
        UserRepository.accessToken = ""
    }

    @Test
    fun signAfterAnAdMarksTodayAndListsTheSignRewards() = runBlocking {
        val before = WelfareInfoLoader.fetchWelfareInfo()
        assertFalse(before.todayDone)
        // The sign reward rows are the type-11 tasks.
        assertEquals(listOf(1101, 1102), before.list.map { it.taskId })
        assertNotNull(WelfareInfoLoader.loadTaskCoordinates(TaskResult(true, 1.0, "ad-show")))
        val after = WelfareInfoLoader.fetchWelfareInfo()
        assertTrue(after.todayDone)
    }

    @Test
    fun signSuccessDialogTellsTheHostSoTheReminderIsOffered() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Qz2SignSuccessDialog.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<Qz2SignSuccessDialog>().single()
        dialog.binding.tvOk.performClick()
        assertEquals(1, host.dismissed)
    }

    @Test
    fun finishedTaskIsClaimedOnce() = runBlocking {
        // Three rewarded videos finish task 901 ("看3次视频").
        repeat(3) { CoinCache.receiveGiftYuan(99999, 0, TaskResult(true, 1.0, "ad-$it")) }
        val task = TaskRepository.fetchTasks().first()
        assertEquals(901 to true, task.taskId to task.isCompleted)
        assertEquals(0.3f, CoinCache.receiveGiftYuan(task.taskType, task.taskId, TaskResult(false)))
        assertTrue(TaskRepository.fetchTasks().single { it.taskId == 901 }.isClaimable())
    }
}
