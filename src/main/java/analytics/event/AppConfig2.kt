/*
 * Holds process-wide settings for a networking and analytics client in one singleton. init()
 * records the context, channel, device id and app id, starts MMKV, stores a first-run time and
 * registers activity tracking, and it must run before anything reads context or the lateinit
 * fields. A single OkHttpClient, with header, JSON-response and logging interceptors, backs both
 * the Retrofit services from createService and the raw calls from sendRequest. The remaining
 * members are thin getters and setters over one MMKV instance whose keys come from StringDecoder.
 * A few setters also copy values into fields such as defaultCodeValue and fallbackValue, which
 * then act as read defaults.
 */
package analytics.event

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import app.network.BytesCodec
import app.network.GsonConverterFactory
import Strings.StringDecoder
import cn.solroto.api.model.HeaderBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.text.SimpleDateFormat

/**
 * The object keeps the Context passed to init() for the life of the process, and the lint
 * suppression silences the static-field leak warning about that field.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig2 {
    /**
     * Returns the object itself, so callers can reach the singleton through an instance property.
     */
    val instance get() = this
    /**
     * Set only by init(); reading it earlier throws UninitializedPropertyAccessException, and
     * buildVersionKey reads it.
     */
    lateinit var context: Context
    lateinit var appId: String
    lateinit var channel: String
    lateinit var deviceId: String
    /**
     * logHttpMessage checks this on every log line, but the logging interceptor still builds
     * BODY-level messages whether or not it is set.
     */
    var loggingEnabled = false
    /**
     * createService reads this when it builds a converter, so a change affects only services
     * created afterwards; sendRequest reads it on every call.
     */
    var encrypted = false
    /**
     * getDefaultCode returns this when MMKV holds no code; setDefaultCode updates both places.
     */
    var defaultCodeValue: Int = 1
    /**
     * getStoredFallback returns this when nothing is stored; saveToken overwrites it in memory, so
     * it holds the last token saved in this process.
     */
    var fallbackValue = ""

    /**
     * Opened on first use, which has to come after MMKV.initialize in init().
     */
    val mmkvLazy = lazy { MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2) }
    val mmkv: MMKV get() = mmkvLazy.value

    /**
     * Parsed once; if the type is malformed, toMediaTypeOrNull gives null and bodies are sent
     * without a content type.
     */
    private val requestMediaType = StringDecoder.decode(byteArrayOf(),byteArrayOf()).toMediaTypeOrNull()

    /**
     * Order matters: MMKV.initialize must come before saveInstallTimeIfAbsent, which reads and
     * writes mmkv. The cast throws ClassCastException if the application context is not an
     * Application.
     */
    fun init(target: Context, source: String, id: String, host: String, verbose: Boolean) {
        context = target
        channel = source
        deviceId = id
        appId = host
        loggingEnabled = verbose

        MMKV.initialize(target)
        saveInstallTimeIfAbsent()

        AppActivities.register(target.applicationContext as Application)
    }

    /**
     * Each call builds a new Retrofit on the shared httpClient, so every service gets the same
     * interceptors and timeouts; calls default to Schedulers.io().
     */
    @JvmStatic
    fun <T> createService(baseUrl: String, serviceClass: Class<T>): T {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(Gson(), encrypted))
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    /**
     * Stores both strings in one call, each under its own key.
     */
    fun saveKeyValue(second: String, other: String) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), second)
        mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), other)
    }

    /**
     * The callback runs on OkHttp's dispatcher thread, not the caller's, and receives the body
     * text or "" on any failure; neither path ever passes null, despite the nullable type.
     */
    fun sendRequest(baseUrl: String, method: String, body: String, callback: (String?) -> Unit) {
        val requestBody = if (body.isNotEmpty()) {
            val payload = if (encrypted) body else BytesCodec.encrypt(body)
            payload.toRequestBody(requestMediaType)
        } else {
            null
        }

        val targetUrl =   baseUrl

        // With a null body, OkHttp's method() throws IllegalArgumentException for methods that
        // require a body, such as POST, and that throw happens on the calling thread.
        val request = Request.Builder()
            .url(targetUrl)
            .method(method, requestBody)
            .build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback("")
            }

            // Non-2xx responses and missing bodies both yield "", so callers cannot tell them
            // apart from network failures.
            override fun onResponse(call: Call, response: Response) {
                // body.bytes() can throw IOException mid-stream; runCatching prints the stack
                // trace and turns the throw into "".
                val result = runCatching {
                    val body = response.body
                    if (response.isSuccessful && body != null) {
                        String(body.bytes(), Charsets.UTF_8)
                    } else ""
                }.onFailure { it.printStackTrace() }
                    .getOrDefault("") // fallback if exception thrown
                callback(result)
            }
        })
    }

    /**
     * Interceptors run in the order they are added. Requests pass HeaderInterceptor, then
     * JsonResponseInterceptor, then the logger, so logged requests already carry the added
     * headers. Responses come back in reverse, so the logger sees them before
     * JsonResponseInterceptor does. Connect, read and write each time out after 10 seconds.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        followRedirects(true)
        addInterceptor(HeaderInterceptor.instance)
        addInterceptor(JsonResponseInterceptor.instance)
        val logger = HttpLoggingInterceptor { logHttpMessage(it) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        addInterceptor(logger)
    }.build()

    /**
     * Drops every message unless loggingEnabled is set.
     */
    private fun logHttpMessage(message: String) {
        if (loggingEnabled) {
            logLongMessage(StringDecoder.decode(byteArrayOf(),byteArrayOf()), message)
        }
    }

    /**
     * Each Log.i call carries at most 1000 minus the tag length characters. For example, a
     * 10-character tag and a 2500-character message log chunks of 990, 990 and 520. The tag must
     * be shorter than 1000 characters so that chunkSize stays positive.
     */
    fun logLongMessage(tag: String, message: String) {
        val chunkSize = 1000 - tag.length
        var remaining = message
        while (remaining.length > chunkSize) {
            Log.i(tag, remaining.substring(0, chunkSize))
            remaining = remaining.substring(chunkSize)
        }
        Log.i(tag, remaining)
    }

    /** The device id given to init(); "" before it, so that UserRepository does not register yet. */
    fun getRegisterId(): String = if (::deviceId.isInitialized) deviceId else ""

    /**
     * Writes into HeaderInterceptor's extraHeaders map rather than MMKV; reusing a key replaces
     * the earlier value.
     */
    fun putCacheValue(key: String, value: String) {
        HeaderInterceptor.instance.extraHeaders[key] = value
    }

    /**
     * Writes MMKV first and then the in-memory default, so later getDefaultCode calls fall back to
     * this code if the key is missing.
     */
    fun setDefaultCode(code: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), code)
        defaultCodeValue = code
    }
    fun getDefaultCode(): Int = mmkv.decodeInt(StringDecoder.decode(byteArrayOf(),byteArrayOf()), defaultCodeValue)

    /**
     * A null value is skipped and leaves any earlier stored int in place.
     */
    fun saveIntOrSkip(value: Int?) { value?.let { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), it) } }
    /**
     * containsKey lets a missing entry come back as null, separate from a stored zero.
     */
    fun getIntOrNull(): Int? = if (mmkv.containsKey(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) mmkv.decodeInt(StringDecoder.decode(byteArrayOf(),byteArrayOf())) else null
    fun setIntValue(value: Int?) { value?.let { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), it) } }
    /**
     * Returns null when the key is absent and otherwise the stored int, with 0 as MMKV's default.
     */
    fun getIntOrZero(): Int? = if (mmkv.containsKey(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) mmkv.decodeInt(StringDecoder.decode(byteArrayOf(),byteArrayOf()), 0) else null

    fun setBoolFlag(value: Boolean) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    /**
     * Returns false when no flag has been stored.
     */
    fun isDebug(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(),byteArrayOf()), false)

    /**
     * A missing key yields fallbackValue, which after saveToken in this process is that token.
     */
    fun getStoredFallback(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), fallbackValue) ?: ""
    fun saveFallback(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveNullableText(value: String?) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }

    /**
     * The key depends on the app version and on isCache, so after an upgrade isRegistered returns
     * false until the flag is set again.
     */
    fun setRegisteredFlag(isRegistered: Boolean, isCache: Boolean = false) { mmkv.encode(buildVersionKey(isCache), isRegistered) }
    fun isRegistered(isCache:Boolean = false): Boolean = mmkv.decodeBool(buildVersionKey(isCache), false)
    /**
     * For versionName V and isCache true the key is registered_V_true; a null versionName becomes
     * the text null in the key.
     */
    private fun buildVersionKey(isCache: Boolean): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "registered_" + version + "_" + isCache
    }

    /**
     * A missing value, a parse exception or a null parse result each make this return the current
     * time.
     */
    fun getSavedTime(): Long {
        return runCatching {
            val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(),byteArrayOf()), Locale.CHINA)
            val timeString = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
            formatter.parse(timeString)?.time ?: System.currentTimeMillis()
        }.getOrElse { System.currentTimeMillis() }
    }

    /**
     * Writes only while getStoredLanguageOrEmpty returns a blank string. The formatter uses the
     * time zone that StringDecoder names, not the device default.
     */
    fun saveInstallTimeIfAbsent() {
        if (getStoredLanguageOrEmpty().isBlank()) {
            val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(),byteArrayOf()), Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }
            val formattedTime = formatter.format(Date(System.currentTimeMillis()))
            mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), formattedTime)
        }
    }

    // ---------------- MMKV direct field operations ----------------
    fun saveFlag(flag: Boolean) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), flag) }
    /**
     * Returns false when the key has never been saved.
     */
    fun isFirstLaunch() = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(),byteArrayOf()))

    fun saveLanguage(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveUserId(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveProfile(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveAddress(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveSwitch(value: Boolean) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveToggle(value: Boolean) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }

    /**
     * Also sets fallbackValue, so getStoredFallback returns this token as its default for the rest
     * of the process.
     */
    fun saveToken(value: String) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value)
        fallbackValue = value
    }

    fun saveSessionId(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveLocation(loc: HeaderBean.Location?) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), loc) }
    fun saveDeviceToken(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveRefreshToken(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveAccount(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveSecret(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveDeviceKey(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveAppKey(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }
    fun saveAppVersion(value: String) { mmkv.encode(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value) }

    // read operations
    fun getStoredLanguageOrEmpty(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf()),"") ?: ""
    /**
     * Unlike getStoredLanguageOrEmpty, passes no default and maps MMKV's null to "".
     */
    fun getStoredLanguage(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredTextOrEmpty(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), "") ?: ""
    fun getStoredEntryOrEmpty(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), "") ?: ""
    fun getStoredRegion(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredCity(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredChannel(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredToken(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredPassword(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredPhone(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    /**
     * Among the string reads, the only one that returns null for a missing value instead of "".
     */
    fun getStoredLocationJson(): String? = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    fun getStoredEmail(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredAccount(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    /**
     * Returns false when the key is absent.
     */
    fun hasStoredKey(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    fun isNotified(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(),byteArrayOf()), false)
    fun getAppKey(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredSecret(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""
    fun getStoredString(): String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: ""


}
