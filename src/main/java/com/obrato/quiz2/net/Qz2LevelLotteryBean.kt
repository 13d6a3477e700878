/*
 * Six nullable integer fields; readers must null-check each before use.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2LevelLotteryBean(
    val giftValue: Int?,
    val giftType: Int?,
    val taskId: Int?,
    val raffleType: Int?,
    val raffleRewardNum: Int?,
    val surplusRraffleNum: Int?
)
