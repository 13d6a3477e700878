/*
 * Request body carrying one configId; @Keep keeps its field name through shrinking.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2CheckWithDrawParam(
    val configId: Int
)
