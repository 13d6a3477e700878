/*
 * Turns a response body into an object by reading all its bytes, decoding them as UTF-8 and
 * parsing the JSON with the Gson type adapter.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

/**
 * 只用来转结果 ResponseBody ==》 Object
 */
class ResponseBodyConverter<T> internal constructor(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
    val noCompress: Boolean,
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        val bytes = value.bytes()
        return adapter.fromJson(String(bytes, Charsets.UTF_8))
    }
}
