/*
 * Holds the config id to unlock; @Keep retains it through code shrinking.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2UnlockParam(
    /**
     * 解锁的配置id
     */
    val configId: Int,
)
