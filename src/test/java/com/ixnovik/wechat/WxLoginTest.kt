/*
 * Follows a WeChat login through WxLoginHelper. After register, the helper starts the package's
 * wxapi.WXEntryActivity. Building LoginWXEntryActivity from that intent hands exactly one
 * non-empty auth code to the LoginCallback, and the entry activity then finishes.
 */
package com.ixnovik.wechat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.share.LoginCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WxLoginTest {
    @Test
    fun signInCodeComesBackToTheCallbackThroughTheEntryActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val codes = mutableListOf<String>()
        val callback = object : LoginCallback {
            override fun onAuthCode(code: String) {
                codes += code
            }
        }
        val helper = WxLoginHelper(app, "wx-app-id", callback)
        assertTrue(helper.isApiAvailable())
        helper.register()

        val delivered = shadowOf(app).nextStartedActivity
        // The entry activity is looked up as <package>.wxapi.WXEntryActivity, the location the
        // WeChat SDK uses for its callbacks.
        assertEquals("${app.packageName}.wxapi.WXEntryActivity", delivered.component!!.className)
        // Only create runs, so the code reaches the callback during onCreate.
        val entry = Robolectric.buildActivity(LoginWXEntryActivity::class.java, delivered).create().get()
        assertEquals(1, codes.size)
        assertTrue(codes[0].isNotEmpty())
        assertTrue(entry.isFinishing)
    }
}
