/*
 * Builds the state for the hundred-reward screen in one suspend pass. It fetches the bonus record,
 * turns its end time into whole days left, and checks whether its creation date is today. It then
 * packs these values, with fixed limits, into a HundredRewardState. If a parse or date step fails,
 * it falls back to 0 days and isToday true instead of failing the load.
 */
package com.obrato.quiz2.ui.hundred

import hundredreward.HundredRewardState
import app.async.callback.ErrorInfo
import app.datetime.formatDate
import app.net.request.ApiRequests.executeWithTokenRefresh
import app.net.request.ApiRequests.api
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.intOrZero
import com.solroto.base.stateful.StatefulViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class Qz2HundredRewardMainViewModel(): StatefulViewModel<HundredRewardState>() {
    override suspend fun loadData(errorInfo: ErrorInfo): HundredRewardState {
        val res = executeWithTokenRefresh {
            api.getBonus100()
        }
        val bean = res?.data
        val bounusEndAt = bean?.endAt

        // Stays 0 when endAt is null or can't be parsed: parsing the empty fallback string throws,
        // and the silent catch leaves num unchanged.
        var num = 0;
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val bonus100EndAt = format.parse(bounusEndAt ?: "")
            val endAtCalendar = Calendar.getInstance()
            endAtCalendar.time = bonus100EndAt
            val nowCalendar = Calendar.getInstance()

            // Calendar days between today and the end day, across years too: an end on the 40th
            // day seen on the 35th gives 5. A past end gives a negative difference, clamped to 0.
            for (c in listOf(endAtCalendar, nowCalendar)) {
                c[Calendar.HOUR_OF_DAY] = 0; c[Calendar.MINUTE] = 0; c[Calendar.SECOND] = 0; c[Calendar.MILLISECOND] = 0
            }
            // Rounding absorbs a daylight-saving shift between the two midnights, so a 23- or
            // 25-hour gap still counts as one day.
            var diffDay = Math.round((endAtCalendar.timeInMillis - nowCalendar.timeInMillis) / 86_400_000.0).toInt()
            num = if (diffDay>0) {
                diffDay
            }else{
                0
            };

        } catch (e: Throwable) {

        }

        // Starts true, and only a finished comparison can make it false. A null createdAt becomes
        // an empty string, which never equals today's date.
        var isToday = true
        try {
            // Keeps the text before the first space, which is the date part of a yyyy-MM-dd
            // HH:mm:ss value, so it matches the format of todayString.
            val bonus100CreateAt = (bean?.createdAt?:"").split(" ").get(0)
            val todayString = formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            isToday = (bonus100CreateAt == todayString)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        UserRepository.fetchFullUser()

        // full and dailyTaskMax are fixed at 100 and 10, while dailyTaskNum is read through
        // intOrZero from the possibly null numDay.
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
