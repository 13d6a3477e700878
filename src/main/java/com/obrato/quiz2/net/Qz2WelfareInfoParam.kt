/*
 * Wraps a list of task type codes, and the companion constants name the known codes.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WelfareInfoParam(
    val taskTypes: List<Int>
) {
    /**
     * The codes are plain Ints, so taskTypes can hold any mix of them, including values outside
     * these constants.
     */
    companion object {
        /**
         * 签到任务列表
         */
        const val typeSignTaskList = 11

        /**
         * 化身成人任务
         */
        const val typeLevelNewer = 12

        /**
         * 历史常规任务/化身成长任务列表
         */
        const val typeLevelTaskList = 13

        /**
         * 动物养成
         */
        const val typeAnimal = 1700

        /**
         * 今日签到-签到任务列表
         */
        const val typeTodaySign = 1701
    }
}
