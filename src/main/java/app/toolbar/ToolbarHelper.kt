/*
 * Builds toolbar views by inflating BaseToolbarBinding from the activity's inflater and running a
 * configuration lambda on the binding before returning its root. The titled and simple variants
 * both set the title, show or hide the back button and divider from flags, and send back clicks to
 * the activity's onBackPressed. Only the titled variant sets the right-hand text and its click
 * callback.
 */
package app.toolbar

import android.view.View
import com.solroto.base.base.BaseActivity
import com.solroto.base.databinding.BaseToolbarBinding

/**
 * 创建标准Toolbar
 * @param activity 调用Activity
 * @param configure Toolbar配置
 */
fun createToolbar(
    activity: BaseActivity,
    configure: BaseToolbarBinding.() -> Unit
): View {
    val binding = BaseToolbarBinding.inflate(activity.layoutInflater)
    // The lambda runs before the root is returned, so the caller gets a fully configured view that
    // has no parent yet and must still be added to a layout.
    binding.configure()
    return binding.root
}

/**
 * 创建带标题的Toolbar
 */
fun createTitledToolbar(
    activity: BaseActivity,
    title: String,
    rightBtnText: String,
    onRightBtnClick: () -> Unit,
    showBack: Boolean = true,
    showDivider: Boolean = false
): View {
    return createToolbar(activity) {
        this.title.text = title
        this.rightTv.text = rightBtnText
        this.rightTv.setOnClickListener { onRightBtnClick() }
        // GONE rather than INVISIBLE, so a hidden back button takes no space and the title can
        // shift over.
        this.back.visibility = if (showBack) View.VISIBLE else View.GONE
        this.back.setOnClickListener { onBackClick(activity, it) }
        this.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}

/**
 * 创建简单Toolbar
 */
fun createSimpleToolbar(
    activity: BaseActivity,
    title: String,
    showBack: Boolean = true,
    showDivider: Boolean = false
): View {
    return createToolbar(activity) {
        this.title.text = title
        this.back.visibility = if (showBack) View.VISIBLE else View.GONE
        this.back.setOnClickListener { onBackClick(activity, it) }
        this.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}

/**
 * 返回按钮点击处理
 */
private fun onBackClick(activity: BaseActivity, view: View) {
    activity.onBackPressed()
}
