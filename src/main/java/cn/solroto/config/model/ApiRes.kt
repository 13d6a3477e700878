/*
 * Wraps an API response as a status code, a payload of type T and a message. Each field is
 * nullable, since Gson leaves absent keys null.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

data class ApiRes<T>(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?
)
