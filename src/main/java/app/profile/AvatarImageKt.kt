/*
 * Calls loadImage with a null source and the same mipmap resource for both remaining arguments.
 */
package app.profile

import android.widget.ImageView
import com.obrato.extension.loadImage
import com.obrato.quiz2.R

fun ImageView.loadDefaultAvatar() {
    loadImage(null, R.mipmap.lIiL, R.mipmap.lIiL)
}
