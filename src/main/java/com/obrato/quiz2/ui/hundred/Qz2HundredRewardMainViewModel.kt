package com.obrato.quiz2.ui.hundred

import hundredreward.HundredRewardState
import app.async.callback.ErrorInfo
import app.datetime.DateTimeUtils
import app.net.request.executeWithTokenRefresh
import app.net.request.sApi
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.intOrZero
import com.solroto.base.stateful.StatefulViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class Qz2HundredRewardMainViewModel(): StatefulViewModel<HundredRewardState>() {
    override suspend fun loadData(errorInfo: ErrorInfo): HundredRewardState {
        val res = executeWithTokenRefresh {
            sApi.getBonus100()
        }
        val bean = res?.data
        val bounusEndAt = bean?.endAt

        var num = 0;
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // An empty or unparseable endAt makes parse throw, so the catch leaves num at 0.
            val bonus100EndAt = format.parse(bounusEndAt ?: "")
            val endAtCalendar = Calendar.getInstance()
            endAtCalendar.time = bonus100EndAt
            val nowCalendar = Calendar.getInstance()

            // Only day-of-year is compared, so the year is ignored. For example, end day 40 and
            // today day 35 give 5. An end date in the next calendar year gives a negative
            // difference, which is clamped to 0.
            var diffDay = endAtCalendar[Calendar.DAY_OF_YEAR] - nowCalendar[Calendar.DAY_OF_YEAR]
            num = if (diffDay>0) {
                diffDay
            }else{
                0
            };

        } catch (e: Throwable) {

        }

        // Stays true only if the check below throws. A missing createdAt gives "", which never
        // matches today, so isToday becomes false.
        var isToday = true
        try {
            val bonus100CreateAt = (bean?.createdAt?:"").split(" ").get(0)
            val todayString = DateTimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            isToday = (bonus100CreateAt == todayString)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        UserRepository.fetchFullUser()

        return HundredRewardState(
            full = 100,
            curType = BalanceRepository.bonus100YuanAccount,
            dailyTaskMax = 10,
            dailyTaskNum = bean?.numDay.intOrZero(),
            num = num,
            isToday = isToday
        )
    }
}
