/*
 * Combines the app-version key with the current night-mode bits of the configuration. Keys made
 * under light and dark modes therefore differ while the app version stays the same. create takes
 * the version key from AppVersionSignature's cache, so that lookup happens on every call.
 */
package app.cache.key;

import app.util.HashUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.keys.Key;

public final class NightModeSignature
implements Key {
    public final int nightMode;
    public final Key signature;

    public NightModeSignature(int nightMode, Key signature) {
        this.nightMode = nightMode;
        this.signature = signature;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key signature = AppVersionSignature.getAppVersionSignature(context);
        // keep only the night-mode bits of uiMode
        int nightMode = context.getResources().getConfiguration().uiMode & 48;
        return new NightModeSignature(nightMode, signature);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof NightModeSignature) {
            object = (NightModeSignature)object;
            // Both the night-mode value and the wrapped signature must match for two keys to be
            // equal.
            if (this.nightMode == ((NightModeSignature)object).nightMode && this.signature.equals(((NightModeSignature)object).signature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return HashUtils.hash(this.signature, this.nightMode);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        this.signature.updateDigest(messageDigest);
        // The night-mode value is added as four big-endian bytes after the wrapped signature's
        // bytes; 32 adds 00 00 00 20. Swapping the two steps would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.nightMode).array());
    }
}
