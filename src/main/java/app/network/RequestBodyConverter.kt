/*
 * Serializes a request value to JSON with the Gson type adapter and, when logging is enabled, logs
 * it. Unless noCompress is set, it passes the bytes through Compressor before wrapping them as an
 * OkHttp RequestBody. The media type and charset are resolved once for each converter instance.
 */
package app.network

import analytics.event.AppConfig2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import Strings.StringDecoder as Strings
import java.io.IOException
import java.io.OutputStreamWriter

// 只用来转入参 ==》 RequestBody
class RequestBodyConverter<T> internal constructor(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
    val noCompress: Boolean,
) : Converter<T, RequestBody> {
    private val MEDIA_TYPE = Strings.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
    /**
     * If the decoded charset name is invalid or unsupported, runCatching falls back to UTF-8, so
     * writing never fails on a bad name.
     */
    private val requestCharset = runCatching { charset(Strings.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Charsets.UTF_8)

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), requestCharset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so reading the
        // bytes before this could miss buffered output.
        jsonWriter.close()

        val bytes = buffer.readByteArray()
        with(AppConfig2) {
            if (loggingEnabled) {
                logLongMessage(
                    Strings.decode(byteArrayOf(), byteArrayOf()),
                    "<<<<<<request_body>>>>>>" + String(bytes, Charsets.UTF_8)
                )
            }
        }

        val data = if (noCompress) {
            bytes
        } else {
            Compressor.compress(bytes)
        }
        return data.toRequestBody(MEDIA_TYPE)
    }
}
