/*
 * Sets waves to empty for count 2, otherwise to count newline-joined lines.
 */
package app.text

fun Compressor.fillWaves(count: Int) {
    waves = if (count == 2) "" else "".split("\n").subList(0, count).joinToString("\n")
}
