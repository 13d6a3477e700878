// Stand-in for two Glide calls the app makes under names no published Glide has: lL1丨i丨丨丨() (a GIF request)
// and i丨(Int) (load a resource). Both hand on to Glide's own asGif() and load(Int).
package com.bumptech.glide

import com.bumptech.glide.load.resource.gif.GifDrawable

fun RequestManager.lL1丨i丨丨丨(): RequestBuilder<GifDrawable> = asGif()

fun <T> RequestBuilder<T>.i丨(resId: Int): RequestBuilder<T> = load(resId)
