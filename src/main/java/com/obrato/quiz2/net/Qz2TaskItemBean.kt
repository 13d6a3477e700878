package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2TaskItemBean(
    /**
     * 任务id
     */
    val id: Int?,

    /**
     * app发布主体
     */
    val appId: Int?,

    /**
     * 任务类型
     */
    val taskType: Int?,

    /**
     * 任务名称
     */
    val taskName: String?,

    /**
     * 任务描述
     */
    val taskDesc: String?,

    /**
     * 任务图标地址
     */
    val taskIcon: String?,

    /**
     * 奖励类型
     */
    val giftType: Int?,

    /**
     * 奖励数值
     */
    val giftValue: Int?,

    /**
     * 按钮描述
     */
    val buttonDesc: String?,

    /**
     * 排序
     */
    val sortNum: Int?,

    /**
     * 完成状态
     */
    val doneFlag: Int?,

    /**
     * 签到任务今天的状态
     */
    val todayFlag: Int?,

    /**
     * 签到任务副标题
     */
    val label: String?,

    /**
     * 任务限制次数
     */
    val limitValue: Int?,

    /**
     * 任务完成一次所需次数
     */
    val completionValue: Int?,

    /**
     * - 任务奖励可兑换的提现id
     */
    val withdrawId: Int?,
    /**
     * - 任务未完成描述
     */
    val taskUnfinishedDescription: String?,
) {
    // doneFlag 为 2 时排序值为 0；为 3 时 sortNum + 100；其余 sortNum + 200
    fun mySortValue(): Int {
        // A null or unknown doneFlag lands in the 200 band, and a null sortNum counts as 0.
        if (doneFlag == 2) return 0
        val offset = if (doneFlag == 3) 100 else 200
        // Bands stay apart only while sortNum is under 100: sortNum 5 gives 105 or 205, but
        // sortNum 150 with flag 3 gives 250.
        return (sortNum ?: 0) + offset
    }
}
