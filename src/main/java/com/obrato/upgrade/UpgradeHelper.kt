/*
 * Checks a remote config for a newer build of this app, downloads the APK and, once the file is
 * verified, offers it through an upgrade dialog that can lead to installApk. init stores the
 * ConfigApi and starts checks from two places: a lifecycle callback and a one-off job once the
 * config is non-empty. runBackground starts the same check for a caller that wants a result. Every
 * check runs inside one shared Mutex, so concurrent triggers queue up and none is skipped.
 * checkUpdate reports its outcome through a callback that always runs on the main thread, while
 * downloading and parsing happen on the IO dispatcher.
 */
package com.obrato.upgrade

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import config.ConfigApi
import config.LifecycleCallbacks
import app.digest.hashString as md5
import analytics.event.AppActivities as ActivityStackManager
import Strings.StringDecoder
import app.text2.toIntOrDefault
import app.util4.AppStateAccessor
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object UpgradeHelper {

    private var debugEnabled:Boolean = false
    private lateinit var configApi: ConfigApi
    /**
     * Created on first use: MMKV is initialized with the application before an instance is opened
     * by ID, so reading lastCheckTime is what first touches storage.
     */
    private val mmkv by lazy {
        MMKV.initialize(AppStateAccessor.getApplication())
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    /**
     * Shared by every checkUpdate caller so that two checks never download or show a dialog at the
     * same time.
     */
    private val mutex = Mutex()

    /**
     * Stored in MMKV, so it survives process restarts; the default of 0 makes the first interval
     * check see a very large gap and pass.
     */
    private var lastCheckTime: Long
        get() = mmkv.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        set(value) {
            mmkv.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

    /**
     * Only this method writes the time; checkUpdate reads it but never updates it, so the caller
     * decides when a check counts as done.
     */
    fun saveLastCheckTime(time: Long) {
        lastCheckTime = time
    }

    /**
     * Must run before checkUpdate or runBackground, because configApi is lateinit and reading it
     * earlier throws.
     */
    fun init(application: Application, configApi: ConfigApi, debug: Boolean) {
        this.configApi = configApi
        this.debugEnabled = debug
        application.registerActivityLifecycleCallbacks(
            LifecycleCallbacks {
                // Each trigger launches on a new scope that is not tied to any activity, and its
                // result callback is empty, so the outcome only shows up as the dialog.
                CoroutineScope(Dispatchers.IO).launch {
                    mutex.withLock {
                        checkUpdate(application, false) { }
                    }
                }
            }
        )
        CoroutineScope(Dispatchers.IO).launch {
            val config: Map<String, Any?> = configApi.getConfig()
            // Nothing is checked while the config is empty; checkUpdate fetches the config again
            // itself.
            if (config.isEmpty()) return@launch
            mutex.withLock {
                checkUpdate(application, false) { }
            }
        }
    }

    fun log(msg: String) {
        if (debugEnabled)
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
            )
    }

    /**
     * Works as a chain of gates, and any failure ends with onResult(false): a non-empty config, a
     * channel entry that is a map, enabled equal to 1, a non-blank URL, a newer target code, the
     * interval (unless this is a background or forced check), a downloaded file, and an archive
     * with this package name and a higher versionCode.
     */
    private suspend fun checkUpdate(
        context: Context,
        needBackgroundDownload: Boolean,
        onResult: (Boolean) -> Unit
    ) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // If the installed package info cannot be read, the version is taken as 1, so any target
        // above 1 still counts as newer.
        val currentVersionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (_: Throwable) {
            1
        }

        // 远程配置
        val config = configApi.getConfig()
        if (config.isEmpty()) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        var channel: String = configApi.getChannel()
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channel)
        // The configured channel is tried first; if it has no entry, a fixed fallback channel key
        // is used instead.
        var properties = config[channel]
        if (properties == null) {//没有匹配当前渠道 就读取备用渠道
            log(channel + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            channel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            properties = config[channel]
            if (properties == null) {//渠道和备用渠道都不存在直接不更新
                notifyOnMain(false, onResult)
                log(channel + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        if (properties !is Map<*, *>) {
            notifyOnMain(false, onResult)
            log(channel + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Keys are read through toString(), so a missing value becomes the text "null" and then
        // goes through toIntOrDefault.
        properties = properties as Map<String, Any>

        val targetVersionCode = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toIntOrDefault()
        val targetVersionName = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        val targetUrl = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        // A missing or non-list value makes the cast throw, and that is caught as an empty
        // changelog.
        val targetChangelog = try {
            (properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as List<String>)
        } catch (_: Throwable) {
            listOf<String>()
        }
        val targetInterval = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toIntOrDefault()
        val targetForceValue = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toIntOrDefault()
        val targetEnable = properties[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toIntOrDefault()
        // Only the exact value 1 forces the update; forcing skips the interval check and is passed
        // on to the dialog.
        val targetForce: Boolean = targetForceValue == 1

        log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channel +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetVersionCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetVersionName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetUrl +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetInterval +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetForceValue +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetEnable
        )

        if (targetEnable != 1) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        if (targetUrl.isBlank()) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // This first version gate uses the config's number, so no download happens when the
        // installed build is already at or above the target.
        if (currentVersionCode >= targetVersionCode) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${currentVersionCode}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${targetVersionCode}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            return
        }

        // 检查时间间隔
        if (needBackgroundDownload) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (targetForce) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val diff = System.currentTimeMillis() - lastCheckTime
            // The gap is turned into fractional days; for example, 36 hours since the last check
            // gives 1.5, which is below an interval of 2, so the check stops. A last check time in
            // the future is clamped to 0 days.
            val now = diff.coerceAtLeast(0L) / 86400000f
            if (now < targetInterval) {
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${now}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${targetInterval}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                notifyOnMain(false, onResult)
                return
            }
        }

        // 下载文件
        val newApkFile = downloadApk(context, targetUrl, targetVersionCode)
        // downloadApk returns its target path even when the download fails, so existence is the
        // only success signal.
        if (!newApkFile.exists()) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // apk信息
        val targetPackageInfo = try {
            context.packageManager.getPackageArchiveInfo(newApkFile.path, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (targetPackageInfo == null) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (targetPackageInfo.packageName != context.packageName) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${context.packageName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${targetPackageInfo.packageName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            return
        }

        if (currentVersionCode >= targetPackageInfo.versionCode) {
            notifyOnMain(false, onResult)
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${currentVersionCode}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${targetPackageInfo.versionCode}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            return
        }
        // true means a verified APK is on disk, not that the dialog was shown, because showDialog
        // can return early without showing anything.
        withContext(Dispatchers.Main) { showDialog(targetVersionName, targetChangelog, newApkFile.path, targetForce) }

        notifyOnMain(true, onResult)
    }

    private fun showDialog(
        versionName: String,
        changelog: List<String>,
        path: String,
        forceUpdate: Boolean
    ) {
        // The dialog is only shown over a foreground AppCompatActivity, and not when a fragment
        // tagged with UpgradeDialog's class name already exists, so repeated checks do not stack
        // dialogs.
        if (!ActivityStackManager.isForeground()) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val activity = ActivityStackManager.getTopActivity() as? AppCompatActivity
        if (activity == null) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (activity.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) != null) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val upgradeDialog = UpgradeDialog.newInstance(versionName, changelog, path, forceUpdate)
        upgradeDialog.showFragment(activity.supportFragmentManager)
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }



    /**
     * Blocking network and file I/O, so it must be called off the main thread; checkUpdate calls
     * it on the IO dispatcher.
     */
    fun downloadApk(context: Context, url: String, versionCode: Int): File {
        val dir = File(context.getExternalFilesDir(null), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!dir.exists() || !dir.isDirectory)
            dir.mkdirs()
        // 文件名包含包名、版本号和URL的MD5
        val uniqueId = md5(url)
        // The name holds the package, the version code and an MD5 of the URL, so the same URL and
        // version reuse a cached file while a changed URL leads to a fresh download.
        val name = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${context.packageName}_${versionCode}_${uniqueId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val newFile = File(dir, name)
        if (newFile.exists()) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return newFile
        }
        // Data is written to a .tmp file first, so the final name only exists for a complete
        // download.
        val tempFile = File(dir, "$name.tmp")
        try {
            //download
            val okhttpClient: OkHttpClient = OkHttpClient()
            val request = Request.Builder().get().url(url).build()
            okhttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use
                response.body?.let { body ->
                    val expectedLength = body.contentLength()
                    val inputStream = body.byteStream()
                    // 使用try-with-resources确保流被正确关闭
                    FileOutputStream(tempFile).use { fos ->
                        inputStream.copyTo(fos)
                    }
                    // A contentLength of -1 means the length is unknown and skips the size check;
                    // a short file is left as .tmp and removed in finally.
                    if (expectedLength >= 0 && tempFile.length() != expectedLength) return@use
                    if (tempFile.renameTo(newFile)) {
                        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            // After a successful rename the temp file no longer exists, so this only removes
            // partial or rejected downloads; errors are printed and swallowed.
            if (tempFile.exists()) tempFile.delete()
        }
        return newFile
    }

    fun installApk(context: Context, file: File) {
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // NEW_TASK allows starting from a non-activity context, and the read grant lets the
            // installer open the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            // From Android N on, the file is shared through FileProvider, and the authority built
            // from the package name must match a FileProvider declared for the app; older versions
            // pass a raw file URI with an explicit type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.data = FileProvider.getUriForFile(
                    context,
                    context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    file
                )
            } else {
                intent.setDataAndType(
                    Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file.absolutePath),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switching to Main means onResult can safely touch UI, whichever dispatcher checkUpdate was
     * running on.
     */
    private suspend fun notifyOnMain(result: Boolean, onResult: (Boolean) -> Unit) {
        withContext(Dispatchers.Main) {
            onResult(result)
        }
    }

    /**
     * Passes needBackgroundDownload as true, which skips the interval check, and waits for the
     * shared mutex, so it can be delayed by a check already in progress.
     */
    suspend fun runBackground(context: Context, onResult: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                checkUpdate(context,true,onResult)
            }
        }
    }

}
