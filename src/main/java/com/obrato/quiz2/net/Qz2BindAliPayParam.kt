/*
 * Parameter object holding one required auth code string, kept from shrinking by @Keep.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2BindAliPayParam(val authCode: String)
