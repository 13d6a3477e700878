// Stand-in for the Pangle/GroMore ad SDK, which cannot be had here: init() keeps the config, start() answers
// success on the main thread, after which the SDK counts as ready. It shows no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void fail(int code, String message);

        void success();
    }

    private static TTAdConfig config;
    private static boolean ready;

    private TTAdSdk() {
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(-1, "init() was not called");
                return;
            }
            ready = true;
            callback.success();
        });
    }
}
