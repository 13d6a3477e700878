/*
 * Describes one withdrawal option: amount, label, thresholds, ratio and level bounds, error code
 * and display texts.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * Only successNum and position are var and can change after construction; position is the only
 * non-null field.
 */
@Keep
data class Qz2WithdrawConfig(
    val configId: Int?, val amount: Double?, val label: String?,
    var successNum: Int?, val enable: Int?,
    val msg: String?,
    val completionValue: Int?,
    val limitValue: Int?,
    val unlock: Int?,
    val redRatio: Double?,
    val redLevelMin: Int?,
    val redLevelMax: Int?,
    val errorCode: Int?,
    val currentDescription: String?,
    val withdrawalTitle:String?,
    val achievementDescription :String?,
    var position:Int
)
