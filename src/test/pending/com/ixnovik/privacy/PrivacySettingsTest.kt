package com.ixnovik.privacy

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.ads.EventTracker
import app.holder.AppHolder
import app.storage.MmkvStore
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

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openSettings(): PrivacySettingsFragment {
        PrivacyDialogHelper.openPrivacySettings(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<PrivacySettingsFragment>().single()
    }

    @Test
    fun pushSwitchIsStoredAndReadBackAndARowOpensItsPage() {
        AppHolder.init(EventTracker, app)
        val settings = openSettings()
        assertFalse(settings.binding.itemPush.switch.isChecked)
        settings.binding.itemPush.switch.isChecked = true
        assertTrue(MmkvStore.agreedFlag)
        assertTrue(openSettings().binding.itemPush.switch.isChecked)

        settings.binding.itemFeedback.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(PrivacyWebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(PrivacyWebViewActivity::class.java, page).setup().get()
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(web.webView as WebView).lastLoadedUrl)
    }
}
