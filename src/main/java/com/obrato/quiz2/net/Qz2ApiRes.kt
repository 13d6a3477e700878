/*
 * Generic response envelope that holds a payload of type T plus a status code and a message, all
 * of which may be null.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ApiRes<T>(val data: T?, val code: Int?, val message: String?)
