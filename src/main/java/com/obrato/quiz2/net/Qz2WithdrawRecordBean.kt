/*
 * Holds one withdrawal record's fields, all nullable, so an absent value becomes null instead of
 * blocking construction.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithdrawRecordBean(
    val id: Int?,
    val userId: String?,
    val nickName: String?,
    val orderNum: String?,
    val amount: Double?,
    val createdAt: String?,
    val status: Int?,
    val statusDesc: String?,
    val currencyType: Int?,
    val failReason: String?,
    val paymentMethod: Int?,
)
