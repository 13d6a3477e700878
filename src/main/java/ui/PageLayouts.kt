package ui

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.toolbar.createSimpleToolbar
import app.toolbar.createToolbar
import com.solroto.base.binding.BindingActivity
import com.solroto.base.databinding.BaseToolbarBinding

// The page's binding under the standard toolbar, which lies over the page's top (the page pads itself).
fun <B : ViewBinding> BindingActivity<B>.bindToolbarLayout(configure: BaseToolbarBinding.() -> Unit): View {
    binding = createBinding()
    return FrameLayout(this).apply {
        addView(binding.root, MATCH_PARENT, MATCH_PARENT)
        addView(createToolbar(this@bindToolbarLayout, configure))
    }
}

// A titled toolbar with a back button, and the page's binding below it.
fun <B : ViewBinding> BindingActivity<B>.bindWebLayout(title: String): View {
    binding = createBinding()
    return LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(createSimpleToolbar(this@bindWebLayout, title))
        addView(binding.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    }
}
