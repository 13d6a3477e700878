/*
 * Wraps an integer currency type; two shared presets fix the values 4 and 1.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2GetWithDrawConfigParam (
    val currencyType: Int
) {

    companion object {
        val hb = Qz2GetWithDrawConfigParam(4)
        val coin = Qz2GetWithDrawConfigParam(1)
    }

}
