/*
 * Holds two limits, answerLimit and rewardLimit; either may be null.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2Config(
    val answerLimit: Int?,
    val rewardLimit: Int?
)
