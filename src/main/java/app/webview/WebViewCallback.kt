/*
 * Contract between a screen and WebViewFactory: it supplies the container, receives progress and
 * title events, and can override client and settings hooks, which default to the factory.
 */
package app.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

interface WebViewCallback {
    val container: ViewGroup
    fun onProgress(progress: Int) {}
    fun onTitle(title: String?) {}
    fun getChromeClient(): WebChromeClient? = WebViewFactory.createChromeClient(this)
    fun getWebViewClient(): WebViewClient? = WebViewFactory.createWebViewClient(this)
    fun applySettings(settings: WebSettings) {
        WebViewFactory.configureSettings(settings)
    }
}
