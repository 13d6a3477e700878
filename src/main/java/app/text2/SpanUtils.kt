/*
 * Builds styled and clickable regions in Spannable text and puts them on a TextView. The
 * word-based helpers find only the first occurrence with indexOf and change the given Spannable in
 * place, returning the same instance so calls can be chained. Clickable spans all go through
 * setClickableSpan, and they only react to taps once setTextWithLinks has given the TextView a
 * LinkMovementMethod.
 */
package app.text2

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

object SpanUtils {
    /**
     * Colors only the first occurrence of word; a missing word leaves text unchanged.
     */
    fun setForegroundColor(text: Spannable, word: String, color: Int): Spannable {
        if (!text.contains(word)) return text
        text.setSpan(
            ForegroundColorSpan(color),
            text.indexOf(word),
            text.indexOf(word) + word.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /**
     * These five names all delegate to setForegroundColor with the same arguments.
     */
    fun highlight(text: Spannable, word: String, color: Int) = setForegroundColor(text, word, color)
    fun highlightText(text: Spannable, word: String, color: Int) = setForegroundColor(text, word, color)
    fun applyColorSpan(text: Spannable, word: String, color: Int) = setForegroundColor(text, word, color)
    fun setColorSpan(text: Spannable, word: String, color: Int) = setForegroundColor(text, word, color)
    fun colorSubstring(text: Spannable, word: String, color: Int) = setForegroundColor(text, word, color)

    /**
     * There is no contains check here: a missing word gives startIndex -1, which setClickableSpan
     * rejects without adding a span.
     */
    fun setClickableText(text: Spannable, word: String, color: Int, underline: Boolean = false, relativeSize: Float = 1f, onClick: () -> Unit) {
        val startIndex = text.indexOf(word)
        setClickableSpan(text, startIndex, startIndex + word.length, color, underline, relativeSize, onClick)
    }


    /**
     * startIndex and endIndex are character offsets with endIndex exclusive, as setSpan expects.
     */
    fun makeTextViewClickable(textview: TextView, text: String, startIndex: Int, endIndex: Int, color: Int, underline: Boolean = false, relativeSize: Float = 1f, onClick: () -> Unit) {
        val spannable = SpannableString.valueOf(text)
        setClickableSpan(spannable, startIndex, endIndex, color, underline, relativeSize, onClick)
        setTextWithLinks(textview, spannable)
    }

    fun Spannable.applySpanToText(word: String, span: Any): Spannable {
        // The range's last value is the exclusive end of the word
        val range = findRange(this, word)
        if (range.first < 0) return this
        // Example: "hello world" with word "world" gives range 6..11, so the span covers offsets 6
        // through 10.
        setSpan(span, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun makeTextViewClickableByText(textview: TextView, text: String, word: String, color: Int, underline: Boolean = false, relativeSize: Float = 1f, onClick: () -> Unit) {
        // If word is absent, the text is still set on the view, just with no clickable span.
        val startIndex = text.indexOf(word)
        val endIndex = startIndex + word.length
        makeTextViewClickable(textview, text, startIndex, endIndex, color, underline, relativeSize, onClick)
    }

    /**
     * Returns startIndex..startIndex+length, so last is one past the word and not part of it; when
     * word is absent, first is -1.
     */
    fun findRange(text: CharSequence, word: String): IntRange {
        val startIndex = text.indexOf(word)
        val endIndex = startIndex + word.length
        return IntRange(startIndex, endIndex)
    }
    /**
     * Set relativeTextSize to specified text
     * @param text spannable
     * @param size relative text size
     */
    fun setRelativeSize(text: Spannable, word: String, size: Float): Spannable {
        if (!text.contains(word)) return text
        text.setSpan(RelativeSizeSpan(size), text.indexOf(word), text.indexOf(word) + word.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    fun setClickableSpan(text: Spannable, startIndex: Int, endIndex: Int, color: Int, underline: Boolean = false, textSize: Float = 1f, onClick: () -> Unit) {
        // Only startIndex is checked, which catches the -1 that indexOf returns when a word is not
        // found.
        if (startIndex < 0) return
        text.setSpan(object : ClickableSpan() {
            // Runs on each redraw of the span and replaces the default link style with the given
            // color and underline choice.
            override fun updateDrawState(ds: TextPaint) {
                // Apply custom Color, Font-size, boolean underline
                ds.color = color
                ds.isUnderlineText = underline
                // Scales the paint's current size: 1.5 on a 20px paint draws the span at 30px, and
                // the default 1f leaves it unchanged.
                ds.textSize = ds.textSize * textSize

            }

            override fun onClick(widget: View) {
                onClick()
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    }

    fun setTextWithLinks(textview: TextView, spannable: Spannable) {
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick; the
        // transparent highlight color hides the tint drawn over a pressed span.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.highlightColor = textview.resources.getColor(android.R.color.transparent)
        textview.setText(spannable)
    }
}

/**
 * Receiver-style shortcuts that forward to the SpanUtils object with the same arguments and
 * defaults.
 */
fun Spannable.setForegroundColor(word: String, color: Int): Spannable = SpanUtils.setForegroundColor(this, word, color)
fun Spannable.setRelativeSize(word: String, size: Float): Spannable = SpanUtils.setRelativeSize(this, word, size)
fun Spannable.setClickableText(word: String, color: Int, underline: Boolean = false, relativeSize: Float = 1f, onClick: () -> Unit) =
    SpanUtils.setClickableText(this, word, color, underline, relativeSize, onClick)
fun TextView.setTextWithLinks(spannable: Spannable) = SpanUtils.setTextWithLinks(this, spannable)
