/*
 * Singleton Key that writes nothing into a digest. It can fill a signature slot without changing
 * any hash built from it.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.keys.Key;

public final class EmptySignature
implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Adds no bytes, so the digest is the same as if this key were absent.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
