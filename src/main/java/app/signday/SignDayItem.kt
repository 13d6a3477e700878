package app.signday

/**
 * 签到日历的一格：checked 已签到，isSign 今天的格子，position 第几天（从 0 起）
 */
data class SignDayItem(val checked: Boolean, val isSign: Boolean, val position: Int) {
    val isSigned get() = checked
    val isToday get() = isSign
}
