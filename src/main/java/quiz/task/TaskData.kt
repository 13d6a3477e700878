package quiz.task

import android.text.SpannableString

import app.text2.SpanUtils
import app.util.BalanceFormatter as NumberFormatter

import com.obrato.quiz2.net.Qz2TaskItemBean

data class TaskData(val bean : Qz2TaskItemBean) {

    fun isFinished() = bean.doneFlag == 3

    fun isCompleted() = bean.doneFlag == 2

    fun isClaimable() = bean.doneFlag == 1

    fun getTaskId() = bean.id?:0

    fun getTaskType() = bean.taskType?:0

    fun getProgressText(): String {
        return "${bean.completionValue ?: 0}/${bean.limitValue ?: 0}"
    }

    fun getProgress() : Int{
        val progress = bean.completionValue ?: 0
        val max = bean.limitValue ?: 0
        return if (max > 0) (progress * 100 / max) else (if (!isFinished()) 100 else 0)
    }

    fun getGiftText() : String {
        return NumberFormatter.formatFloatUpToThreeDecimals((bean.giftValue ?: 0) / 1000f);
    }

    fun getGiftLabel() : String{
        return "${getGiftText()}"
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
