package app.env

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

// Build and device checks: a system signed with test keys (1003), a device without telephony (1004).
class EnvironmentChecker {
    fun checkEnvironment(context: Context): Int = if (Build.TAGS?.contains("test-keys") == true) 1003 else 0

    fun checkSystemFeature(context: Context): Int =
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) 0 else 1004

    companion object {
        val instance = EnvironmentChecker()
    }
}
