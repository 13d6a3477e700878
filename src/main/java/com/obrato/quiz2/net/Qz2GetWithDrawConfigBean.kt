package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * Both the list and its elements may be null, so filter before use.
 */
@Keep
data class Qz2GetWithDrawConfigBean(
    val enableWithDraw: Int?,
    val userInfo: Qz2FullUserBean?,
    val withDrawConfigs: List<Qz2WithdrawConfig?>?
)
