package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * The list may be null; every caller reads its elements as configs.
 */
@Keep
data class Qz2GetWithDrawConfigBean(
    val enableWithDraw: Int?,
    val userInfo: Qz2FullUserBean?,
    val withDrawConfigs: List<Qz2WithdrawConfig>?
)
