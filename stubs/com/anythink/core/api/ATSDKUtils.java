// Stand-in for the TopOn ad SDK's utilities (see ATSDK).
package com.anythink.core.api;

public final class ATSDKUtils {
    /** The USD to RMB rate this stand-in reports. */
    public static final double USD_TO_RMB = 7.1;

    private ATSDKUtils() {
    }

    public static double getUsdChangeToRmbRate() {
        return USD_TO_RMB;
    }
}
