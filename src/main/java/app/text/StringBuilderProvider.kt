/*
 * Makes a StringBuilder that already holds start, and @JvmStatic lets Java callers skip INSTANCE.
 */
package app.text

object StringBuilderProvider {
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)
}
