// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): a splash ad. loadAd() answers Loaded (or
// NoAdError for a placement the stand-in does not fill); show() puts a plain view into the container, answers
// Show, and Dismiss a moment later.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (ATSDK.fills(placementId)) listener.onAdLoaded(false);
            else listener.onNoAdError(new AdError("no fill: " + placementId));
        });
    }

    public void show(Activity activity, ViewGroup container) {
        View ad = new View(activity);
        ad.setBackgroundColor(Color.DKGRAY);
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onAdShow(info);
        ATSDK.post(() -> {
            container.removeView(ad);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
