/*
 * Rewrites a Spannable in place: it clears earlier EmojiSpan marks, then puts an EmojiSpan over
 * each regex match whose inner text names a drawable resource, caching name-to-id lookups in one
 * process-wide map.
 */
package app.emoji

import android.content.Context
import android.text.Spannable
import android.text.Spanned

object EmojiParser {

    private val cache = mutableMapOf<String, Int>()

    fun replaceEmojiSpans(context: Context, text: Spannable){
        val regex = Regex("")
        val emojiSpans = text.getSpans(0, text.length, EmojiSpan::class.java)

        emojiSpans.forEach(text::removeSpan) //Removes any old spans

        val matches = regex.findAll(text).toList()

        for(match in matches){
            val asciiChar = match.value
            val asciiCode = asciiChar.substring(1, asciiChar.length-1)
            val resourceId = cache.getOrElse(asciiCode) { lookupResourceId(context, asciiCode) }

            // An id of 0, cached or fresh, means no drawable was found, so that match gets no
            // span.
            if(resourceId != 0){
                text.setSpan(
                    EmojiSpan(context, resourceId),
                    match.range.first,
                    match.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun lookupResourceId(context: Context, asciiCode: String): Int {
        try {
            val resourceId =  context.resources.getIdentifier(asciiCode, "drawable", context.packageName)
            cache[asciiCode] = resourceId
            return resourceId

        }catch (exception: Exception) {
            // A failing lookup returns 0 without caching, so the same name is retried on the next
            // call.
            return 0
        }

    }
}
