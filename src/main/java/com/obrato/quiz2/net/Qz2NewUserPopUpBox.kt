/*
 * Holds one nullable amount, stored as text rather than a number.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2NewUserPopUpBox (
    val amount: String?,
)
