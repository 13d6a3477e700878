/*
 * Reports a package as installed when looking up its info throws nothing.
 */
package app.text2

import android.content.pm.PackageManager

fun isPackageInstalled(
    packageManager: PackageManager,
    packageName: String
): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (neverMind: Throwable) {
    false
}
