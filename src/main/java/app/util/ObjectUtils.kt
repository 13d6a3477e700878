/*
 * Java-callable helpers: a null check that throws IllegalArgumentException, and Objects.hash over
 * the given values.
 */
package app.util

import java.util.Objects

object ObjectUtils {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = requireNotNull(value)
}

object HashUtils {
    @JvmStatic
    fun hash(vararg values: Any?): Int = Objects.hash(*values)
}
