// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): listener of the reward-video auto-loader.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
