/*
 * Carries six integer attributes: the first three may be null, while the last three must always be
 * supplied.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class ChildAttributes(
    val gift_red_total: Int?,
    val next_gift_red: Int?,
    val chinese_zodiac_total: Int?,
    val walk_reward: Int,
    val withdraw_id: Int,
    val stamina_count: Int
)
