/*
 * Wraps view click listeners in a time-based throttle, and adds helpers for visibility, removal,
 * collecting descendants and clipping to a rounded outline. Every throttled listener goes through
 * throttleClick, which keeps one shared map of last click times keyed by each view's hashCode.
 * Views with equal hash codes therefore share one throttle window. Nothing here removes entries,
 * so the map grows with each distinct key.
 */
package app.text2

import android.app.Activity
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi

const val DEBOUNCE_INTERVAL = 500L

@Suppress("UNCHECKED_CAST")
fun <T : View> T.setDebouncedClick(@Suppress("SameParameterValue") interval: Long = DEBOUNCE_INTERVAL, onClick: (T) -> Unit) {
     // The key is taken once at registration, so the throttle window stays tied to this listener.
     val id = hashCode()
     setOnClickListener { throttleClick(id, interval, onClick, it as T) }
}
@JvmName("setDebouncedClickOn")
fun <T : View> setDebouncedClick(view: T, onClick: (T) -> Unit) = view.setDebouncedClick(onClick = onClick)

object ViewUtils {
     fun <T : View> setDebouncedClick(view: T, onClick: (T) -> Unit) = view.setDebouncedClick(onClick = onClick)
     fun <T : View> setClickAction(view: T, onClick: (T) -> Unit) = view.setDebouncedClick(onClick = onClick)
     fun <T : View> setSingleClickListener(view: T, onClick: (T) -> Unit) = view.setDebouncedClick(onClick = onClick)
     fun applyRoundedOutline(view: View, radius: Int) = applyRoundedOutline(view, radius.toFloat())
}
fun removeFromParent(view: View) {
     (view.parent as? ViewGroup)?.removeView(view)
}

/**
 * Walks depth-first in preorder: each child is added before its own descendants, and a view that
 * is not a group yields an empty list.
 */
fun collectDescendants(view: View): MutableList<View> {
     val result = mutableListOf<View>()
     if (view is ViewGroup) {
          for (i in 0 until view.childCount) {
               val child = view.getChildAt(i)
               result.add(child)
               result += collectDescendants(child)
          }
     }
     return result
}

fun setGone(vararg views: View?) {
     views.forEach { it?.visibility = View.GONE }
}
fun setInvisible(vararg views: View?) {
     views.forEach { it?.visibility = View.INVISIBLE }
}

fun setDebouncedClickListeners(views: List<View>, listener: (View)->Unit) = views.forEach { it.setDebouncedClick(DEBOUNCE_INTERVAL, listener) }
@JvmName("setDebouncedClickListenersOnList")
fun List<View>.setDebouncedClickListeners(listener: (View) -> Unit) = setDebouncedClickListeners(this, listener)
fun getLastClickTimes(): Map<Int, Long> = lastClickTimes


private val lastClickTimes = mutableMapOf<Int, Long>()

// Runs the listener unless the same id was clicked less than interval ms ago; a clock set back lets the click through.
private fun <T : View> throttleClick(id: Int, interval: Long, listener: (T) -> Unit, view: T) {
     val now = System.currentTimeMillis()
     val last = lastClickTimes[id] ?: 0L
     // Example with 500 ms: clicks at 1000 and 1400 run only the first; a third click at 1500
     // runs, since exactly 500 ms have passed.
     if (now - last >= interval || now < last) {
          listener(view)
          // The time is stored only after the listener returns, so a throwing listener leaves the
          // previous time in place.
          lastClickTimes[id] = now
     }
}

fun getRootView(activity: Activity): View {
     // Throws if the content frame has no child, because getChildAt then returns null and the
     // not-null assertion fails.
     return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun applyRoundedOutline(view: View, radius: Float) {
     view.clipToOutline = true
     view.outlineProvider = object : ViewOutlineProvider() {
          override fun getOutline(v: View, outline: Outline) {
               // Width and height are read each time the outline is built, so the rounded shape
               // follows the view's current size.
               outline.setRoundRect(0, 0, v.width, v.height, radius)
          }
     }
}
fun applyRoundedOutline(view: View, radius: Int) = applyRoundedOutline(view, radius.toFloat())
@JvmName("applyRoundedOutlineTo")
fun View.applyRoundedOutline(cornerRadiusPx: Int) = applyRoundedOutline(this, cornerRadiusPx.toFloat())

fun setVisible(vararg views: View?){
     views.forEach { it?.visibility = View.VISIBLE }
}
