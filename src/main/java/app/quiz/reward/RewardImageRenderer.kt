package app.quiz.reward

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.screen.ScreenUtils
import com.obrato.quiz2.R

object RewardImageRenderer {

     /**
      * Draws the inflated label layout into a new width x height ARGB_8888 bitmap. Any failure,
      * out-of-memory included, is printed and returns null instead of throwing.
      */
     private fun createLabeledBitmap(context: Context, imageRes: Int, text: String, width: Int, height: Int): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val inflate: View = LayoutInflater.from(context)
                .inflate(R.layout.ilLil,  null ,  false )

            val imageView = inflate.findViewById<ImageView>(R.id.liL)
            val tv = inflate.findViewById<TextView>(R.id.Lll)

            imageView.setImageResource(imageRes)
            tv.text = text

            //固定从左到右布局
            inflate.layoutDirection = (View.LAYOUT_DIRECTION_LTR)

            // Exact specs force the view to the bitmap size. Without measure and layout the view
            // has zero size and draws nothing.
            inflate.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            // Lays out from the origin so drawing starts at the bitmap's top-left corner.
            inflate.layout(0, 0, width, height)
            inflate.draw(canvas)
            bitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Uses width for both sides. layoutParams must already be set or this throws. requestLayout is
     * needed because editing the params in place does not trigger a relayout.
     */
    fun setSquareSize(view: View,width: Int){
        view.layoutParams.width = width
        view.layoutParams.height = width
        view.requestLayout()
    }

        /**
         * Builds nine square tiles in fixed display order. listOfNotNull drops any tile whose
         * rendering fails, so the list can come back shorter and later tiles shift position.
         */
        fun buildRewardBitmaps(context: Context, min: Int): List<Bitmap> {
        // dp is converted to px so tiles keep the same physical size on every screen density.
        val itemSize = ScreenUtils.dpToPx(80)
        return listOfNotNull(
            com.anythink.basead.ui.u4e28i_2.l丨(0).toBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.I1lLiI丨丨丨,
                text = "0.1元提现",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.II丨Ll丨l,
                text = "50.0元红包",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.I1lLiI丨丨丨,
                text = "???元提现",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.iLl,
                text = "${30}～200金币",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.I1lLiI丨丨丨,
                text = "10.0元提现",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.I1lLiI丨丨丨,
                text = "???元提现",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.iLl,
                text = "${20}～50金币",
                width = itemSize,
                height = itemSize
            ),
            createLabeledBitmap(
                context = context,
                imageRes = R.mipmap.L丨I丨LL,
                text = "谢谢参与",
                width = itemSize,
                height = itemSize
            )
        )
    }

}
