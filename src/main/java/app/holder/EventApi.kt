package app.holder

import android.view.ViewGroup

/** The app's event tracking, as AppHolder hands it on. */
interface EventApi {
    fun getChannel(): String
    fun showAd(group: ViewGroup)
    fun trackEvent(state: Int)
}
