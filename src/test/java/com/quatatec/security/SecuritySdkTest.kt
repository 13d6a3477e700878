/*
 * Exercises SecuritySdk under Robolectric on a device set up as a phone: a release Build.TAGS, a
 * telephony feature and a ready SIM. check reports one code per check through one callback and a
 * final pass or fail through another, and checkAll joins the failed codes into a string. The tests
 * also cover a check that throws, ShellRunner reading a stream made of several chunks, and the
 * checkers that read the three device settings, which must pass first and then fail once each
 * setting is flipped.
 */
package com.quatatec.security

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.env.EnvironmentChecker
import app.env.HookDetector
import app.env.ShellRunner
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import app.env.SimStateChecker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecuritySdkTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // A phone with telephony, a ready SIM and a release build; what still fails here fails through hidden names.
    @Before
    fun phone() {
        // Build.TAGS is a static field, so it is set by reflection.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys")
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
    }

    @Test
    fun checkReportsEveryCodeAndFinishesFailedWhenOneFails() {
        // Codes are added under synchronized because the callback may run off the test thread. The
        // latch is released only by the final callback.
        val codes = mutableListOf<Int>()
        var passed: Boolean? = null
        val done = CountDownLatch(1)
        SecuritySdk.check(context, { synchronized(codes) { codes += it } }) { passed = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // One code per check. A code of 0 means the check passed, and the positive codes are the
        // failures.
        assertEquals(13, codes.size)
        // interface names and the root file are probed by hidden names (""), the required package is absent
        assertEquals(listOf(1006, 1009, 1013), codes.filter { it > 0 })
        assertEquals(false, passed)
        // checkAll: the failed codes less 1000, in its order (the certificate check left out)
        assertEquals("6913", SecuritySdk.checkAll(context))
    }

    @Test
    fun aCheckThatThrowsStillFinishesFailed() {
        // Every use of the package manager through this context throws, yet check must still call
        // the final callback with false within ten seconds.
        val broken = object : ContextWrapper(context) {
            override fun getPackageManager(): PackageManager = throw IllegalStateException("package manager gone")
        }
        var passed: Boolean? = null
        val done = CountDownLatch(1)
        SecuritySdk.check(broken, {}) { passed = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(false, passed)
    }

    @Test
    fun shellOutputIsReadToItsEnd() {
        // Two streams in sequence deliver the data in separate chunks, so readStream must keep
        // reading until the end to return all four characters.
        val output = SequenceInputStream(ByteArrayInputStream("ab".toByteArray()), ByteArrayInputStream("cd".toByteArray()))
        assertEquals("abcd", ShellRunner.readStream(BufferedInputStream(output)))
    }

    @Test
    fun checkersPassOnAPhoneAndFailWithoutTelephonyOrSim() {
        assertEquals(0, EnvironmentChecker.instance.checkEnvironment(context))
        assertEquals(0, EnvironmentChecker.instance.checkSystemFeature(context))
        assertEquals(0, SimStateChecker.checkSimState(context))
        // the native probes cannot load here: the detector's catch answers "no hook"
        assertEquals(0, HookDetector.checkXposed() + HookDetector.checkFrida())

        // Each setting is flipped to its failing value, and each checker then returns its own
        // code: 1003, 1004 and 1005.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals(1003, EnvironmentChecker.instance.checkEnvironment(context))
        assertEquals(1004, EnvironmentChecker.instance.checkSystemFeature(context))
        assertEquals(1005, SimStateChecker.checkSimState(context))
    }
}
