/*
 * TextView helpers for capping length, appending a lazily read line separator and reading trimmed
 * text.
 */
package app.text2

import android.text.InputFilter
import android.widget.TextView

val lineSeparator by lazy { System.getProperty(Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf())) ?: "\n" }

fun TextView.maxLength(
    maxLength: Int
) {
    // Replaces any filters set before.
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.appendLine() {
    this.append(lineSeparator)
}

val TextView.trimmedText get() = text.toString().trim()
