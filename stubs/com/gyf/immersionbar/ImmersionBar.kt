// Stand-in for the ImmersionBar library (com.gyf.immersionbar: status and navigation bar styling), with the members
// the code calls. It keeps the values it is given and changes nothing on screen.
package com.gyf.immersionbar

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** The bar parameters the code sets (two colours, both set to 0). */
class BarParams {
    @JvmField var statusBarColor: Int = 0
    @JvmField var navigationBarColor: Int = 0
}

class ImmersionBar private constructor() {
    @JvmField val barParams = BarParams()

    fun statusBarDarkFont(darkFont: Boolean): ImmersionBar? = this

    fun fitsSystemWindows(fitsSystemWindows: Boolean): ImmersionBar? = this

    /** Applies the settings: nothing to apply here. */
    fun init() {}

    companion object {
        @JvmStatic fun with(activity: Activity): ImmersionBar = ImmersionBar()
        @JvmStatic fun with(fragment: Fragment): ImmersionBar = ImmersionBar()
        @JvmStatic fun with(fragment: DialogFragment): ImmersionBar = ImmersionBar()
    }
}
