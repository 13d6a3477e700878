/*
 * Wraps a nullable enable flag and reports whether withdrawal is allowed.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2CheckWithDrawBean(val enableWithDraw: Int?) {

    /**
     * 开启提现
     */
    fun canWithdraw(): Boolean {
        // Only exactly 1 returns true; null, 0 or any other value returns false.
        return enableWithDraw == 1
    }
}
