/*
 * Task type and its description, with a nullable ispireTasks list of Qz2TaskItemBean entries.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2TaskInfo(
    val taskType: Int?,
    val taskTypeDesc: String?,
    val ispireTasks: List<Qz2TaskItemBean>?,
)
