/*
 * Paints a gradient over the first occurrence of a word, and works out the gradient again at each
 * draw so it follows the word's current horizontal position.
 */
package span

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

object SpanColorHelper {
    /** Colours [word] in [text] with a left-to-right gradient from [startColor] to [endColor]. */
    fun applyColors(text: Spannable, word: String, startColor: Int, endColor: Int): Spannable {
        val start = text.indexOf(word)
        if (start < 0) return text
        text.setSpan(object : CharacterStyle(), UpdateAppearance {
            override fun updateDrawState(tp: TextPaint) {
                // x is the width of the text from the start of the word's line up to the word. For
                // "ab\ncd word", start is 6, the newline is at 2, and "cd " is measured. On the
                // first line lastIndexOf gives -1, so measuring starts at 0.
                val x = tp.measureText(text, text.lastIndexOf('\n', start - 1) + 1, start)
                tp.shader = LinearGradient(x, 0f, x + tp.measureText(word), 0f, startColor, endColor, Shader.TileMode.CLAMP)
            }
        }, start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
