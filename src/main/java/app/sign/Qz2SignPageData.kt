/*
 * Holds one snapshot of page state: optional user info, a done-today flag, a day total and the
 * task list.
 */
package app.sign

import com.obrato.quiz2.net.Qz2FullUserBean

data class Qz2SignPageData(
    val userInfo: Qz2FullUserBean?,
    val todayDone: Boolean,
    val totalDay: Int,
    val list: List<TaskItem>
)
