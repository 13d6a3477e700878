// Stand-in: a Glide type under the package name the app imports it from; it is the real Glide type.
@file:Suppress("PackageDirectoryMismatch")
package target

typealias Analytics<T> = com.bumptech.glide.request.target.Target<T>
