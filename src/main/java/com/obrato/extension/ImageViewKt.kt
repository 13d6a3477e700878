/*
 * Glide helpers for ImageViews: load a URL with optional error and placeholder drawables and
 * cross-fade, or play a GIF resource with a loop count and end callback.
 */
package com.obrato.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Only an explicit true cross-fades; false and null both disable the transition.
 */
fun crossFadeTransition(crossFade: Boolean?): DrawableTransitionOptions {
    return if (crossFade == true) DrawableTransitionOptions.withCrossFade() else DrawableTransitionOptions().dontTransition()
}

/**
 * The default loopCount of -1 equals GifDrawable.LOOP_FOREVER; onEnd runs from the drawable's
 * animation-end callback.
 */
fun ImageView.playGif(resId: Int, loopCount: Int = -1, onEnd: (() -> Unit)? = null) {
    val glide = Glide.with(this)
    glide
        .asGif()
        .load(resId)
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Loop count and end callback are attached in the listener, which Glide calls
                // before handing the drawable to the view.
                resource.setLoopCount(loopCount)
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        onEnd?.invoke()
                    }
                })
                // Returning false lets Glide go on to set the drawable on the view.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // false leaves failure handling to Glide's normal error path.
                return false
            }
        })
        .into(this)
}

/**
 * A null default means loadImage sets no error or placeholder drawable unless the caller passes
 * one.
 */
@JvmField
val defaultDrawable: Int? = null

/**
 * With a null id both this helper and applyError return the same builder, keeping the call chain
 * intact.
 */
fun <T> RequestBuilder<T>.applyPlaceholder(placeholder: Int?): RequestBuilder<T> {
    return placeholder?.let { placeholder(placeholder) } ?: this
}

fun <T> RequestBuilder<T>.applyError(error: Int?): RequestBuilder<T> {
    return error?.let { error(error) } ?: this
}

fun ImageView.loadImage(
    url: String?,
    @DrawableRes error: Int? = defaultDrawable,
    @DrawableRes placeholder: Int? = defaultDrawable,
    crossFade: Boolean? = false
) {
    Glide
        .with(this@loadImage)
        .load(url)
        .applyError(error)
        .applyPlaceholder(placeholder)
        .transition(crossFadeTransition(crossFade))
        .into(this@loadImage)
}
