/*
 * Checks WebViewFactory with a WebViewCallback that owns a FrameLayout. createWebView adds the new
 * WebView as the container's first child with JavaScript on. The installed WebChromeClient
 * forwards progress and title to the callback, and destroyWebViews empties the container.
 */
package app.webview

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewFactoryTest {
    @Test
    fun webViewGoesIntoTheContainerReportsThroughTheCallbackAndIsDestroyed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val reported = mutableListOf<Any?>()
        val callback = object : WebViewCallback {
            override val container = FrameLayout(app)
            override fun onProgress(progress: Int) { reported += progress }
            override fun onTitle(title: String?) { reported += title }
        }
        val web = WebViewFactory.createWebView(callback)
        assertSame(web, callback.container.getChildAt(0))
        assertTrue(web.settings.javaScriptEnabled)

        // The chrome client is taken from the shadow and called directly, as a loading page would
        // call it.
        val chrome = shadowOf(web).webChromeClient
        chrome.onProgressChanged(web, 60)
        chrome.onReceivedTitle(web, "Policy")
        // Both events arrive in the order they were sent, progress first.
        assertEquals(listOf(60, "Policy"), reported)

        WebViewFactory.destroyWebViews(callback)
        assertEquals(0, callback.container.childCount)
    }
}
