/*
 * Builds a two-entry parameter map holding a JSON array of the current millisecond time and the
 * SignHelper client id, plus a SignHelper signature over that same list.
 */
package app.network

import com.google.gson.Gson
import Strings.StringDecoder as Strings

object SmallCashOutItem {

    fun buildParams(): Map<String, String> {
        val timeList = buildTimeList()
        val timeListT = try {
            Gson().toJson(timeList)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        val sign = computeSign(timeList)
        return mapOf(
            Strings.decode(byteArrayOf(), byteArrayOf()) to timeListT,
            Strings.decode(byteArrayOf(), byteArrayOf()) to sign
        )
    }

    fun buildTimeList(): List<String> {
        val time = System.currentTimeMillis()
        val list = arrayOf(
            time.toString(),
            SignHelper.clientId()
        )
        return list.toList()
    }

    fun computeSign(timeList: List<String>): String {
        // Copying keeps the inserted leading entry out of the caller's list, which is the one sent
        // as JSON.
        val timeListT = ArrayList(timeList)
        if (!timeListT.contains(Strings.decode(byteArrayOf(), byteArrayOf()))) {
            timeListT.add(0, Strings.decode(byteArrayOf(), byteArrayOf()))
        }
        return SignHelper.sign(timeListT)
    }
}
