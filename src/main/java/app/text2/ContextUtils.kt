/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts,
 * returning null when the chain ends elsewhere.
 */
package app.text2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    fun findActivity(context: Context): Activity? {
        return if (context is Activity) 
            context 
        else if (context is ContextWrapper) 
            findActivity(context.baseContext) 
        else 
            null
    }
}
