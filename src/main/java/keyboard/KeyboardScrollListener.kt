/*
 * attach stores the anchor and registers for global layouts; each layout pass measures how much of
 * the root the visible frame leaves uncovered and, past 300 pixels, flips the visible flag and
 * runs a 200 ms scroll. The height used for the upward scroll is stored so the reset animates back
 * from it. detach removes the listener and clears the anchor.
 */
package keyboard

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import Strings.StringDecoder

// Scrolls the host view up while the soft keyboard is shown and back down when it hides.
open class KeyboardScrollListener(
    private val hostView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var anchorView: View? = null
    private var keyboardHeight = 0
    private var keyboardVisible = false

    fun attach(anchorView: View) {
        setAnchorView(anchorView)
        hostView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        hostView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        setAnchorView(null)
    }

    override fun onGlobalLayout() {
        val frame = android.graphics.Rect()
        hostView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = hostView.rootView.height
        // For example, a root of 2000 and a frame spanning 300 to 1200 give 2000 - 900 = 1100.
        val heightDiff = screenHeight - (frame.bottom - frame.top)

        // Checking the stored flag makes each show or hide fire once; a difference of exactly 300
        // changes nothing.
        if (!isKeyboardVisible() && heightDiff > 300) {
            setKeyboardVisible(true)
            onKeyboardShown(heightDiff)
        } else if (isKeyboardVisible() && heightDiff < 300) {
            setKeyboardVisible(false)
            animateReset()
        }
    }

    open fun onKeyboardShown(heightDiff: Int) {
        val ctx = hostView.context
        val rect = android.graphics.Rect()
        getAnchorView()?.getGlobalVisibleRect(rect)

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Subtracts the space below the anchor so the scroll only lifts it to the keyboard top,
        // then the bar heights. For example, diff 1100, screen 2000 and anchor bottom 1500 give
        // 1100 - 500 = 600; minus bars of 60 and 120 that leaves 420. With no anchor, rect.bottom
        // stays 0 and the whole screen height is subtracted.
        val correctedHeightDiff = heightDiff - (screenHeight - rect.bottom)
        setKeyboardHeight(correctedHeightDiff - getStatusBarHeight(ctx) - getNavigationBarHeight(ctx))

        if (getKeyboardHeight() > 0) {
            val animator = ValueAnimator.ofInt(0, getKeyboardHeight())
            animator.duration = 200
            animator.addUpdateListener {
                hostView.scrollTo(0, (it.animatedValue as? Int) ?: 0)
            }
            animator.start()
        }
    }

    open fun animateReset() {
        // Starts from the stored height, even when it was zero or negative and no upward scroll
        // ran.
        val animator = ValueAnimator.ofInt(getKeyboardHeight(), 0)
        animator.duration = 200
        animator.addUpdateListener {
            hostView.scrollTo(0, (it.animatedValue as? Int) ?: 0)
        }
        animator.start()
    }

    fun getNavigationBarHeight(context: Context): Int {
        val metrics = Resources.getSystem().displayMetrics
        val usableHeight = metrics.heightPixels
        val windowManager = context.getSystemService(WindowManager::class.java)
        val realDisplayMetrics = Point()
        windowManager.defaultDisplay.getRealSize(realDisplayMetrics)
        val realHeight = realDisplayMetrics.y
        // Real display height minus usable height, clamped at zero.
        val navHeight = realHeight - usableHeight
        return if (navHeight < 0) 0 else navHeight
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up a dimension resource by name; 0 is returned when the identifier is not found.
        val resourceId = context.resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return if (resourceId > 0)
            context.resources.getDimensionPixelSize(resourceId)
        else 0
    }

    open fun getKeyboardHeight(): Int {
        return keyboardHeight
    }

    open fun setKeyboardHeight(value: Int) {
        this.keyboardHeight = value
    }

    open fun isKeyboardVisible(): Boolean {
        return keyboardVisible
    }

    open fun setKeyboardVisible(value: Boolean) {
        this.keyboardVisible = value
    }

    open fun getAnchorView(): View? {
        return anchorView
    }

    open fun setAnchorView(value: View?) {
        this.anchorView = value
    }

    fun getHostView(): View {
        return hostView
    }
}
