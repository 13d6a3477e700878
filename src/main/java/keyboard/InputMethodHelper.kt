/*
 * Shows and hides the soft keyboard through InputMethodManager, and reflectively nulls manager
 * fields that point at views. Each helper looks up the manager from its own argument, so they
 * share no state.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import Strings.StringDecoder

object InputMethodHelper {
    fun showKeyboard(editText: EditText?) {
        if (editText == null) return

        // The view is made focusable in both modes first, since focus requests have no effect on a
        // view that cannot take focus.
        editText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            requestFocusFromTouch()
        }

        (editText.context.getSystemService(InputMethodManager::class.java))?.apply {
            showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
    }

    fun hideKeyboard(activity: Activity) {
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (activity.currentFocus?.windowToken != null) {
            (activity.getSystemService(InputMethodManager::class.java))?.apply {
                hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun hideKeyboardFromView(context: Context, view: EditText) {
        (context.getSystemService(InputMethodManager::class.java))
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Clears InputMethodManager fields that still hold a view of the given context.
    fun clearInputMethodLeaks(context: Context?) {
        if (context == null) return
        val im = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? InputMethodManager
        val arr = arrayOf<String>()
        for (i in 0 until 3) {
            val a = arr[i]
            try {
                // A null manager throws here and, like a missing field or an access failure, is
                // swallowed so the next name is tried.
                val f = im!!.javaClass.getDeclaredField(a)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj = f.get(im)
                // Null or non-View values leave the field alone; a View from another context ends
                // the whole loop, not just this field.
                if (obj != null && obj is View) {
                    val v = obj as View
                    if (v.context == context) {
                        f.set(im, null)
                    } else {
                        break
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
    }
}
