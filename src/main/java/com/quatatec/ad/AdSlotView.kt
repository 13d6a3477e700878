/*
 * Decides what a slot displays whenever it is sized or shown: each public method asks AdManager
 * whether an ad is ready, then shows the ViewSpec placeholder if so, or otherwise starts a
 * NativeAdHolder load that differs only in how size is supplied.
 */
package com.quatatec.ad

import android.view.ViewGroup
import ad.bridge.AdManager
import app.ui.dialog.ViewSpec
import ad.nativead.NativeAdHolder

class AdSlotView(
    private val slotId: String,
    private val container: ViewGroup,
    private val layoutId: Int = R.layout.unusedLayout
) {
    
    private val adView: NativeAdHolder
    private val placeholder: ViewSpec
    
    /**
     * Both views are built from the same slot id, container and layout id, so they target one
     * container.
     */
    init {
        adView = NativeAdHolder(slotId, container, layoutId)
        placeholder = ViewSpec(slotId, container, layoutId)
    }
    
    fun setSize(width: Int, height: Int) {
        if (AdManager.isAdReady()) {
            placeholder.show()
        } else {
            adView.loadAd(width, height)
        }
    }
    
    fun show() {
        if (AdManager.isAdReady()) {
            placeholder.show()
        } else {
            adView.loadAdAfterLayout()
        }
    }
    
    fun setLayoutId(containerWidth: Int) {
        if (AdManager.isAdReady()) {
            placeholder.show()
        } else {
            adView.loadAdWithWidth(containerWidth)
        }
    }
}
