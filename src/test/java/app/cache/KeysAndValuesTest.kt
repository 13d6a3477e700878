/*
 * Robolectric tests of small helpers: cache keys and signatures, integer interpolation, type-name
 * formatting, state codes, the shared diff executor, and saving bitmaps to a file and to the
 * gallery.
 */
package app.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.recyclerview.widget.DiffUtil
import androidx.test.core.app.ApplicationProvider
import app.animation.IntegerTransition
import app.cache.key.AppVersionSignature
import app.cache.key.EmptySignature
import app.cache.key.NightModeSignature
import app.cache.key.ObjectKeyWrapper
import app.cache.key.TimestampedSignature
import app.diff.AsyncDifferConfig
import app.format.NumberFormatter
import app.keys.Key
import app.media.BitmapSaver
import app.state.StateAware
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeysAndValuesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Feeds a key into a fresh SHA-256 digest through updateDigest and returns the hash, so keys
     * can be compared by the bytes they contribute.
     */
    private fun Key.digest() = MessageDigest.getInstance("SHA-256").also { updateDigest(it) }.digest()

    @Test
    fun cacheSignaturesAreEqualForTheSameStateAndDigestIt() {
        // assertSame: repeated calls must return the same cached instance, not only an equal one.
        assertSame(AppVersionSignature.getAppVersionSignature(context), AppVersionSignature.getAppVersionSignature(context))
        val night = NightModeSignature.create(context)
        assertEquals(night, NightModeSignature.create(context))
        assertEquals(night.hashCode(), NightModeSignature.create(context).hashCode())
        // xor 48 always changes nightMode, so a signature that differs only in mode must not be
        // equal.
        assertNotEquals(night, NightModeSignature((night as NightModeSignature).nightMode xor 48, night.signature))
        // The wrapper contributes exactly the UTF-8 bytes of its string and nothing else.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("v1".toByteArray()), ObjectKeyWrapper("v1").digest())
        // The empty signature adds no bytes, so its hash equals the hash of empty input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), EmptySignature.getInstance().digest())
        // A null string and an empty one count as equal keys.
        assertEquals(TimestampedSignature(null, 5, 1), TimestampedSignature("", 5, 1))
        // Changing only the first number changes the digest, so that number is part of the key.
        assertFalse(TimestampedSignature("a", 5, 1).digest().contentEquals(TimestampedSignature("a", 6, 1).digest()))
    }

    @Test
    fun smallValueHelpersGiveTheirRules() {
        // 0 + 10 × 0.55 = 5.5 gives 5, and below 10 − 10 × 0.25 = 7.5 gives 7, so fractions are
        // truncated rather than rounded.
        assertEquals(5, IntegerTransition(0, 10).interpolate(0, 10, 0.55f))
        assertEquals(7, IntegerTransition(10, 0).interpolate(10, 0, 0.25f))
        // The Int 3 is boxed, so its class name is java.lang.Integer; it is written after the
        // builder's content and before the suffix.
        assertEquals("n=java.lang.Integer;", NumberFormatter.appendTypeName(3, StringBuilder("n="), ";"))
        val on = object : StateAware { override val isEnabled = true }
        val off = object : StateAware { override val isEnabled = false }
        assertEquals(listOf(StateAware.NORMAL_CODE, StateAware.FAILED_CODE), listOf(on.code, off.code))
        val same = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(a: String, b: String) = a == b
            override fun areContentsTheSame(a: String, b: String) = a == b
        }
        // Two separately built configs must share one background executor instance.
        assertSame(AsyncDifferConfig.Builder(same).build().backgroundThreadExecutor,
            AsyncDifferConfig.Builder(same).build().backgroundThreadExecutor)
    }

    @Test
    fun bitmapSaverWritesAPngToAFileAndToTheGallery() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val file = File(context.cacheDir, "shot.png")
        assertTrue(BitmapSaver.saveToFile(bitmap, file))
        assertEquals(4, BitmapFactory.decodeFile(file.path).width)
        // A directory as the target makes saveToFile report false instead of throwing.
        assertFalse(BitmapSaver.saveToFile(bitmap, context.cacheDir))
        assertTrue(BitmapSaver.saveToGallery(context, bitmap))
        // The gallery save is expected to leave at least one file in the public DCIM directory.
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles()!!.isNotEmpty())
    }
}
