/*
 * Returns the installed package's version name, or an empty string when it is null or the lookup
 * throws.
 */
package app.util3

import android.content.Context

object AppVersion {
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
