// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): the interstitial auto-loader. A placement added
// here is loaded at once (and again after each show); show() answers Show, then Close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) for (String id : placementIds) addPlacementId(id);
    }

    public static void addPlacementId(String placementId) {
        placements.add(placementId);
        load(placementId);
    }

    public static void removePlacementId(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            listener.onInterstitialAdVideoError(new AdError("not ready: " + placementId));
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        // No ad appears: Show and Close are posted back to back and no video callback is ever
        // made, whereas the real SDK reports close only when the user dismisses the shown ad.
        ATSDK.post(() -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
            if (placements.contains(placementId)) load(placementId);
        });
    }

    private static void load(String placementId) {
        ATSDK.post(() -> {
            boolean fill = ATSDK.fills(placementId) && placements.contains(placementId);
            if (fill) ready.add(placementId);
            if (loadListener == null) return;
            if (fill) loadListener.onInterstitialAutoLoaded(placementId);
            else loadListener.onInterstitialAutoLoadFail(placementId, new AdError("no fill: " + placementId));
        });
    }
}
