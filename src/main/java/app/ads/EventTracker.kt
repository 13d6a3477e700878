/*
 * Implements EventApi by reporting the app channel, doing nothing for showAd, and forwarding
 * states 1 and 2 as H5 tracking events.
 */
package app.ads

import analytics.event.AppTracker
import android.view.ViewGroup
import app.holder.EventApi
import cn.solroto.api.model.TrackEventParam
import com.obrato.common_app.AppContainer

object EventTracker : EventApi {

    override fun getChannel(): String = AppContainer.getAppInfo().channel

    override fun showAd(group: ViewGroup) {
        // Nothing to prepare here.
    }

    override fun trackEvent(state: Int) {
        // Any other state is dropped without tracking.
        when (state) {
            1 -> AppTracker.trackEvent(TrackEventParam.h5(1))
            2 -> AppTracker.trackEvent(TrackEventParam.h5(2))
        }
    }
}
