/*
 * Serializable state made of an integer code and an optional label, with four label-less shared
 * presets for codes 0 to 3.
 */
package app.loading

import java.io.Serializable

data class TransitionState(val code: Int, val label: String? = null) : Serializable {
    companion object {
        const val CODE_NONE = 0
        const val CODE_VISIBLE = 1
        const val CODE_FADING = 2
        const val CODE_HIDDEN = 3

        val NONE = TransitionState(CODE_NONE)
        val VISIBLE = TransitionState(CODE_VISIBLE)
        val FADING = TransitionState(CODE_FADING)
        val HIDDEN = TransitionState(CODE_HIDDEN)
    }
}
