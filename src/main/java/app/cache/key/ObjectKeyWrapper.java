/*
 * Key wrapping one object. Equality and hash come from the object's own equals and hashCode, while
 * the digest comes from its string form.
 */
package app.cache.key;

import app.util.ObjectUtils;

import androidx.annotation.NonNull;

import app.text.StringBuilderProvider;

import java.security.MessageDigest;

import app.keys.Key;

public final class ObjectKeyWrapper implements Key {
    public final Object value;

    public ObjectKeyWrapper(@NonNull Object object) {
        this.value = ObjectUtils.checkNotNull(object);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKeyWrapper) {
            object = (ObjectKeyWrapper)object;
            return this.value.equals(((ObjectKeyWrapper)object).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest uses only toString bytes in Key.CHARSET. Two values with equal strings give
        // equal digests even when equals says they differ.
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }

    public String toString() {
        return StringBuilderProvider.newBuilder("ObjectKey{object=").append(this.value).append('}').toString();
    }
}
