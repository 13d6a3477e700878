// Stand-in: a Glide type under the package name the app imports it from; it is the real Glide type.
@file:Suppress("PackageDirectoryMismatch")
package source

typealias DataSource = com.bumptech.glide.load.DataSource
