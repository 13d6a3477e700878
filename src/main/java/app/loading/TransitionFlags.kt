/*
 * Serializable pair of flags whose two presets both keep reversed true and differ only in
 * animated.
 */
package app.loading

import java.io.Serializable

data class TransitionFlags(val animated: Boolean, val reversed: Boolean = true) : Serializable {
    companion object {
        val FORWARD: TransitionFlags = TransitionFlags(true)
        val BACKWARD: TransitionFlags = TransitionFlags(false)
    }
}
