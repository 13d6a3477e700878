package ad.bridge

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.ui.dialog.OverlayPanel
import com.quatatec.ad.real.RealOpenAd

class SplashAdLoader(
    private val activity: ComponentActivity,
    private val placeId: String,
    private val container: ViewGroup,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit
) {

    private val openAd = RealOpenAd(activity, placeId, container, onLoaded, onFailed)
    private val adDelegate = OverlayPanel(activity, placeId, container, onLoaded, onFailed)

    fun show() {
        if (AdManager.isAdReady()) {
            adDelegate.invokeCallbacks()
        } else {
            openAd.requestAd()
        }
    }
}
