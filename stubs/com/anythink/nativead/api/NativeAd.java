// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): one loaded native ad, always self-rendered.
// renderAdContainer puts the app's view into the ad view; prepare() answers an impression and makes the
// prepared click views answer clicks.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void destory() {
        destroyed = true;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Fixed at false in this stub, so callers always take the self-rendered path; in TopOn it
     * reports whether the loaded ad is template-rendered.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial(placementId);
    }

    public void renderAdContainer(ATNativeAdView view, View content) {
        if (content == null || content.getParent() == view) return;
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        if (info != null) {
            for (View v : info.clickViews) {
                v.setOnClickListener(c -> {
                    if (eventListener != null && !destroyed) eventListener.onAdClicked(view, adInfo);
                });
            }
        }
        ATSDK.post(() -> {
            if (eventListener != null && !destroyed) eventListener.onAdImpressed(view, adInfo);
        });
    }
}
