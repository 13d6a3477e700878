/*
 * All six fields are nullable, so readers must handle each being absent.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val giftType: Int?,
    val label: String?,
    val giftValue: Int?
)
