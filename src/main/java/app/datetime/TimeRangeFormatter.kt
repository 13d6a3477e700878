/*
 * Formats a start and an end timestamp as one string, running each through formatDate with the
 * same pattern and joining them with a separator; formatRange and formatRangeWithPadding only
 * forward to formatRangeWithSeparator.
 */
package app.datetime

import Strings.StringDecoder

object TimeRangeFormatter {
    @JvmStatic
    @JvmOverloads
    fun formatRange(start: Long?, end: Long?) =
        formatRangeWithPadding(start, end, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    @JvmStatic
    @JvmOverloads
    fun formatRangeWithPadding(start: Long?, end: Long?, pattern: String): String {
        return formatRangeWithSeparator(start, end, pattern)
    }

    @JvmStatic
    @JvmOverloads
    fun formatRangeWithSeparator(
        start: Long?,
        end: Long?,
        pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        separator: CharSequence = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    ): String {
        // A null start or end is treated as 0, the epoch instant.
        return formatDate(start ?: 0, pattern) + separator +
                formatDate(end ?: 0, pattern)
    }

    val emptyNames = emptyList<String>()
}
