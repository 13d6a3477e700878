/*
 * Holds gift amount and type; toYuan turns 2500.0 into 2.5f, and a null amount into 0.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ReceiveGiftBean(
    val giftValue: Double?,
    val giftType: Int?,
) {
    fun toYuan() = (giftValue ?: 0.0).div(1000F).toFloat()
}
