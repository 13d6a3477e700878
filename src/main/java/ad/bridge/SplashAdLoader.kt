/*
 * Shows an ad into a container. At show time it picks between an OverlayPanel and a RealOpenAd,
 * which are built from the same arguments and callbacks.
 */
package ad.bridge

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.ui.dialog.OverlayPanel
import com.quatatec.ad.real.RealOpenAd

class SplashAdLoader(
    private val activity: ComponentActivity,
    private val posId: String,
    private val container: ViewGroup,
    private val onAdFailed: () -> Unit,
    private val onAdDismissed: () -> Unit
) {

    /**
     * Both helpers are created when the loader is constructed, whichever one show() later uses.
     */
    private val openAd = RealOpenAd(activity, posId, container, onAdFailed, onAdDismissed)
    private val adDelegate = OverlayPanel(activity, posId, container, onAdFailed, onAdDismissed)

    fun show() {
        if (AdManager.isAdReady()) {
            adDelegate.invokeCallbacks()
        } else {
            openAd.requestAd()
        }
    }
}
