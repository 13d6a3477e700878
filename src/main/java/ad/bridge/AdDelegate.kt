/*
 * Routes ad calls for a placement to one of two backends, chosen on every call by
 * AdManager.isAdReady(): DialogLauncher when it returns true, InterstitialAdManager otherwise.
 * Nothing is stored here, so a change to the flag between calls switches backends mid-flow. init,
 * preload and isLoaded skip the check and always use InterstitialAdManager.
 */
package ad.bridge

import android.app.Activity
import android.content.Context
import ad.nativead.InterstitialAdManager
import app.ui.dialog.DialogLauncher

object AdDelegate {

    /**
     * The same optional callbacks go to either backend, but onFailed reaches only the dialog path,
     * and onDismiss is passed as the interstitial's onClose.
     */
    fun showAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        if (AdManager.isAdReady()) {
            DialogLauncher.showAlert(activity, placementId, onShow, onDismiss, onFailed)
        } else {
            InterstitialAdManager.showInterstitial(activity, placementId, onShow, onClose = onDismiss)
        }
    }

    /**
     * Unlike showAd, the non-dialog branch calls loadInterstitial rather than showInterstitial.
     */
    fun showAdWithExtras(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        if (AdManager.isAdReady()) {
            DialogLauncher.showConfirm(activity, placementId, onShow, onDismiss, onFailed)
        } else {
            InterstitialAdManager.loadInterstitial(activity, placementId, onShow, onClose = onDismiss)
        }
    }

    fun isReady(placementId: String): Boolean {
        return if (AdManager.isAdReady()) {
            DialogLauncher.canShow(placementId)
        } else {
            InterstitialAdManager.isReady(placementId)
        }
    }

    /**
     * On the non-dialog branch this does the same as preload.
     */
    fun dismiss(placementId: String) {
        if (AdManager.isAdReady()) {
            DialogLauncher.checkTitle(placementId)
        } else {
            InterstitialAdManager.addPlacement(placementId)
        }
    }

    fun isLoaded(placementId: String): Boolean {
        return InterstitialAdManager.hasPlacement(placementId)
    }

    fun init(context: Context) {
        InterstitialAdManager.init(context)
    }

    fun preload(placementId: String) {
        InterstitialAdManager.addPlacement(placementId)
    }
}
