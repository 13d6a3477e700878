/*
 * Forwards ad events to the logger held by AdManager, stamping each with the current wall-clock
 * time and the ordinal of its AdFormat. Every record method builds the same argument list under a
 * shared category and differs only in the numeric value and the double it passes: recordValue
 * sends both, recordTimed and recordCount send the value, recordEvent and recordFlag send zero,
 * and recordLabel sends null. When AdManager.eventLogger is null, each call does nothing.
 * newRandomId builds an identifier string and does not log.
 */
package app.logging

import ad.bridge.AdManager
import java.util.UUID

object EventReporter {
    @JvmField
    val category = Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun recordValue(action: String, label: String, value: Int, doubleValue: Double, type: AdFormat) {
        // The ordinal ties the reported numbers to the declaration order of AdFormat, so
        // reordering its constants changes what is recorded.
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, value.toLong(), System.currentTimeMillis(), doubleValue, type.ordinal, action
        )
    }

    @JvmStatic
    fun recordTimed(action: String, label: String, value: Int, type: AdFormat) {
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, value.toLong(), System.currentTimeMillis(), null, type.ordinal, action
        )
    }

    @JvmStatic
    fun recordEvent(action: String, label: String, type: AdFormat) {
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, 0L, System.currentTimeMillis(), null, type.ordinal, action
        )
    }

    @JvmStatic
    fun recordLabel(action: String, label: String, type: AdFormat) {
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, null, System.currentTimeMillis(), null, type.ordinal, action
        )
    }

    @JvmStatic
    fun recordCount(action: String, label: String, value: Int, type: AdFormat) {
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, value.toLong(), System.currentTimeMillis(), null, type.ordinal, action
        )
    }

    @JvmStatic
    fun recordFlag(action: String, label: String, type: AdFormat) {
        AdManager.eventLogger?.log(
            category,
            Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            label, 0L, System.currentTimeMillis(), null, type.ordinal, action
        )
    }

    @JvmStatic
    fun newRandomId(): String {
        return UUID.randomUUID().toString().replace(
            Regex(Strings.StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )),
            ""
        )
    }
}
