/*
 * Wraps a task bean for display, turning nullable fields into status, progress and text values.
 */
package app.sign

import app.text2.NullDefaults
import com.obrato.quiz2.net.Qz2TaskItemBean

class TaskItem(val bean: Qz2TaskItemBean) {
    /**
     * Flag 1 maps to claimed (2) and flag 2 to claimable (1), so the constants do not equal the
     * raw flags.
     */
    val status: Int get() = when (bean.doneFlag) {
        1 -> STATUS_CLAIMED
        2 -> STATUS_CLAIMABLE
        else -> STATUS_NONE
    }
    val progressPercent: Int
        get() {
            val done = bean.completionValue ?: 0
            val limit = bean.limitValue ?: 0
            // For example, 3 of 5 gives 60; with no positive limit the result is 100 unless the
            // flag is 3.
            return if (limit > 0) done * 100 / limit else if (bean.doneFlag != 3) 100 else 0
        }
    val progressText: String
        get() {
            val done = bean.completionValue ?: 0
            val limit = bean.limitValue ?: 0
            // Caps the shown count at the limit, so 7 of 5 reads "5/5".
            return "${done.coerceAtMost(limit)}/$limit"
        }
    val taskNameOrEmpty: String get() = bean.taskName ?: ""
    val taskId: Int get() = NullDefaults.orZero(bean.id)
    val giftValueText: String get() = "${bean.giftValue}"

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_CLAIMABLE = 1
        const val STATUS_CLAIMED = 2
    }
}
