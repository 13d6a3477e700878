/*
 * Turns nullable values into fixed defaults, either through the NullDefaults object or through
 * top-level extensions, so callers get non-null types without repeating elvis checks.
 */
package app.text2

object NullDefaults {
    /**
     * Throws IllegalStateException with " (debug)" appended to the warning when value is null;
     * otherwise returns the value as a non-null type.
     */
    fun <T> requireNotNull(value: T?, warning: String): T {
        return if (value == null) throw IllegalStateException("$warning (debug)") else value
    }

    fun booleanOrFalse(value: Boolean?): Boolean {
        return value ?: false
    }

    fun longOrZero(value: Long?): Long {
        return value ?: 0
    }

    fun charOrZero(value: Char?): Char {
        return value ?: 0.toChar()
    }

    fun floatOrZero(value: Float?): Float {
        return value ?: 0f
    }

    fun orZero(value: Int?): Int = intOrZero(value)

    fun intOrZero(value: Int?): Int {
        return value ?: 0
    }

    fun blankOrDefault(string: String?, default: String): String {
        // Whitespace-only strings count as blank, so "  " also yields default.
        return if (string.isNullOrBlank()) default else string
    }

    fun <T> orElse(value: T?, default: T): T {
        return value ?: default
    }

    fun byteOrZero(value: Byte?): Byte {
        return value ?: 0
    }

    fun nullToEmpty(value: String?): String {
        return value ?: ""
    }

    fun shortOrZero(value: Short?): Short {
        return value ?: 0
    }

    fun doubleOrZero(value: Double?): Double {
        return value ?: 0.0
    }
}

fun Int?.orZero(): Int = this ?: 0
fun Double?.orZero(): Double = this ?: 0.0
/**
 * Property form of Double?.orZero, used without parentheses.
 */
val Double?.orZero: Double get() = this ?: 0.0
fun Int?.intOrZero(): Int = this ?: 0
fun Double?.doubleOrZero(): Double = this ?: 0.0
