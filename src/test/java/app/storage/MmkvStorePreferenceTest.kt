/*
 * Checks MmkvStore's launchFlag delegate. It reads false at first and keeps a written value. Once
 * its key holds a value of another type, it reads as its default again, while that other value
 * stays stored.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MmkvStorePreferenceTest {
    @Test
    fun aPreferenceDelegateKeepsItsValueAndFallsBackToItsDefaultOnAnotherType() {
        assertFalse(MmkvStore.launchFlag)
        MmkvStore.launchFlag = true
        assertTrue(MmkvStore.launchFlag)

        // The delegate's key (hidden, so "") now holds text: a Boolean read gives the default.
        MmkvStore.mmkv.encode("", "not a flag")
        assertFalse(MmkvStore.launchFlag)
        assertEquals("not a flag", MmkvStore.mmkv.decodeString(""))
    }
}
