/*
 * Routes ad calls for a placement to AnalyticsDialogLauncher when AdManager.isAdReady() returns
 * true and to RewardVideoManager otherwise. The flag is read again on every call and nothing is
 * stored here, so a readiness check and a later show can take different branches. isLoaded, init
 * and preload bypass the flag and always use RewardVideoManager.
 */
package ad.bridge

import android.app.Activity
import android.content.Context
import ad.nativead.RewardVideoManager
import app.ui.dialog.AnalyticsDialogLauncher

object AdFacade {

    /**
     * The arguments go positionally, in the same order, to both showLite and show. The callbacks
     * share the type (() -> Unit)?, so reordering parameters in either place would swap them
     * without a compile error.
     */
    fun showAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onEvent: ((Map<String, Any>) -> Unit)? = null
    ) {
        if (AdManager.isAdReady()) {
            AnalyticsDialogLauncher.showLite(
                activity, placementId, onShow, onDismiss, onFailed, onClick, onClose, onEvent
            )
        } else {
            RewardVideoManager.show(
                activity, placementId, onShow, onDismiss, onFailed, onClick, onClose, onEvent
            )
        }
    }

    /**
     * Adds onReward and onSkip. The non-dialog branch calls load, not show, with the same ten
     * positional arguments.
     */
    fun showAdWithExtras(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onEvent: ((Map<String, Any>) -> Unit)? = null
    ) {
        if (AdManager.isAdReady()) {
            AnalyticsDialogLauncher.showWithAnalytics(
                activity, placementId, onShow, onDismiss, onFailed, onClick, onClose, onReward, onSkip, onEvent
            )
        } else {
            RewardVideoManager.load(
                activity, placementId, onShow, onDismiss, onFailed, onClick, onClose, onReward, onSkip, onEvent
            )
        }
    }

    /**
     * The result depends on the flag at call time: isAllowed on the dialog path, and
     * RewardVideoManager.isReady otherwise.
     */
    fun isReady(placementId: String): Boolean {
        return if (AdManager.isAdReady()) {
            AnalyticsDialogLauncher.isAllowed(placementId)
        } else {
            RewardVideoManager.isReady(placementId)
        }
    }

    /**
     * On the non-dialog branch this does the same as preload.
     */
    fun dismiss(placementId: String) {
        if (AdManager.isAdReady()) {
            AnalyticsDialogLauncher.requireValid(placementId)
        } else {
            RewardVideoManager.addPlacement(placementId)
        }
    }

    fun isLoaded(placementId: String): Boolean {
        return RewardVideoManager.containsPlacement(placementId)
    }

    fun init(context: Context) {
        RewardVideoManager.initSdk(context)
    }

    fun preload(placementId: String) {
        RewardVideoManager.addPlacement(placementId)
    }
}
