/*
 * Plugs Gson into Retrofit so that request and response bodies are turned into and out of JSON.
 * For each body type, Retrofit asks this factory for a converter, and the factory looks up Gson's
 * TypeAdapter for that type. It then passes the adapter, the Gson instance and the lenient flag to
 * RequestBodyConverter or ResponseBodyConverter.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

class GsonConverterFactory(val gson: Gson, val lenient: Boolean) : retrofit2.Converter.Factory() {
    companion object Creator {
        /**
         * Only forwards to the constructor.
         */
        fun create(gson: Gson, lenient: Boolean): GsonConverterFactory {
            return GsonConverterFactory(gson, lenient)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<*, RequestBody>? {
        // Neither method returns null, so this factory accepts every body type Retrofit offers it.
        // The adapter's wildcard type is cast to Any so it fits the generic converter.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return RequestBodyConverter<Any>(gson, adapter as TypeAdapter<Any>, lenient)
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<ResponseBody, *>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return ResponseBodyConverter<Any>(gson, adapter as TypeAdapter<Any>, lenient)
    }
}
