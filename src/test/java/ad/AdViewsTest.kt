/*
 * Robolectric tests of the ad bridge on a real activity. Each test drives a splash, interstitial
 * or native ad, then runs the main looper so that posted callbacks fire before the checks.
 */
package ad

import ad.bridge.AdDelegate
import ad.bridge.SplashAdLoader
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.anythink.nativead.api.ATNativeAdView
import com.quatatec.ad.AdSlotView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdViewsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** A shown splash ad is StartChainTest's; one that is not filled dismisses too, once, past its fallback. */
    @Test
    fun unfilledSplashAdDismissesOnce() {
        var shows = 0
        var dismissed = 0
        SplashAdLoader(activity, "unknown", FrameLayout(activity), { shows++ }, { dismissed++ }).show()
        // Seven seconds of virtual time lets every pending delay of the loader run out, so a
        // dismissal must have arrived by then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7))
        // Compared as a pair so one check covers both counts: no show and exactly one dismissal.
        assertEquals(0 to 1, shows to dismissed)
    }

    /** A preloaded interstitial is ready; shown, or loaded and shown, it tells its show, then its dismissal; one that loads no fill is dismissed. */
    @Test
    fun interstitialPreloadsAndDismissesAfterShowing() {
        AdDelegate.init(activity)
        AdDelegate.preload("interstitial")
        // The preload completes on the looper, and only then can isReady report true.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdDelegate.isReady("interstitial"))
        val calls = mutableListOf<String>()
        AdDelegate.showAd(activity, "interstitial", { calls += "show" }, { calls += "dismiss" }, { calls += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        AdDelegate.showAdWithExtras(activity, "interstitial", { calls += "show" }, { calls += "dismiss" }, { calls += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        // The unknown placement gets no fill, and it is expected to report only a dismissal, never
        // the failed callback.
        AdDelegate.showAdWithExtras(activity, "unknown", { calls += "show" }, { calls += "dismiss" }, { calls += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "dismiss", "show", "dismiss", "dismiss"), calls)
    }

    @Test
    fun nativeAdFillsItsContainer() {
        // A fresh container becomes the content on each pass. Both placements must leave an
        // ATNativeAdView with one child. Only the filled placement's child is visible; the unknown
        // one's is gone.
        for ((placement, visibility) in listOf("native_feed" to View.VISIBLE, "unknown" to View.GONE)) {
            val container = FrameLayout(activity).also { activity.setContentView(it) }
            AdSlotView(placement, container, android.R.layout.simple_list_item_2).show()
            shadowOf(Looper.getMainLooper()).idle()
            val adView = container.getChildAt(0) as ATNativeAdView
            assertEquals(1, adView.childCount)
            assertEquals(visibility, adView.getChildAt(0).visibility)
        }
    }
}
