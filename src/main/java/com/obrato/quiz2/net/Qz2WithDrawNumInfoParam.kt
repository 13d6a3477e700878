/*
 * Pairs a required order number with an integer payment method code.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithDrawNumInfoParam(
    val orderNum: String,
    val paymentMethod :Int
)
