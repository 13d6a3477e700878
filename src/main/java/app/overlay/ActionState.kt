/*
 * Serializable loading flag; the companion exposes two shared instances, idle and loading, for
 * reuse.
 */
package app.overlay

import java.io.Serializable

data class ActionState(val isLoading: Boolean) : Serializable {
    companion object {
        private val IDLE = ActionState(false)
        private val LOADING = ActionState(true)

        val idle get() = IDLE
        val loading get() = LOADING
    }
}
