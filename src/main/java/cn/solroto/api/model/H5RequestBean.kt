/*
 * Describes a url, method and data string, all nullable, that are read from a JSON string;
 * fromJson parses the text with Gson and returns null instead of throwing when parsing fails.
 */
package cn.solroto.api.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class H5RequestBean(
    val url: String?,
    val method: String?,
    val data: String?
) : Serializable {

    companion object {

        fun fromJson(json: String): H5RequestBean? {
            return try {
                val gson = Gson()
                // The anonymous TypeToken subclass gives Gson the target type. Empty input makes
                // Gson return null rather than a bean.
                val type = object : TypeToken<H5RequestBean>() {}.type
                gson.fromJson(json, type)
            } catch (throwable: Throwable) {
                // Any failure, such as malformed JSON, is printed and becomes null, so callers
                // must check the result.
                throwable.printStackTrace()
                null
            }
        }
    }
}
