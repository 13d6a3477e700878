/*
 * Shows and removes a single lazily built highlight popup anchored on a tab, reusing the same
 * instance across activities. The layout override places the popup's left edge at the image's
 * horizontal center and its top one image height above y. For example, x=100, imageW=40, y=500 and
 * imageH=60 give margins of 120 and 440.
 */
package app.sign

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import config.AdConfigProvider
import com.obrato.quiz2.R
import ui.TabTipHelper as HighlightGuide

object SignPopManager {
    val popView: HighlightGuide by lazy {
        object : HighlightGuide("sign_pop", AdConfigProvider.api.tabLabelId, "赚赚", R.layout.l11) {
            override fun buildLayoutParams(x: Float, y: Float, imageW: Int, cardW: Int, cardH: Int, imageH: Int): FrameLayout.LayoutParams {
                return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = (x + imageW / 2.0f).toInt()
                    topMargin = (y - imageH).toInt()
                }
            }
        }
    }

    fun show(activity: Activity) = popView.showHighlight(activity)
    fun hide(activity: Activity) = popView.removeHighlight(activity)
}
