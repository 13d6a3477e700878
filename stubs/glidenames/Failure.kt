// Stand-in: a Glide type under the package name the app imports it from; it is the real Glide type.
@file:Suppress("PackageDirectoryMismatch")
package failure

typealias LoadFailure = com.bumptech.glide.load.engine.GlideException
