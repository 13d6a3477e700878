/*
 * Key built from a string, a timestamp and an int flags field. equals, hashCode and updateDigest
 * each use all three fields, so any change to one yields a different key.
 */
package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.keys.Key;

public class TimestampedSignature
implements Key {
    public final int flags;
    @NonNull
    public final String value;
    public final long timestamp;

    public TimestampedSignature(@Nullable String value, long timestamp, int flags) {
        // A null value is stored as the empty string, so null and empty inputs produce equal keys
        // and identical digests.
        String nonNullValue = "";
        if (value != null) {
            nonNullValue = value;
        }
        this.value = nonNullValue;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base-class instance.
        if (object != null && this.getClass() == object.getClass()) {
            object = (TimestampedSignature)object;
            if (this.timestamp != ((TimestampedSignature)object).timestamp) {
                return false;
            }
            if (this.flags != ((TimestampedSignature)object).flags) {
                return false;
            }
            if (this.value.equals(((TimestampedSignature)object).value)) {
                return same;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int valueHash = this.value.hashCode();
        long time = this.timestamp;
        // The timestamp is folded to an int by XORing its high and low 32 bits. With value hash h,
        // timestamp 1 and flags 2, the result is (h*31+1)*31+2.
        return (valueHash * 31 + (int)(time ^ time >>> 32)) * 31 + this.flags;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The buffer holds 12 bytes, 8 for the long and 4 for the int, in big-endian order. The
        // string's bytes follow in a second update.
        messageDigest.update(ByteBuffer.allocate(12).putLong(this.timestamp).putInt(this.flags).array());
        messageDigest.update(this.value.getBytes(Key.CHARSET));
    }
}
