/*
 * WebView subclass that forwards each scroll change, after base handling, to an optional lambda
 * with new and old offsets.
 */
package app.webview

import android.content.Context
import android.webkit.WebView

class ScrollWebView(context: Context) : WebView(context) {
    var onScrollChanged: ((Int, Int, Int, Int) -> Unit)? = null
    override fun onScrollChanged(px: Int, py: Int, ox: Int, oy: Int) {
        super.onScrollChanged(px, py, ox, oy)
        onScrollChanged?.invoke(px, py, ox, oy)
    }
}
