/*
 * Adds a given number of copies of one image to a FrameLayout, each moved by a random offset from
 * the layout's centre. Because the centre comes from width and height, images added before layout
 * are scattered around the top-left corner, where both are zero.
 */
package app.effects

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.obrato.quiz2.R
import kotlin.random.Random

class ScatterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    fun addScatteredImages(count: Int, range: Int) {
        // Centre is truncated to whole pixels before jittering
        val centerX = (width / 2f).toInt().toFloat()
        val centerY = (height / 2f).toInt().toFloat()

        // A count of zero or less adds no views.
        for (i in 0 until count) {
            val imageView = ImageView(context).apply {
                setImageResource(R.mipmap.scatter_item)
            }

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            imageView.apply {
                // Translation moves the child from its default top-left position, so the image's
                // top-left corner, not its middle, lands near the centre.
                translationX = jitterX(centerX, range)
                translationY = jitterY(centerY, range)
            }

            addView(imageView, params)
        }
    }

    fun jitterY(base: Float, range: Int): Float {
        // The upper bound of nextInt is exclusive, so range + 1 makes the offset span -range to
        // range inclusive. For example, range 5 gives -5 to 5, and a negative range makes nextInt
        // throw.
        return base + Random.nextInt(-range, range + 1)
    }

    fun randomAngle(): Float {
        // Gives whole degrees from -30 to 29, because 30 is excluded.
        return Random.nextInt(-30, 30).toFloat()
    }

    fun jitterX(base: Float, range: Int): Float {
        return base + Random.nextInt(-range, range + 1)
    }
}
