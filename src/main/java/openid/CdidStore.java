/*
 * Supplies a per-install identifier: the task reads the "cdid" preference from the
 * SharedPreferences passed as args[0].
 */
package openid;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.util.prefs.PrefsUtil;

public final class CdidStore {
    public static Task<String> cdidTask = new Task<String>() {
        @Override
        public String execute(Object[] args) {
            SharedPreferences sharedPreferences = (SharedPreferences) args[0];
            String cdid = sharedPreferences.getString("cdid", "");
            // When that value is missing or empty, a random UUID is created and saved under the
            // same key.
            if (TextUtils.isEmpty(cdid)) {
                cdid = UUID.randomUUID().toString();
                PrefsUtil.putStringPref(sharedPreferences,"cdid", cdid);
            }

            return cdid;
        }
    };
}
