/*
 * Builds a user-agent string from a system property. Non-printable characters are escaped, and the
 * result is split into parts. The first part becomes packageName/versionName, and a ClientId part
 * is added at the end, with all parts joined by single spaces.
 */
package analytics.event

import android.content.Context
import android.content.pm.PackageManager
import Strings.StringDecoder as Strings

object UserAgent {
    fun buildUserAgent(context: Context): String {
        // A missing property is treated as an empty string.
        val agent = System.getProperty(Strings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val sb = StringBuffer()
        for (i in 0 until agent.length) {
            val c = agent[i]
            // characters outside printable ASCII are written as formatted codes
            if (c.code in 32..126) {
                sb.append(c)
            } else {
                sb.append(String.format(Strings.decode(byteArrayOf(), byteArrayOf()), c.code))
            }
        }
        val escaped = sb.toString()
        escaped.indexOf(' ')
        val parts =
            escaped.split(*charArrayOf()).toMutableList()

        // For example, package com.x with version 1.2 gives the first part com.x/1.2.
        parts[0] = context.packageName + "/" + getVersionName(context)
        parts.add("ClientId/" + ClientIdProvider.getClientId())
        val userAgent = parts.joinToString(separator = " ")
        return userAgent
    }

    fun getVersionName(context: Context): String? {
        // Returns an empty string when the package is not found or versionName is null, so it
        // never returns null despite its String? type.
        var versionName = ""
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
