// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): listener of the interstitial auto-loader.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError error);
}
