// Stand-in for the TopOn (AnyThink) ad SDK, which cannot be had here. It fetches no ads: each ad class of this
// stand-in answers load, show, reward and close through the listeners the app registers, on the main thread.
// It fills only the placements it knows (KNOWN, the names in res/values/settings.xml); any other placement fails to load.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ATSDK {
    /** Answers testModeDeviceInfo with the device's description. */
    public interface DeviceInfoCallback {
        void deviceInfo(String info);
    }

    /** The placements this stand-in fills. */
    public static final Set<String> KNOWN = new HashSet<>(Arrays.asList(
            "native_feed", "reward_pk", "reward_task", "reward_withdraw", "reward_wujin", "interstitial", "splash"));

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ATSDK() {
    }

    /** Runs the callback later on the main thread, as the SDK answers. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    public static boolean fills(String placementId) {
        return placementId != null && KNOWN.contains(placementId);
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        post(() -> callback.deviceInfo(android.os.Build.MODEL));
    }

    public static void setPersonalizedAdStatus(int status) {
    }

    public static void setChannel(String channel) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setSubChannel(String subChannel) {
    }
}
