/*
 * Wraps one integer task type; a shared preset instance uses type 1.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskParam (
    val taskType: Int
) {

    companion object {
        val typeNewerReward = Qz2GetInspireTaskParam(1)
    }

}
