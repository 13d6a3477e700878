/*
 * Opens ad UI on request: showHomeAd puts a HomeAdFragment for positionId into the given
 * container, and showExitAd shows an ExitAdDialog for adId.
 */
package ad.bridge

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.dialog.exit.ExitAdDialog
import com.quatatec.ad.widget.HomeAdFragment

object DebugLogger {

    fun showHomeAd(activity: AppCompatActivity, containerViewId: Int, positionId: String) {
        val homeAdFragment = HomeAdFragment.newInstance(positionId)
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state.
        activity.supportFragmentManager.beginTransaction().replace(containerViewId, homeAdFragment).commitAllowingStateLoss()
    }

    fun showExitAd(activity: Activity, adId: String) {
        val dialog = ExitAdDialog(activity, adId)
        dialog.show()
    }

}
