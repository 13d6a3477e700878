/*
 * Builds cache keys from the installed app's versionCode and memoizes one key per package name.
 * getAppVersionSignature checks the shared map first. On a miss it goes through getPackageInfo,
 * getVersionString and ObjectKeyWrapper, then stores the result.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.text.StringBuilderProvider;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.keys.Key;

public final class AppVersionSignature {
    public static final String TAG = "AppVersionSignature";
    /**
     * Shared across threads and filled only by getAppVersionSignature. Entries stay until
     * clearCache empties the map.
     */
    public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<String, Key>();

    @VisibleForTesting
    public static void clearCache() {
        cache.clear();
    }

    @NonNull
    public static Key createSignature(@NonNull Context context) {
        String version = AppVersionSignature.getVersionString(AppVersionSignature.getPackageInfo(context));
        return new ObjectKeyWrapper(version);
    }

    @NonNull
    public static Key getAppVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key key = cache.get(packageName);
        if (key == null) {
            key = AppVersionSignature.createSignature(context);
            // If two threads miss at once, putIfAbsent keeps whichever key was stored first, and
            // both callers return that same key.
            Key existing = cache.putIfAbsent(packageName, key);
            if (existing != null) {
                key = existing;
            }
        }
        return key;
    }

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, StringBuilderProvider.newBuilder("Cannot resolve info for").append(context.getPackageName()).toString(), e);
            return null;
        }
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo packageInfo) {
        if (packageInfo != null) {
            // The version code becomes a decimal string, so versionCode 42 yields "42".
            return String.valueOf(packageInfo.versionCode);
        }
        // Without package info a random UUID is used instead. The key then matches no earlier one
        // and stays cached until clearCache.
        return UUID.randomUUID().toString();
    }
}
