// Stand-in for the MSA device-id SDK (com.bun.miitmdid). No handset vendor's id service runs here, so the SDK
// answers as on a device without one: not supported, and an empty OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, () -> "");
        return 0;
    }
}
