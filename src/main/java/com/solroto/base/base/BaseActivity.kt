/*
 * Base activity for pages: on creation it fixes the screen orientation, inflates the layout from
 * getLayoutId, sets it as content, styles the system bars through ImmersionBar and passes itself
 * to attachActivity. On each touch-down it checks whether the focused view is an EditText and the
 * touch falls outside it. If so, it hides the soft keyboard, moves focus to the root layout and
 * calls onEditTextFocusLost. getResources resets the configuration to defaults on every call, so
 * the font scale stays at its default. Subclasses supply the layout and may override orientation,
 * content creation and the focus-lost hook.
 */
package com.solroto.base.base

import app.activity.ActivityHost
import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.ViewBindingHelper
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import fragment.Marker
import immersion.ImmersionOwner
import app.page.PageHost
import ui.topbar.TopViewInserter

abstract class BaseActivity : AppCompatActivity(),
    Marker, PageHost, ImmersionOwner, ActivityHost {

    override var immersionBar: ImmersionBar? = null

    abstract fun getLayoutId(): Int

    override fun applyImmersionBar(bar: ImmersionBar?) {
        // Dark status icons over transparent status and navigation bars, with fitsSystemWindows
        // off so content draws behind them; a null bar skips the whole chain.
        bar?.statusBarDarkFont(true)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
    }

    /**
     * 获取屏幕方向
     */
    open fun getScreenOrientation(): Int = SCREEN_ORIENTATION_PORTRAIT

    /**
     * 收缩键盘布局遮挡点击区域
     * android dispatchTouchEvent事件分发
     */
    open fun isOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only an EditText can count as outside; null or any other view returns false, so the
        // keyboard is left alone.
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)

            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Comparisons are strict, so a touch exactly on an edge counts as outside: with left
            // 100 and width 200, right is 300 and x = 300 hides the keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    open fun onEditTextFocusLost(editText: EditText) {
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Focus handling runs only on touch-down, and the event is then still delivered normally
        // through super.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            try {
                if (isOutsideEditText(currentFocus, event)) {
                    val systemService =
                        ContextCompat.getSystemService(this@BaseActivity, InputMethodManager::class.java)
                    if (systemService != null && currentFocus != null) {
                        systemService.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                        //移除EditText焦点
                        val inflate =
                            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

                        inflate.isFocusable = true
                        inflate.isFocusableInTouchMode = true

                        inflate.requestFocus()
                        onEditTextFocusLost(currentFocus as EditText)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.dispatchTouchEvent(event)
        }

        // Other actions go straight to the window and fall back to onTouchEvent, the same chain
        // the framework uses by default after touch-down.
        return if (window.superDispatchTouchEvent(event)) {
            true
        } else onTouchEvent(event)
    }

    override fun getTopView(): View? {
        return null
    }

    override fun getAction(): TopViewInserter {
        return TopViewInserter.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is requested before the content view is set, and bar styling happens after
        // it.
        initOrientation()
        this.setContentView(createContentView(layoutInflater, null))
        immersionBar = ImmersionBar.with(this)
        applyImmersionBar(immersionBar)
        attachActivity(this)
    }

    open fun initOrientation() {
        requestedOrientation = getScreenOrientation()
    }

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun getRequestCode(): Int {
        return ViewBindingHelper.getResourceDimension(this)
    }

    override fun attachActivity(activity: Activity) {
        super.attachActivity(activity)
    }

    /**
     * 禁止系统字体大小设置干扰
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        // A fresh default Configuration is built and applied on every call, replacing whatever the
        // system set.
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun buildAdapter(block: AppAdapter.() -> Unit): AppAdapter = super.buildAdapter(block)
}
