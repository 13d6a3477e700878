/*
 * Signs a user in and out through the login page, the settings page and the logout and delete
 * dialogs. setUp calls connectNewUser, which clears the stored token, so each test begins as a new
 * user. The server's answers arrive on OkHttp's thread, so waitWhile alternates real sleeps with
 * idling the main looper. Sign-in passes from Qz2LoginActivity to the intent it starts, which is
 * then played back through LoginWXEntryActivity.
 */
package com.obrato.quiz2.ui.my

import adconfig.AdInitCallback
import android.app.Application
import android.content.Intent
import com.obrato.common_app.AppStarter
import androidx.appcompat.app.AppCompatActivity
import app.profile.UserRepository
import com.ixnovik.wechat.LoginWXEntryActivity
import com.obrato.quiz2.ui.my.Qz2BindAlipayActivity
import com.example.obrato.MyApp
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.obrato.quiz2.ui.connectNewUser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WeChat sign-in through the WeChat stand-in and the server stand-in, then sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    /**
     * A getter, so each access reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        connectNewUser()
        AdConfigProvider.api = AdInitCallback()
    }

    @Test
    fun weChatCodeSignsInAndOpensTheRedirect() {
        // This call registers the new user, so sign-in has an account to attach to.
        runBlocking { UserRepository.fetchFullUser() }
        val redirect = Intent(app, Qz2BindAlipayActivity::class.java)
        val login = Robolectric.buildActivity(
            Qz2LoginActivity::class.java, Intent(app, Qz2LoginActivity::class.java).putExtra("redirectIntent", redirect)
        ).setup()
        // WeChat answers at its entry activity, which hands the code back to the login page.
        val answer = shadowOf(app).nextStartedActivity
        // The login page's started intent is delivered to the entry activity, which returns the
        // code to the still-open login page.
        Robolectric.buildActivity(LoginWXEntryActivity::class.java, answer).setup()
        AppStarter.idle()
        // waitWhile gives up after about 5 s without failing, so the assertions below are what
        // detect a timeout.
        waitWhile { !login.get().isFinishing }

        assertTrue(UserRepository.hasNickName())
        assertEquals(redirect.component, shadowOf(app).nextStartedActivity.component)
        assertEquals(999, shadowOf(login.get()).resultCode) // signed in, as the PK screen reads it
    }

    /** Settings' logout, confirmed, signs the user out on the server and here: the page offers login again. */
    @Test
    @Config(application = MyApp::class) // Settings reads the app's channel
    fun logoutFromSettings() {
        // Registering and then binding gives a signed-in user, whose settings name starts with the
        // prefix checked next.
        runBlocking { UserRepository.fetchFullUser(); UserRepository.bindWechat("wx-code") }
        val settings = Robolectric.buildActivity(Qz2SettingsActivity::class.java).setup().get()
        assertTrue(settings.binding.tvName.text.startsWith("微信用户"))
        settings.binding.tvLoginOut.performClick()
        AppStarter.idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<Qz2LogoutDialog>().single()
        dialog.binding.tvOk.performClick()
        waitWhile { dialog.isAdded }
        assertEquals("登录/注册", settings.binding.tvName.text.toString())
        // The server too now has an empty nickname.
        assertEquals("", runBlocking { UserRepository.fetchFullUser() }!!.nickName)
    }

    /**
     * Each dialog's confirm calls the server and hands its answer to the callback. The expected
     * list holds the results in order: logout first, then account deletion.
     */
    @Test
    fun logoutAndDeleteDialogsCallBackWithTheServerAnswer() {
        runBlocking { UserRepository.fetchFullUser() }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        for (dialog in listOf(Qz2LogoutDialog.create { results += it }, Qz2DeleteAccountDialog.create { results += it })) {
            dialog.showFragment(host.supportFragmentManager)
            AppStarter.idle()
            dialog.binding.tvOk.performClick()
            waitWhile { dialog.isAdded }
        }
        assertEquals(listOf(true, true), results)
    }

    /** Waits in real time too: the stand-in's answer comes on OkHttp's thread. */
    private fun waitWhile(cond: () -> Boolean) = repeat(200) {
        // Each of the 200 rounds checks cond again. While cond is true, a round sleeps 25 ms and
        // idles the main looper. Once cond is false, the remaining rounds do nothing.
        if (cond()) { Thread.sleep(25); AppStarter.idle() }
    }
}
