/*
 * Builds an AdSlotView for a slot in a container and shows it.
 */
package ixbeRo

import android.view.ViewGroup
import com.quatatec.ad.AdSlotView

object AdViewLoader {

    fun showAd(slot: String, container: ViewGroup) {
        val view = AdSlotView(slot, container)
        view.show()
    }
}
