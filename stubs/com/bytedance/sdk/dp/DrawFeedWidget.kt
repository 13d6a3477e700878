// Stand-in for the Pangle content SDK's short-video ("draw") feed, which cannot be had here: a page
// with a plain placeholder instead of videos and two buttons to answer its question, right or wrong;
// moving to a page and answering are reported to the listener.
package com.bytedance.sdk.dp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class DrawFeedWidget(private val onPageSelected: (Int) -> Unit, onAnswer: (Boolean) -> Unit) : IDPWidget {
    private val page = FeedFragment().also { it.onAnswer = onAnswer }

    override fun getFragment(): Fragment = page

    override fun setCurrentPage(position: Int) = onPageSelected(position)

    class FeedFragment : Fragment() {
        var onAnswer: (Boolean) -> Unit = {}

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(TextView(context).apply { text = "视频" })
                for ((label, right) in listOf("答对" to true, "答错" to false)) {
                    addView(Button(context).apply { text = label; setOnClickListener { onAnswer(right) } })
                }
            }
    }
}
