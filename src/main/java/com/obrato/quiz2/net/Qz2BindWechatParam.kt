/*
 * Parameter object holding one required code string, kept from shrinking by @Keep.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2BindWechatParam(val code: String)
