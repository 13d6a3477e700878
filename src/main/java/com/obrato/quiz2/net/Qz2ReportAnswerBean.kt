/*
 * Integer gift amount and type; toYuan turns 1500 into 1.5f, and a null amount into 0.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ReportAnswerBean(
    val giftValue: Int?,
    val giftType: Int?,
) {
    fun toYuan() = (giftValue ?: 0).div(1000F)
}
