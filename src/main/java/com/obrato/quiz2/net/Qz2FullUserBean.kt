/*
 * Holds a user's profile, balance, membership and quiz-progress values, with nested attributes in
 * UserAttributes. Every property is nullable, so readers must handle null for each one.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * levelCorrect is the only var, so it alone can be changed after construction.
 */
@Keep
data class Qz2FullUserBean(
    val nickName: String?,
    val headImg: String?,
    val openId: String?,
    val mobile: String?,
    val userId: String?,
    val availableGold: Int?,
    val availableAmount: Double?,
    val loginType: Int?,
    val expireDate: String?,
    val memberFlag: Int?,
    val level: Int?,
    val totalAttempts: Int?,
    val totalCorrect: Int?,
    val aliOpenId: String?,
    val availableRed: String?,
    val nextLevel: Int?,
    var levelCorrect: Int?,
    val nextCorrect: Int?,
    val totalSign: Int?,
    val aliIdentity: String?,
    val aliName: String?,
    val levelAmount: String?,
    val bonus100YuanAccoun: String?,
    val bonus100: Boolean?,
    val raffleSurplus: Int?,
    val withdrawAmountGold: Double?,
    val withdrawAmount: Double?,
    val attributes: UserAttributes?,
)
