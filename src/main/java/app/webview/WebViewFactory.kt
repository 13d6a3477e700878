/*
 * Builds WebViews inside a caller's container and tears them down. createWebView and
 * createDWebView take the same path: an extension helper adds a full-size view to
 * WebViewCallback.container, then the callback's chrome client, web view client and settings hooks
 * are applied. The defaults of those hooks call back into createChromeClient, createWebViewClient
 * and configureSettings here. The chrome client relays progress and titles to the callback, and
 * the web view client keeps some URLs in the WebView while handing the rest to an Intent.
 * destroyWebViews removes and destroys the WebView children of that container.
 */
package app.webview

import android.annotation.SuppressLint
import android.util.Log
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import Strings.StringDecoder as Strings
import wendu.dsbridge.DWebView

object WebViewFactory {
    val TAG = Strings.decode(byteArrayOf(), byteArrayOf())

    /**
     * Создать WebView и добавить его в контейнер
     */
    fun createWebView(callback: WebViewCallback): ScrollWebView {
        // The view is attached before clients and settings are set, so calling this twice leaves
        // two full-size children in the container.
        val webView = callback.container.addWebView()

        // получаем настроенные WebChromeClient и WebViewClient из callback
        webView.webChromeClient = callback.getChromeClient()
        // The chrome client is assigned even when null, but a null web view client leaves the
        // WebView's existing one in place.
        callback.getWebViewClient()?.let { webView.webViewClient = it }

        // получаем настройки и применяем их через callback
        val settings: WebSettings = webView.settings
        // Settings are applied last, on the view's live WebSettings; the default hook runs
        // configureSettings.
        callback.applySettings(settings)

        return webView
    }

    /**
     * Уничтожить все WebView в контейнере
     */
    fun destroyWebViews(callback: WebViewCallback) {
        // Only direct children are checked; a WebView nested inside another child group is left
        // alone.
        val container = callback.container
        // обход с конца, чтобы удаление не сдвигало ещё не проверенные дочерние view
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            if (child is WebView) {
                val webView = child
                // Loading is stopped and the view detached before destroy, since destroy expects a
                // view already out of the hierarchy; removeAllViews drops any child views the
                // WebView holds.
                webView.stopLoading()
                webView.clearHistory()
                container.removeView(webView)
                webView.removeAllViews()
                webView.destroy()
            }
        }
    }

    /**
     * Создать DWebView и добавить его в контейнер
     */
    fun createDWebView(callback: WebViewCallback): DWebView {
        // Same sequence as createWebView, but with a DWebView, whose clients and settings go
        // through the same callback hooks.
        val webView = callback.container.addDWebView()

        // получаем настроенные WebChromeClient и WebViewClient из callback
        webView.webChromeClient = callback.getChromeClient()
        callback.getWebViewClient()?.let { webView.webViewClient = it }

        // получаем настройки и применяем их через callback
        val settings: WebSettings = webView.settings
        callback.applySettings(settings)

        return webView
    }

    /**
     * Добавить WebView в контейнер
     */
    fun ViewGroup.addWebView(): ScrollWebView {
        // Uses the container's own context and fills the container in both directions.
        val webView = ScrollWebView(context)
        addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return webView
    }

    /**
     * Добавить DWebView в контейнер
     */
    fun ViewGroup.addDWebView(): DWebView {
        // Same layout as addWebView; only the view class differs.
        val webView = DWebView(context)
        addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return webView
    }

    /**
     * Создать WebChromeClient с callback-методами
     */
    fun createChromeClient(callback: WebViewCallback): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress value, 0 to 100, is forwarded after default handling; it does
                // nothing unless the callback overrides onProgress.
                callback.onProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title may be null and is passed on unchanged.
                callback.onTitle(title)
            }
        }
    }

    /**
     * Создать WebViewClient, открывающий прочие ссылки через startActivity
     */
    fun createWebViewClient(callback: WebViewCallback): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Every URL the WebView asks about is logged before deciding where it goes.
                Log.d(
                    Strings.decode(byteArrayOf(), byteArrayOf()),
                    Strings.decode(byteArrayOf(), byteArrayOf()) + url
                )

                // A URL that starts with any of the three prefixes takes the default path, which
                // returns false so the WebView loads it itself and the Intent code is never
                // reached.
                if (url.startsWith(Strings.decode(byteArrayOf(), byteArrayOf())) ||
                    url.startsWith(Strings.decode(byteArrayOf(), byteArrayOf())) ||
                    url.startsWith(Strings.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                try {
                    // Any other URL becomes an Intent whose action comes from Strings.decode and
                    // whose data is the parsed URL.
                    val intent = Intent(Strings.decode(byteArrayOf(), byteArrayOf()), Uri.parse(url))

                    // Started from the WebView's own context; if no app handles the Intent, or the
                    // context cannot start it, the exception goes to the catch below.
                    view.context.startActivity(intent)
                    Log.d(
                        Strings.decode(byteArrayOf(), byteArrayOf()),
                        Strings.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Returning true tells the WebView the URL was handled, so the current page
                    // stays loaded.
                    return true
                } catch (t: Throwable) {
                    Log.d(
                        Strings.decode(byteArrayOf(), byteArrayOf()),
                        Strings.decode(byteArrayOf(), byteArrayOf())
                    )
                    t.printStackTrace()
                    // On failure the URL falls back to the default path and the WebView tries to
                    // load it.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    /**
     * Настроить WebSettings по умолчанию
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        // Scripts may also open windows without a user gesture, but the chrome client here does
        // not override onCreateWindow.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        // Viewport / масштабирование
        settings.useWideViewPort = true
        // With the wide viewport, the page lays out at its declared width and overview mode zooms
        // out until that width fits the screen.
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        settings.displayZoomControls = false

        // File access & storage
        settings.allowFileAccess = true
        // Together with file access, DOM and database storage are enabled for pages that use them.
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        // Изображения и смешанный контент
        settings.blockNetworkImage = false
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // while others stay blocked.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Автовоспроизведение медиа
        settings.mediaPlaybackRequiresUserGesture = false

        // Шрифты
        settings.standardFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())
        // With the standard family above, each generic font family gets its value from
        // Strings.decode.
        settings.fixedFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())
        settings.sansSerifFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())
        settings.serifFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())
        settings.cursiveFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())
        settings.fantasyFontFamily = Strings.decode(byteArrayOf(), byteArrayOf())

        // Прочее
        settings.textZoom = 100
        // Text zoom 100 keeps natural scale; text never renders below 8 points and defaults to 16
        // when a page sets no size.
        settings.minimumFontSize = 8
        settings.defaultFontSize = 16
        // SINGLE_COLUMN asks the WebView to reflow content into one column that fits the screen
        // width.
        settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadsImagesAutomatically = true
        // This encoding is used only when a page declares none.
        settings.defaultTextEncodingName = Strings.decode(byteArrayOf(), byteArrayOf())
        settings.setNeedInitialFocus(true)
        // Geolocation is off, while network loads and automatic image loading stay allowed.
        settings.setGeolocationEnabled(false)
        settings.blockNetworkLoads = false
    }
}
