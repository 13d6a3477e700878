/*
 * Writes labeled plain text to the system clipboard; clearing overwrites the clip with an empty
 * label and text rather than removing it.
 */
package keyboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import Strings.StringDecoder

object ClipboardHelper {
    /**
     * Does nothing when no ClipboardManager is returned.
     */
    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence) {
        (context.getSystemService(ClipboardManager::class.java))?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun clearClipboard(context: Context) {
        copyToClipboard(context, "", "")
    }
}
