/*
 * Creates an AppAdapter for this host and runs the configuration lambda on it before returning it.
 */
package app.page

import com.obrato.adapter.AppAdapter

interface PageHost {
    fun buildAdapter(buildConfig: AppAdapter.() -> Unit): AppAdapter {
        val adapter = AppAdapter(this)
        buildConfig(adapter)
        return adapter
    }
}
