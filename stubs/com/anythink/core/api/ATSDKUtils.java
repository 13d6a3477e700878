// Stand-in for the TopOn ad SDK's utilities (see ATSDK).
package com.anythink.core.api;

public final class ATSDKUtils {
    private ATSDKUtils() {
    }

    public static double getUsdChangeToRmbRate() {
        return 7.1;
    }
}
