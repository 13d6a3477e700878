/*
 * A recording LoadingView adds "show" or "hide" to one list on each call. Two actions go through
 * updateWithActionLoading, one returning and one throwing, and the main looper is drained after
 * each. The test then checks the posted value, the error handler and the order of overlay calls.
 */
package com.solroto.base.loading

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.overlay.LoadingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The action-loading overlay: shown while a view model's action runs, hidden when it ends or fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the manifest's MyApp is not in the build yet
class ActionLoadingTest {
    @Test
    fun overlayShowsWhileTheActionRunsAndHidesAfterItEndsOrFails() {
        // setup() takes the activity through create, start and resume, so it is an active
        // lifecycle owner when the loading view is attached.
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val vm = LoadingViewModel()
        vm.enableActionLoading(owner, object : LoadingView {
            override fun showLoading() { calls += "show" }
            override fun hideLoading() { calls += "hide" }
        })
        val result = MutableLiveData<String>()

        vm.updateWithActionLoading(result, { "bound" })
        // Lets any work queued on the main looper run before result.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bound", result.value)

        var error: Throwable? = null
        vm.updateWithActionLoading(result, { throw IllegalStateException("refused") }, { error = it })
        shadowOf(Looper.getMainLooper()).idle()
        // The throwing action leaves the earlier value in place and passes its exception to the
        // third argument.
        assertEquals("bound", result.value)
        assertEquals("refused", error?.message)
        // Each action gives one show and one hide, in order, so the failing action still hides the
        // overlay.
        assertEquals(listOf("show", "hide", "show", "hide"), calls)
    }
}
