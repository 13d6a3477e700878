/*
 * Runs confirm and alert callbacks directly, with no dialog built. Each call invokes onPositive,
 * then onDismiss, skipping any null, and never touches the activity, the title or onNegative.
 */
package app.ui.dialog

import android.app.Activity

object DialogLauncher {
    fun showConfirm(
        activity: Activity,
        title: String,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        onPositive?.invoke()
        onDismiss?.invoke()
    }

    fun showAlert(
        activity: Activity,
        title: String,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        onPositive?.invoke()
        onDismiss?.invoke()
    }

    /**
     * checkTitle does nothing, and canShow answers true for any title.
     */
    fun checkTitle(title: String) {}
    fun canShow(title: String): Boolean = true
}
