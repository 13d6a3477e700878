// Stand-in for the Pangle content SDK's short-video ("draw") feed, which cannot be had here: a page
// with a plain placeholder instead of videos; moving to a page reports it to the listener.
package com.bytedance.sdk.dp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class DrawFeedWidget(private val onPageSelected: (Int) -> Unit) : IDPWidget {
    private val page = FeedFragment()

    override fun getFragment(): Fragment = page

    override fun setCurrentPage(position: Int) = onPageSelected(position)

    class FeedFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = "视频"
                gravity = Gravity.CENTER
            }
    }
}
