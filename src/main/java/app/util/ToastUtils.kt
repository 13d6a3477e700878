/*
 * Shows short messages as centred toasts that use a custom layout, reachable from a Context, a
 * Fragment or ToastUtils.
 */
package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.obrato.quiz2.R

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // Empty messages show nothing.
    if (message.isEmpty()) {
        return
    }
    val toast = Toast(this)
    // The inflated layout must contain a TextView with id toast_message, or the next line fails on
    // null.
    val view = LayoutInflater.from(this).inflate(R.layout.toast_custom, null)

    val textView = view.findViewById<TextView>(R.id.toast_message)
    textView.text = message

    toast.view = view
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.duration = duration
    toast.show()
}

fun Context.showToastById(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(messageId), duration)
}

/**
 * requireContext throws if the fragment is not attached, and only the short duration is offered
 * here.
 */
fun Fragment.showToast(message: String) = requireContext().showToast(message)

object ToastUtils {
    fun showToast(context: Context, message: String) = context.showToast(message)
}
