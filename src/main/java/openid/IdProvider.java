package openid;

import android.content.Context;

// A source of the device's open id.
public interface IdProvider {
    Result fetchId(Context context);

    boolean isSupported(Context context);

    class Result {
        public String id;
    }
}
