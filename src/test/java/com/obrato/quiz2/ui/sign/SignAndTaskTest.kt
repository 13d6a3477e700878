package com.obrato.quiz2.ui.sign

import adconfig.AdInitCallback
import android.Manifest
import android.app.Application
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.view.isVisible
import app.sign.CalendarReminder
import app.util.CalendarHelper
import com.example.obrato.MyApp
import androidx.appcompat.app.AppCompatActivity
import app.quiz.CoinCache
import app.sign.TaskItem
import com.obrato.quiz2.ui.dialog.Qz2PermissionUsageDialog
import config.AdConfigProvider
import ixbeRo.ActivityTaskRunner.TaskResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import com.obrato.quiz2.ui.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import quiz.task.TaskRepository

/** The sign page (today's sign, the sign reward list, the calendar reminder after signing) and the task claim. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignAndTaskTest {
    @Before
    fun setUp() = connectNewUser()

    /** The sign page in an activity, with its rows loaded. */
    private fun openSignPage(): Pair<AppCompatActivity, Qz2SignFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Qz2SignFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { page.adapter.data.isNotEmpty() }
        return host to page
    }

    /** The sign page lists the sign rewards; a sign after an ad marks today, then the success dialog's OK puts the reminder (on by default) in the calendar. */
    @Test
    @Config(application = MyApp::class) // the ad ids are the app's resources
    fun signOnThePageWithTheCalendarReminderOn() {
        AdConfigProvider.api = AdInitCallback()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendars = RoboCursor().apply { setColumnNames(listOf("_id")); setResults(arrayOf(arrayOf<Any>(1))) }
        shadowOf(app.contentResolver).setCursor(Uri.parse(CalendarHelper.CALENDARS_URI), calendars)
        val (_, page) = openSignPage()
        // The sign reward rows are the type-11 tasks.
        assertEquals(listOf(1101, 1102), page.adapter.data.map { (it as TaskItem).taskId })

        page.binding.tvSign.performClick()
        waitFor { page.childFragmentManager.fragments.any { it is Qz2SignSuccessDialog } }
        page.childFragmentManager.fragments.filterIsInstance<Qz2SignSuccessDialog>().single().binding.tvOk.performClick()
        val events = { shadowOf(app.contentResolver).insertStatements.filter { it.uri.toString() == CalendarHelper.EVENTS_URI } }
        waitFor { events().size == 7 && page.binding.tvSignDone.isVisible }
        assertEquals(7, events().count { it.contentValues.getAsString(CalendarContract.Events.TITLE) == CalendarReminder.title })
        assertTrue(page.binding.tvSignDone.isVisible)
    }

    /** Without calendar permission, turning the reminder on first explains the use; agreeing asks Android for it. */
    @Test
    @Config(application = MyApp::class)
    fun reminderWithoutPermissionExplainsThenAsks() {
        AdConfigProvider.api = AdInitCallback()
        CalendarReminder.setEnableCalendar(false)
        val (host, page) = openSignPage()
        page.binding.switchCalendar.isChecked = true
        val usage = { page.childFragmentManager.fragments.filterIsInstance<Qz2PermissionUsageDialog>().singleOrNull() }
        waitFor { usage()?.isResumed == true }
        usage()!!.binding.tvOk.performClick()
        waitFor { shadowOf(host).lastRequestedPermission != null }
        assertTrue(Manifest.permission.WRITE_CALENDAR in shadowOf(host).lastRequestedPermission.requestedPermissions)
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
