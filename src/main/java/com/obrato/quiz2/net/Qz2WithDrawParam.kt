/*
 * Carries a config id and a payment method, which defaults to 1.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithDrawParam(
    val configId: Int,
    val paymentMethod :Int = 1
)
