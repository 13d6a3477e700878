/*
 * Returns 1007 when the JVM system property named by a decoded key has a non-empty value. If the
 * property is absent or empty it returns 0, because TextUtils.isEmpty treats null and "" alike.
 */
package app.env;

import android.text.TextUtils;

import Strings.StringDecoder;

public class SystemPropertyChecker {
    public static int checkDebugProperty() {
        String debugProp = System.getProperties().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(debugProp)) {
            return 0;
        } else {
            return 1007;
        }
    }
}
