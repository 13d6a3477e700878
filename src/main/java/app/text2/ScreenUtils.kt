/*
 * Converts dp and sp to whole pixels by rounding up against the system display metrics, and reads
 * screen sizes from either those metrics or a window manager's real display. The navigation bar
 * height is the gap between those two heights.
 */
package app.text2

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Random
import kotlin.math.ceil

fun Context.getDimensionResourceSize(): Int {
    val context = this
    val resourceId: Int = context.resources.getIdentifier(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()), Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()), Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // An id of zero or less means nothing was found, so zero is returned.
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

fun getNavigationBarHeight(context: Context): Int {
    val screenHeight = getDisplayHeight()
    val wm = context.getSystemService(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getRealSize(size)
    val realHeight = size.y
    // Example: a real height of 2400 and a metrics height of 2280 give 120; a negative gap is
    // clamped to zero.
    val heightDiff = realHeight - screenHeight
    return if (heightDiff < 0) {
        0
    } else {
        heightDiff
    }
}

fun getScreenWidth(mContext: Context): Int {
    // dm starts unfilled; if the service is not a WindowManager it stays unfilled and 0 is
    // returned.
    val dm = DisplayMetrics()
    (mContext.getSystemService(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? WindowManager)?.defaultDisplay?.getRealMetrics(dm)
    return dm.widthPixels
}

fun getScreenHeight(mContext: Context): Int {
    val dm = DisplayMetrics()
    (mContext.getSystemService(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? WindowManager)?.defaultDisplay?.getRealMetrics(dm)
    return dm.heightPixels
}

fun Float.dpToPx() = this.toDouble().dpToPx()
fun Int.dpToPx() = this.toDouble().dpToPx()

fun Int.spToPx() = this.toDouble().spToPx()
fun Float.spToPx() = this.toDouble().spToPx()

fun Double.spToPx(): Int {
    val dm = getDisplayMetrics2()
    // Example: a scaled density of 2.75 times 10 sp is 27.5, rounded up to 28.
    return ceil((dm.scaledDensity * this)).toInt()
}

fun dpToPx(dp: Number): Int = dp.toDouble().dpToPx()
val Int.dp: Int get() = dpToPx()

fun Double.dpToPx(): Int {
    val dm = getDisplayMetrics2()
    return ceil((dm.density * this)).toInt()
}
fun getDisplayWidth() = getDisplayMetrics2().widthPixels
fun getDisplayHeight() = getDisplayMetrics2().heightPixels

fun randomColor(): Int {
    val rnd = Random()
    // Alpha is fixed at 255; the RGB part ranges from 0 to 0xFFFFFE.
    return 0xFF shl 24 or (rnd.nextInt(256 * 256 * 256 - 1))
}

fun getDisplayMetrics2(): DisplayMetrics = Resources.getSystem().displayMetrics
