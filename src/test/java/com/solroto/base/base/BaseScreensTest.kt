/*
 * Tests the base screen classes through small subclasses that build their content as a FrameLayout
 * in code instead of giving a layout id. FragmentSwitcher is driven through a sequence of tags to
 * check that it creates each fragment once, shows one fragment at a time, reports visibility
 * changes, and restores a removed tab. The other tests check that a back key press reaches a
 * dialog fragment once, and that an activity's top view is placed above its content.
 */
package com.solroto.base.base

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.fragments.FragmentSwitcher
import com.gyf.immersionbar.ImmersionBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The base activity and fragment: the tab host's fragment switching (visibility, status bar) and the top view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the manifest's MyApp is not in the build yet
class BaseScreensTest {
    class Host : BaseActivity() {
        override fun getLayoutId() = 0
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(this)
    }

    class ToolbarHost : BaseActivity() {
        /**
         * The view is created lazily, so every call to getTopView returns the same instance, which
         * assertSame relies on.
         */
        val toolbar by lazy { View(this) }
        override fun getLayoutId() = 0
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(this)
        override fun getTopView(): View = toolbar
    }

    class Page : BaseFragment() {
        /**
         * Each visibility change is appended in order, and the last ImmersionBar handed to
         * setupImmersionBar is kept for comparison with the host's.
         */
        val seen = mutableListOf<Boolean>()
        var bar: ImmersionBar? = null
        override fun getLayoutId() = 0
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(requireContext())
        override fun setupImmersionBar(bar: ImmersionBar?) {
            this.bar = bar
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // super is called first, so the base class's own handling still runs before the value
            // is recorded.
            super.onVisibilityChanged(visible)
            seen += visible
        }
    }

    @Test
    fun switchingTabsShowsOneFragmentAndTellsItsVisibility() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val made = mutableListOf<String>()
        // The factory records each tag it is asked to build, so the list of made tags shows that
        // each fragment was created only once.
        val switcher = FragmentSwitcher(host.supportFragmentManager, android.R.id.content) { made += it; Page() }
        val tabs = listOf("a", "b")
        // Trace: a is made and shown; b is made and a is hidden; a is shown again and b is hidden.
        // "unknown" is not in the tab list and leaves a current. That gives a's changes as true,
        // false, true and b's as true, false.
        for (tag in listOf("a", "b", "a", "unknown")) {
            switcher.show(tag, tabs)
            // Idling after each show commits its transaction before the next tag is handled.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val a = host.supportFragmentManager.findFragmentByTag("a") as Page
        val b = host.supportFragmentManager.findFragmentByTag("b") as Page
        assertEquals(listOf("a", "b"), made)
        assertEquals("a", switcher.getCurrentTag())
        assertTrue(a.isVisible && b.isHidden)
        assertEquals(listOf(true, false, true), a.seen)
        assertEquals(listOf(true, false), b.seen)
        // the fragments style the activity's status bar
        assertNotNull(host.immersionBar)
        assertSame(host.immersionBar, a.bar)
        // a removed tab shown again comes back (TabBar.setTabs with cleanup keeps its selected tag)
        switcher.removeByTag("a")
        shadowOf(Looper.getMainLooper()).idle()
        // After the removal no fragment has tag "a", so show adds one again, and the new instance
        // is the one found visible.
        switcher.show("a", tabs)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((host.supportFragmentManager.findFragmentByTag("a") as Page).isVisible)
    }

    class BackDialog : BaseDialogFragment() {
        var backs = 0
        override fun getLayoutId() = 0
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(requireContext())
        /**
         * Returns true to consume the key and counts each call.
         */
        override fun onBackPressed(): Boolean = true.also { backs++ }
    }

    @Test
    fun oneBackPressReachesADialogOnce() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = BackDialog().also { it.showFragment(host.supportFragmentManager) }
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog.requireDialog().window!!
        // Both the down and the up event are sent, yet only one call may reach the dialog, and
        // because the key is consumed the dialog stays showing.
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(1, dialog.backs)
        assertTrue(dialog.requireDialog().isShowing)
    }

    @Test
    fun theTopViewStandsAboveTheContent() {
        val host = Robolectric.buildActivity(ToolbarHost::class.java).setup().get()
        // The content's first child is a vertical column holding the top view at index 0 and the
        // FrameLayout content at index 1.
        val column = host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        assertSame(host.toolbar, column.getChildAt(0))
        assertTrue(column.getChildAt(1) is FrameLayout)
    }
}
