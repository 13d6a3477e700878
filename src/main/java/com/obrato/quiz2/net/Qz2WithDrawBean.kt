/*
 * Holds a withdrawal's amount, order number and payment method, each nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithDrawBean(
    val amount: Double?,
    val orderNum: String?,
    val paymentMethod: Int?
)
