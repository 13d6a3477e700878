/*
 * Converts dp to pixels with the system density, and reads the display width and real screen
 * height.
 */
package app.screen

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.content.ContextCompat

import kotlin.math.ceil

object ScreenUtils {
    // 将dp值转换为px
    fun dpToPx(dp: Double): Int {
         // Rounds up: 1.5 dp at density 2.75 is 4.125, which gives 5 px.
         return ceil(dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun dpToPx(dp: Int): Int = dpToPx(dp.toDouble())

    fun getDisplayWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun dpToPxInt(dp: Int): Int {
        return dpToPx(dp.toDouble())
    }

    // 获取屏幕高度
    fun getScreenHeight(context: Context): Int {
        // If the WindowManager or display is null, the metrics stay at their defaults and the
        // height returned is 0.
        val metrics = DisplayMetrics().also {
            ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay?.getRealMetrics(it)
        }
        return metrics.heightPixels
    }

}
