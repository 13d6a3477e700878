package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.solroto.base.binding.BindingActivity
import com.ixnovik.privacy.databinding.PrivacyActivityPrivacyWebViewBinding
import delegate.PrefDelegates
import Strings.StringDecoder
import ui.bindWebLayout
import app.webview.WebViewCallback
import app.webview.WebViewFactory

class PrivacyWebViewActivity : BindingActivity<PrivacyActivityPrivacyWebViewBinding>(),
    WebViewCallback {

    val pageTitle: String? by PrefDelegates.create(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    val url: String? by PrefDelegates.create(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    val webView by lazy { WebViewFactory.createWebView(this) } // 懒加载 WebView


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return bindWebLayout(title = pageTitle ?: "")
    }

    override fun applySettings(settings: WebSettings) {
        super.applySettings(settings)
    }

    override val container: ViewGroup
        get() = binding.root

    override fun getWebViewClient(): WebViewClient? =
        super.getWebViewClient()

    override fun getChromeClient(): WebChromeClient? =
        super.getChromeClient()


    override fun onBackPressed() {
        // 处理返回键，让 WebView 能回到上一页
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.loadUrl(url ?: "")
    }


    override fun onProgress(progress: Int) {
    }

    override fun onTitle(title: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewFactory.destroyWebViews(this)
    }

}
