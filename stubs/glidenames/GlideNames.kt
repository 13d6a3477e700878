// Stand-in: Glide's listener, target, data-source, failure and transition types under the package names the app
// imports them from (failure, request, source, target, transition); each is the real Glide type.
@file:Suppress("PackageDirectoryMismatch", "FunctionName")
package transition

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

typealias LoadOptions = DrawableTransitionOptions

fun CrossFadeOptions(): LoadOptions = DrawableTransitionOptions.withCrossFade()

fun NoCrossFadeOptions(): LoadOptions = DrawableTransitionOptions().dontTransition()
