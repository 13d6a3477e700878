// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): one reward video. load() answers Loaded (or
// Failed for a placement the stand-in does not fill); show() plays it: PlayStart, reward, PlayEnd, Closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            loaded = ATSDK.fills(placementId);
            if (listener == null) return;
            if (loaded) listener.onRewardedVideoAdLoaded();
            else listener.onRewardedVideoAdFailed(new AdError("no fill: " + placementId));
        });
    }

    public void show(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATRewardVideoListener l = listener;
        ATSDK.post(() -> {
            l.onRewardedVideoAdPlayStart(info);
            l.onReward(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
