/*
 * Drives the app's start in Robolectric through AppStarter, always in the same order:
 * startProcess, then launch, then the agreement is answered on the launched screen, then next
 * picks up the MainActivity that screen started. Work on the main looper is not run by itself, so
 * idle and idleUntil advance it before each check. Agreeing leads on to the home tab. Refusing
 * twice ends the start.
 */
package com.obrato.common_app

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.exit.ExitAdDialog
import com.ixnovik.privacy.ui.SecondDialogFragment
import com.obrato.common_app.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first-run privacy agreement and the way from the launcher to the home tab. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    /**
     * Checks that a first run shows the agreement dialog on the launched screen. After agreeing,
     * the home tab only exists once the looper has run, so idleUntil waits for it before the
     * assertion.
     */
    @Test
    fun firstRunWithAgreementReachesHomeTab() {
        AppStarter.startProcess()
        val flash = AppStarter.launch()
        assertNotNull(AppStarter.agreementDialog(flash.get()))
        AppStarter.answerAgreement(flash.get(), agree = true)
        val main = AppStarter.next(flash.get(), MainActivity::class.java)
        AppStarter.idleUntil { AppStarter.homeTab(main.get()) != null }
        assertNotNull(AppStarter.homeTab(main.get()))
    }

    /** On a phone (robolectric.properties) the tab bar lies in the window, its home cell shows an icon, and the home tab's
     *  PK, endless-mode, zodiac and profile entries lie in it or scroll into it. */
    @Test
    fun tabBarAndHomeEntriesAreReachableOnAPhone() {
        AppStarter.startProcess()
        val flash = AppStarter.launch()
        AppStarter.answerAgreement(flash.get(), agree = true)
        val main = AppStarter.next(flash.get(), MainActivity::class.java).get()
        AppStarter.idleUntil { AppStarter.homeTab(main)?.view != null }
        // One more idle after the home tab's view exists runs layout, so views report real sizes
        // and positions.
        AppStarter.idle()
        // For example, on a 1920-pixel-tall window a view at y=1800 with height 200 fails
        // inWindow, because its bottom of 2000 lies outside this rectangle.
        val window = Rect(0, 0, main.window.decorView.width, main.window.decorView.height)
        fun inWindow(v: View): Boolean {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            return v.isShown && v.width > 0 && v.height > 0 && window.contains(Rect(at[0], at[1], at[0] + v.width, at[1] + v.height))
        }
        assertTrue(inWindow(main.binding.tabBar))
        // Adapter position 0 is the home cell. In compoundDrawablesRelative, index 1 is the top
        // drawable, so this checks for an icon above the label.
        val homeCell = main.binding.tabBar.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tabLabel)
        assertNotNull(homeCell.compoundDrawablesRelative[1])
        val home = AppStarter.homeTab(main)!!.binding
        for (entry in listOf(home.pkIv, home.wujinLl, home.picLl, home.mineLl)) {
            // With immediate=true, any scrolling parent jumps without animation so the whole entry
            // is shown, and inWindow then sees its final position.
            entry.requestRectangleOnScreen(Rect(0, 0, entry.width, entry.height), true)
            assertTrue(inWindow(entry))
        }
    }

    /** The start reaches the main screen; back there offers the exit-ad dialog, whose "continue" closes it. */
    @Test
    fun startReachesTheMainScreenWhereBackOffersTheExitAd() {
        AppStarter.startProcess()
        val flash = AppStarter.launch()
        AppStarter.answerAgreement(flash.get(), agree = true)
        val main = AppStarter.next(flash.get(), MainActivity::class.java)
        main.get().onBackPressed()
        AppStarter.idle()
        val dialog = ShadowDialog.getLatestDialog() as ExitAdDialog
        // Back is taken by the dialog: it shows while MainActivity keeps running.
        assertTrue(dialog.isShowing && !main.get().isFinishing)
        dialog.binding.tvContinue.performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * The first refusal shows a second dialog. The second refusal finishes the launched screen and
     * leaves the agreement still to be shown next time.
     */
    @Test
    fun disagreeingTwiceClosesTheApp() {
        AppStarter.startProcess()
        val flash = AppStarter.launch()
        AppStarter.answerAgreement(flash.get(), agree = false)
        assertTrue((flash.get() as FragmentActivity).supportFragmentManager.fragments.any { it is SecondDialogFragment })
        AppStarter.answerAgreement(flash.get(), agree = false)
        assertTrue(flash.get().isFinishing)
        assertTrue(AppContainer.instance.needShowAgreement())
    }
}
