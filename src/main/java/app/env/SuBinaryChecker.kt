package app.env

import android.content.Context
import java.io.File

// An su binary in one of the system's binary directories means the device is rooted (1001).
object SuBinaryChecker {
    private val binDirs = listOf("/system/bin", "/system/xbin", "/system/sbin", "/sbin", "/vendor/bin", "/su/bin")

    fun detectRoot(context: Context): Int = if (binDirs.any { File(it, "su").exists() }) 1001 else 0
}
