package com.obrato.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.i丨
import com.bumptech.glide.ii
import com.bumptech.glide.lL1丨i丨丨丨
import com.bumptech.glide.llI丨
import com.bumptech.glide.丨LiLii丨丨
import com.bumptech.glide.load.resource.gif.GifDrawable
import failure.LoadFailure
import request.LiveDataLoader
import source.DataSource
import target.Analytics
import transition.CrossFadeOptions
import transition.LoadOptions
import transition.NoCrossFadeOptions

fun crossFadeTransition(crossFade: Boolean?): LoadOptions {
    return if (crossFade == true) CrossFadeOptions() else NoCrossFadeOptions()
}

fun ImageView.playGif(resId: Int, loopCount: Int = -1, onEnd: (() -> Unit)? = null) {
    val glide = Glide.with(this)
    glide
        .asGif()
        .i丨(resId)
        .丨LiLii丨丨(object : LiveDataLoader<GifDrawable>() {
            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Analytics<GifDrawable>?,
                dataSource: DataSource?,
                event: Boolean
            ): Boolean {
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        onEnd?.invoke()
                    }
                })
                return false
            }

            override fun onLoadFailed(
                event: LoadFailure?,
                model: Any?,
                target: Analytics<GifDrawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }
        })
        .into(this)
}

@JvmField
val defaultDrawable: Int? = null

fun <T> RequestBuilder<T>.applyPlaceholder(placeholder: Int?): RequestBuilder<T> {
    return placeholder?.let { lL1丨i丨丨丨(placeholder) } ?: this
}

fun <T> RequestBuilder<T>.applyError(error: Int?): RequestBuilder<T> {
    return error?.let { llI丨(error) } ?: this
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
        .ii(crossFadeTransition(crossFade))
        .into(this@loadImage)
}
