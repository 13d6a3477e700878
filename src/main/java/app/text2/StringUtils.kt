/*
 * Null-tolerant string helpers for color parsing, truncation, fallbacks, joining and integer
 * parsing, two of which can also be called as extensions.
 */
package app.text2

import android.graphics.Color
import androidx.annotation.ColorInt

object StringUtils {
    fun parseColorOr(color: String?, @ColorInt defaultColor: Int): Int {
        var parsedColor = defaultColor

        if (color != null) {
            try {
                // An unparseable color string is caught here and logged, and defaultColor stays as
                // the result.
                parsedColor = Color.parseColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return parsedColor
    }

    fun truncate(string: String?, length: Int): String? {
        return if (string != null && string.length > length) string.substring(0, length) else string
    }

    fun ifEmptyThen(string: String?, producer: () -> String): String {
        // Only null or empty input calls the producer; a blank string such as " " is returned as
        // it is.
        return if(string == null || string.isEmpty())
            producer()
        else
            string
    }

    fun joinNonEmpty(list: List<String>, separator: CharSequence = "", prefix: CharSequence = "", postfix: CharSequence = ""): String {
        return list.filter { it.isNotEmpty() }.joinToString(separator, prefix, postfix)
    }

    fun toIntOrDefault(string: String?, default: Int = 0): Int {
        // Non-numeric input like "12a" falls back to default instead of throwing.
        return if (string == null) default else string.toIntOrNull() ?: default
    }

    fun truncateWithSuffix(string: String?, length: Int, suffix: String? = ""): String? {
        // The suffix is added after cutting, so ("abcdef", 3, "...") gives "abc...", six
        // characters in all; strings within length get no suffix.
        return if (string == null) null else if (string.length > length) string.substring(0, length) + (suffix ?: "") else string
    }
}

fun String?.ifEmptyThen(producer: () -> String): String = StringUtils.ifEmptyThen(this, producer)
fun String?.toIntOrDefault(default: Int = 0): Int = StringUtils.toIntOrDefault(this, default)
