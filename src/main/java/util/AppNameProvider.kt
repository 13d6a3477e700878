package util

import android.content.Context

object AppNameProvider {
    /** The app's label as the launcher shows it. */
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
