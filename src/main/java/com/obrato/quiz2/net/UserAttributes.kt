/*
 * Groups nullable PK win and endless-mode question counts with nested ChildAttributes.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class UserAttributes(
    val pkWins: Int?,
    val endlessModeQuestions: Int?,
    val attributes: ChildAttributes?
)
