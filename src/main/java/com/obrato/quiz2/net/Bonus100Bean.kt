/*
 * Holds a nullable user id, two counts, and created and end times kept as strings.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Bonus100Bean(
    val userId: Int?,
    val num: Int?,
    val numDay: Int?,
    val createdAt: String?,
    val endAt: String?
)
