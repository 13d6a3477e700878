// Stand-in: Glide's request listener under the name the app subclasses (request.LiveDataLoader); the obfuscated
// listener call (com.bumptech.glide.丨LiLii丨丨) hands it to Glide as a RequestListener.
@file:Suppress("PackageDirectoryMismatch")
package request

import failure.LoadFailure
import source.DataSource
import target.Analytics

abstract class LiveDataLoader<T> {
    abstract fun onResourceReady(resource: T?, model: Any?, target: Analytics<T>?, dataSource: DataSource?, event: Boolean): Boolean

    abstract fun onLoadFailed(event: LoadFailure?, model: Any?, target: Analytics<T>?, isFirstResource: Boolean): Boolean
}
