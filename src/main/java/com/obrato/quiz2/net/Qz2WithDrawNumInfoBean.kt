/*
 * Holds withdrawal order details plus a count and status flag, every field nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithDrawNumInfoBean(
    val amount: Double?,
    val orderNum: String?,
    val withdrawNum: Int?,
    val withdrawStatus: Boolean?,
    val paymentMethod: Int?
)
