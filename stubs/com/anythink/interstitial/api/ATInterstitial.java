// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): one interstitial. load() answers Loaded (or
// LoadFail for a placement the stand-in does not fill); show() answers Show, then Close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            loaded = ATSDK.fills(placementId);
            if (listener == null) return;
            if (loaded) listener.onInterstitialAdLoaded();
            else listener.onInterstitialAdLoadFail(new AdError("no fill: " + placementId));
        });
    }

    public void show(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATInterstitialListener l = listener;
        ATSDK.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdClose(info);
        });
    }
}
