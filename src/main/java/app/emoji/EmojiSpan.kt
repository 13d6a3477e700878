/*
 * Draws a drawable resource as a square image inside text, sized to 25dp by the system display
 * density. getSize and draw both go through loadDrawable, which reuses a weakly held drawable and
 * reloads it once collected. getSize reshapes the line's font metrics around the image, and draw
 * offsets the canvas to match.
 */
package app.emoji

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.appcompat.content.res.AppCompatResources
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * 自定义 Emoji Span，用于在文本中渲染 Emoji 图标。
 * 支持动态加载、缓存及弱引用释放优化。
 */
class EmojiSpan(
    private val context: Context,
    private val resourceId: Int  // 资源ID
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    // 缓存的可绘制对象（弱引用减少内存占用）
    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun getDrawable(): Drawable? {
        return AppCompatResources.getDrawable(context, resourceId)?.apply {
            // 将 25dp 转换为像素值
            val sizePx = dpToPx(25)
            setBounds(0, 0, sizePx, sizePx)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = loadDrawable() ?: return 0
        val rect = drawable.bounds

        // 调整 FontMetricsInt 实现垂直居中对齐
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val textHeight = fmPaint.bottom - fmPaint.top
            val emojiHeight = rect.bottom - rect.top
            val halfEmojiHeight = emojiHeight / 2
            val quarterTextHeight = textHeight / 4

            // Example: a 50px image with 40px text height gives half 25 and quarter 10, so ascent
            // is -35 and descent 15.
            fm.ascent = -(halfEmojiHeight + quarterTextHeight)
            fm.descent = halfEmojiHeight - quarterTextHeight
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }

        // The advance width is the drawable's right bound, and 0 when no drawable loads.
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = loadDrawable() ?: return

        canvas.save()
        // The span is always built with ALIGN_BASELINE, so this branch centres the image between
        // top and bottom; with top 0, bottom 60 and a 50px image it draws at y 5.
        val transY = if (mVerticalAlignment == ALIGN_BASELINE) {
            (bottom - top - drawable.bounds.bottom) / 2 + top
        } else {
            bottom - drawable.bounds.bottom
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * 安全加载Drawable（带缓存机制）
     */
    private fun loadDrawable(): Drawable? {
        return cachedDrawable?.get() ?: getDrawable()?.also {
            cachedDrawable = WeakReference(it)
        }
    }

    /**
     * dp转px
     */
    private fun dpToPx(value: Int): Int {
        return (value * Resources.getSystem().displayMetrics.density).roundToInt()
    }
}
