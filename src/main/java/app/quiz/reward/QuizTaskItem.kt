package app.quiz.reward

import app.text2.NullDefaults
import app.util.BalanceFormatter as MoneyFormatter
import com.obrato.quiz2.R
import com.obrato.quiz2.net.Qz2TaskItemBean

class QuizTaskItem(
    private val bean: Qz2TaskItemBean,
    private val withdrawEnabled: Boolean
) {


    fun getTaskName(): String {
        return bean.taskName ?:""
    }

    fun getTaskId(): Int {
        return NullDefaults.orZero(bean.id)
    }

    /**
     * Branch order matters: withdraw, then draw-gift, then plain task. doneFlag 1 always reads as
     * done; 2 counts as claimable only for plain tasks.
     */
    fun getStatusText(): String {
        return if (withDraw() != null) {
            when (bean.doneFlag) {
                1 -> "已完成"
                else -> "提现"
            }

        } else if (isDrawGift()) {
            when (bean.doneFlag) {
                1 -> "已完成"
                else -> "抽奖次数+${bean.giftValue ?: 1}"
            }

        } else {
            when (bean.doneFlag) {
                1 -> "已完成"
                2 -> "可领取"
                else -> "去答题"
            }
        }
    }

    /**
     * Null whenever withdrawal is disabled, even if the bean has an id, so the status text skips
     * the withdraw branch.
     */
    fun withDraw(): Int? {
        return if (withdrawEnabled) {
            bean.withdrawId
        } else {
            null
        }
    }

    fun getDoneState(): Int {
        return bean.doneFlag ?: 0
    }

    fun getProgressText(): String {
        return "${bean.completionValue ?: 0}/${bean.limitValue ?: 0}"
    }

    /**
     * Not clamped; 12 completed of 10 gives -2.
     */
    fun getRemainingCount(): Int {
        val total = bean.limitValue ?: 0
        val current = bean.completionValue ?: 0
        return total - current
    }

    fun getRemainingHint(): String {
        return "再答" + getRemainingCount() + "题即可升至1级"
    }

    fun getLabel(): String {
        return bean.label ?: ""
    }

    fun getIconRes(): Int {
        return when (bean.doneFlag ?: 0) {
            1 -> R.drawable.丨1I1111
            2 -> R.drawable.Ill丨l丨L
            else -> R.drawable.I1111Il
        }
    }

    fun isDrawGift(): Boolean {
        return bean.giftType == 5
    }

    fun getGiftText(): String {
        return "+" + MoneyFormatter.formatCnyAsUsd(bean.giftValue?:0) + "元"
    }

    /**
     * Integer percent, e.g. 3 of 8 gives 37. With no positive limit it is 100 unless doneFlag is
     * 3.
     */
    fun getProgressPercent(): Int {
        val total = bean.limitValue ?: 0
        val current = bean.completionValue ?: 0
        return if (total > 0) {
            current * 100 / total
        } else {
            if (bean.doneFlag == 3) 0 else 100
        }
    }
}
