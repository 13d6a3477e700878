/*
 * Pairs a full user record with its task info list, both nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WelfareInfoBean(
    val userInfo: Qz2FullUserBean?,
    val taskInfos: List<Qz2TaskInfo>?
)
