// Stand-in for the Glide calls the app makes under names no published Glide has: lL1丨i丨丨丨() (a GIF request),
// i丨(Int) (load a resource), 丨LiLii丨丨 (listener), lL1丨i丨丨丨(Int) (placeholder), llI丨 (error), ii (transition).
// Each hands on to Glide's own member of the same job.
package com.bumptech.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import request.LiveDataLoader

fun RequestManager.lL1丨i丨丨丨(): RequestBuilder<GifDrawable> = asGif()

fun <T> RequestBuilder<T>.i丨(resId: Int): RequestBuilder<T> = load(resId)

fun <T : Any> RequestBuilder<T>.丨LiLii丨丨(loader: LiveDataLoader<T>): RequestBuilder<T> =
    listener(object : RequestListener<T> {
        override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean) =
            loader.onResourceReady(resource, model, target, dataSource, isFirstResource)

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) =
            loader.onLoadFailed(e, model, target, isFirstResource)
    })

fun <T> RequestBuilder<T>.lL1丨i丨丨丨(resId: Int): RequestBuilder<T> = placeholder(resId)

fun <T> RequestBuilder<T>.llI丨(resId: Int): RequestBuilder<T> = error(resId)

fun <T> RequestBuilder<T>.ii(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)
