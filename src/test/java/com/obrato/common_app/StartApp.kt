package com.obrato.common_app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.core.app.ApplicationProvider
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import com.obrato.util_kit.UtilsContentProvider
import com.solroto.base.binding.BindingDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app under Robolectric as Android does (the Application named in the
 * manifest, its providers, the launcher activity), answers the first-run agreement, goes through the splash to
 * MainActivity and its home tab, and writes a PNG of each screen into target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppStarter.startProcess()
        val flash = AppStarter.launch()
        AppStarter.screenshot(flash.get(), "1-agreement")
        AppStarter.answerAgreement(flash.get(), agree = true)
        AppStarter.screenshot(flash.get(), "2-splash")
        val main = AppStarter.next(flash.get(), MainActivity::class.java)
        AppStarter.idleUntil { AppStarter.homeTab(main.get()) != null }
        AppStarter.screenshot(main.get(), "3-main")
        assertTrue(AppStarter.homeTab(main.get())!!.isVisible)
    }
}

object AppStarter {
    val screens = File(System.getProperty("user.dir"), "target/screens")

    /** Starts the server stand-in when there is one, then the manifest's providers (Robolectric creates the
     *  Application named in the manifest, but installs no providers). */
    fun startProcess() {
        pauseFrames()
        startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device's id, which the app registers its user under (Robolectric's device has none).
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // As Android does for the app's own providers, its context is the Application (Robolectric would give a ContextImpl)
        UtilsContentProvider().attachInfo(app, ProviderInfo().apply { authority = app.packageName + ".utils-provider" })
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, app.packageName + ".lifecycle-process")
    }

    /** Starts the launcher activity as the home screen does. */
    fun launch(): ActivityController<Activity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The server stand-in (stubs/quizserver) on a free port: one for the run, as the app builds its client once. */
    val server by lazy { quizserver.QuizServer(0).start() }

    /** Starts the server stand-in and points the app's base URL setting at it. */
    private fun startServer() {
        config.AdConfigProvider.config.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    fun agreementDialog(activity: Activity): FirstDialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FirstDialogFragment>()
            .firstOrNull()

    /** Clicks "agree" or "disagree" on the dialog of the agreement that is showing. */
    fun answerAgreement(activity: Activity, agree: Boolean) {
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().last()
        val binding = (dialog as BindingDialogFragment<*>).binding
        (binding.javaClass.getField(if (agree) "yes" else "no").get(binding) as View).performClick()
        idle()
    }

    fun homeTab(activity: Activity): Qz3HomeFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<Qz3HomeFragment>().firstOrNull()

    /** Builds the activity of the given type that [from] started. */
    fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent? = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started: $intent" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Runs the main looper through what is due and the next frame (frames come due on its clock: [pauseFrames]). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())

    /** Frames come due on the main looper's clock, as on a device, instead of at once: Robolectric's default runs the
     *  next frame of a running animation at once, so idling never ends while one of the app's endless animations runs
     *  (the home tab's ticker). Robolectric sets the default again for each test. */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    fun idleUntil(maxMs: Long = 10_000, cond: () -> Boolean) {
        var waited = 0L
        while (!cond() && waited < maxMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
    }

    /** Draws the activity's window and the dialogs shown over it into target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val w = 720
        val h = 1280
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        for (root in windows) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
            root.draw(canvas)
        }
        screens.mkdirs()
        File(screens, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
