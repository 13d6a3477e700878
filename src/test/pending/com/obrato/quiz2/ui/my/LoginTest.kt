package com.obrato.quiz2.ui.my

import adconfig.AdInitCallback
import analytics.event.AppConfig2
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.profile.UserRepository
import com.ixnovik.wechat.LoginWXEntryActivity
import com.obrato.quiz2.ui.my.Qz2BindAlipayActivity
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quizserver.QuizServer

/** WeChat sign-in through the WeChat stand-in and the server stand-in, then sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    companion object {
        val server by lazy { QuizServer(0).start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdConfigProvider.application = app
        AdConfigProvider.api = AdInitCallback()
        AdConfigProvider.config.baseUrl = "http://127.0.0.1:${server.port}/"
        AppConfig2.deviceId = "wallet-login"
        UserRepository.accessToken = ""
        UserRepository.nickName = ""
    }

    @Test
    fun weChatCodeSignsInAndOpensTheRedirect() {
        val redirect = Intent(app, Qz2BindAlipayActivity::class.java)
        val login = Robolectric.buildActivity(
            Qz2LoginActivity::class.java, Intent(app, Qz2LoginActivity::class.java).putExtra("redirectIntent", redirect)
        ).setup()
        // WeChat answers at its entry activity, which hands the code back to the login page.
        val answer = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(LoginWXEntryActivity::class.java, answer).setup()
        shadowOf(Looper.getMainLooper()).idle()
        repeat(200) { if (!login.get().isFinishing) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }

        assertTrue(UserRepository.hasNickName())
        assertEquals(redirect.component, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun logoutAndDeleteDialogsCallBackWithTheServerAnswer() {
        runBlocking { UserRepository.fetchFullUser() }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        for (dialog in listOf(Qz2LogoutDialog.create { results += it }, Qz2DeleteAccountDialog.create { results += it })) {
            dialog.showFragment(host.supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
            dialog.binding.tvOk.performClick()
            repeat(200) { if (dialog.isAdded) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        }
        assertEquals(listOf(true, true), results)
    }
}
