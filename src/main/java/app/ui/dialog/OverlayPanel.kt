/*
 * Holds an activity, a title, a container and two callbacks. invokeCallbacks runs onShow and then
 * onDismiss immediately.
 */
package app.ui.dialog

import android.view.ViewGroup
import androidx.activity.ComponentActivity

class OverlayPanel(
    @JvmField val activity: ComponentActivity,
    @JvmField val title: String,
    @JvmField val container: ViewGroup,
    @JvmField val onShow: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) {
    fun invokeCallbacks() {
        onShow()
        onDismiss()
    }
}
