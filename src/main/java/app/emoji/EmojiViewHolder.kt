package app.emoji

import androidx.recyclerview.widget.RecyclerView
import com.obrato.widget.emoji.EmojiTextView

class EmojiViewHolder(val textView: EmojiTextView) : RecyclerView.ViewHolder(textView) {

    fun showCode(code: String) {
        // Sets the code as the view's text
        textView.setText(code)

    }
}
