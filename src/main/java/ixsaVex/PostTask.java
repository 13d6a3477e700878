/*
 * Sends a JSON body with an API key header by POST through AppLog's net client, then reports the
 * outcome on the main thread. The run method posts either a SuccessCallbackTask or a
 * FailureCallbackTask to the shared main handler, and those call the task's Callback2.
 */
package ixsaVex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.HashMap;

public class PostTask implements Runnable {

    /**
     * Static and bound to the main Looper, so every task's callback runs on the UI thread, in the
     * order the tasks posted them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String url;
    public String apiKey;

    public String body;

    public final Callback2 callback;
    public Context context;

    public PostTask(String url, String apiKey, String body, Callback2 callback, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = context;

    }

    @Override
    public void run() {
        // Any Throwable in here ends as code 1; for example, a null body throws at getBytes and is
        // reported as a failure instead of crashing.
        try {
            // failure code 0: no network, 1: request threw
            if (!NetworkUtils.isNetworkAvailable(context)) {
                mainHandler.post(new FailureCallbackTask(this, 0));
                return;
            }

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", this.apiKey);
            // The value returned by post is not read, so success means only that the call did not
            // throw. getBytes uses the platform default charset, which is UTF-8 on Android.
            AppLog.getNetClient().post(this.url, this.body.getBytes(), headers);
            mainHandler.post(new SuccessCallbackTask(this));
        } catch (Throwable e) {
            e.printStackTrace();
            mainHandler.post(new FailureCallbackTask(this, 1));
        }
    }
}
