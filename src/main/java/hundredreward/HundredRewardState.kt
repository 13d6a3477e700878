package hundredreward

import com.obrato.quiz2.ui.hundred.HundredEntranceHelper
import java.math.BigDecimal

/**
 * The hundred-yuan task as the main page shows it: [curType] is the amount earned so far
 * (bonus100YuanAccount), [full] the amount to reach, [dailyTaskNum] of [dailyTaskMax] speed-ups used
 * today, [num] days left, and [isToday] whether the task was started today.
 */
data class HundredRewardState(
    val full: Int = 100,
    val curType: String,
    val dailyTaskMax: Int = 10,
    val dailyTaskNum: Int,
    val num: Int,
    val isToday: Boolean
) {
    val targetAmount: Int get() = full
    val rewardText: String get() = curType
    val speedUsed: Int get() = dailyTaskNum
    val speedLimit: Int get() = dailyTaskMax
    val remainDays: Int get() = num

    /** The amount still missing to [full], never below 0. */
    val balance: BigDecimal get() = (BigDecimal(full) - (curType.toBigDecimalOrNull() ?: BigDecimal.ZERO)).max(BigDecimal.ZERO)

    val isWithdrawable: Boolean get() = balance.signum() == 0
    val isLimitReached: Boolean get() = speedUsed >= speedLimit

    /** On the day the task starts the welcome flow has just run, so the speed dialog counts as shown; later it shows once a day. */
    val speedDialogShown: Boolean get() = isToday || HundredEntranceHelper.speedDialogDisplayed
}
