/*
 * Wraps a task bean to give null-safe fields, status checks on doneFlag, progress text and
 * percentage, a gift amount scaled down by 1000, and a title with the limit value colored.
 */
package quiz.task

import android.text.SpannableString

import app.text2.SpanUtils
import app.util.BalanceFormatter as NumberFormatter

import com.obrato.quiz2.net.Qz2TaskItemBean

data class TaskData(val bean : Qz2TaskItemBean) {

    val isFinished get() = bean.doneFlag == 3

    val isCompleted get() = bean.doneFlag == 2

    fun isClaimable() = bean.doneFlag == 1

    val taskId get() = bean.id?:0

    val taskType get() = bean.taskType?:0

    val progressText: String get() {
        return "${bean.completionValue ?: 0}/${bean.limitValue ?: 0}"
    }

    val progress: Int get() {
        val progress = bean.completionValue ?: 0
        val max = bean.limitValue ?: 0
        // Integer division truncates, so 3 of 4 gives 300/4 = 75; with no positive limit the
        // result is 100 unless doneFlag is 3, which gives 0.
        return if (max > 0) (progress * 100 / max) else (if (!isFinished) 100 else 0)
    }

    val giftText: String get() {
        // The raw gift value is divided by 1000 before formatting, so 2500 is passed as 2.5.
        return NumberFormatter.formatFloatUpToThreeDecimals((bean.giftValue ?: 0) / 1000f);
    }

    val giftLabel: String get() {
        return "${giftText}"
    }

    // Colors the limit value where it appears in the task name
    fun buildTitle(): CharSequence {
        val text = bean.taskName ?: ""
        val spannable = SpannableString.valueOf(text)
        val colorText = (bean.limitValue ?: 0).toString()
        if (spannable.contains(colorText)) {
            SpanUtils.applyColorSpan(spannable , colorText , 0xFFFF4F4C.toInt())
        }
        return spannable
    }

    override fun toString(): String {
        return "Qz2TaskData(bean=$bean)"
    }

}
