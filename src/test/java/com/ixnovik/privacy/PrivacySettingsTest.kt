/*
 * Opens PrivacySettingsActivity and works through its PrivacySettingsFragment. Toggling the push
 * switch writes MmkvStore.agreedFlag, and a fresh settings screen shows the stored value. Clicking
 * the feedback row starts PrivacyWebViewActivity. Built from that intent, it loads the privacy
 * policy URL from resources. AppGlobals and AppHolder are set before any screen is built.
 */
package com.ixnovik.privacy

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import android.view.ViewGroup
import app.holder.EventApi
import app.holder.AppHolder
import app.storage.MmkvStore
import app.util4.AppGlobals
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.ixnovik.privacy.ui.PrivacySettingsFragment
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacySettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openSettings(): PrivacySettingsFragment {
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        // single() fails if the activity holds no PrivacySettingsFragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<PrivacySettingsFragment>().single()
    }

    @Test
    fun pushSwitchIsStoredAndReadBackAndARowOpensItsPage() {
        AppGlobals.application = app
        // The EventApi stub returns a fixed channel and ignores ad and tracking calls.
        AppHolder.init(object : EventApi {
            override fun getChannel() = "channel"
            override fun showAd(group: ViewGroup) {}
            override fun trackEvent(state: Int) {}
        }, app)
        val settings = openSettings()
        assertFalse(settings.binding.itemPush.switch.isChecked)
        settings.binding.itemPush.switch.isChecked = true
        assertTrue(MmkvStore.agreedFlag)
        // A second settings screen reads the switch back from storage, showing the value outlives
        // the first view.
        assertTrue(openSettings().binding.itemPush.switch.isChecked)

        settings.binding.itemFeedback.performClick()
        // nextStartedActivity takes the intent Robolectric recorded for the click.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(PrivacyWebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(PrivacyWebViewActivity::class.java, page).setup().get()
        // The feedback row's page loads the privacy policy URL, as the assertion requires.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(web.webView as WebView).lastLoadedUrl)
    }
}
