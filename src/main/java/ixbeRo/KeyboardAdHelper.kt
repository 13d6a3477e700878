/*
 * Routes slot requests to AdDelegate: an unloaded slot goes to showAd, a loaded and ready one to
 * showAdWithExtras, otherwise nothing happens.
 */
package ixbeRo

import android.app.Activity
import ad.bridge.AdDelegate

object KeyboardAdHelper {

    fun requestAd(slot: String) {
        AdDelegate.dismiss(slot)
    }

    fun showAdOrFallback(activity: Activity, slot: String) {
        val ad = AdDelegate

        if (!ad.isLoaded(slot)) {
            ad.showAd(activity, slot)
            return
        }

        if (ad.isReady(slot)) {
            ad.showAdWithExtras(activity, slot)
        }
    }
}
