/*
 * Holds a user's ids, access token, new-user flag and popup data, all nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2UserBean(
    val userId: String?,
    val hashId: String?,
    val accessToken: String?,
    val isNew: Int?,
    val newUserPopUpBox: Qz2NewUserPopUpBox?,
)
