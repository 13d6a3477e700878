// Stand-in for the Umeng SDK (com.umeng): event counting, called members only. Events go to the log once the
// SDK is initialised; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (UMConfigure.isInit()) Log.i("MobclickAgent", eventId + (params == null ? "" : " " + params));
    }
}
