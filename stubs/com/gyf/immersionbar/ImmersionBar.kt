// Stand-in for the ImmersionBar library (com.gyf.immersionbar: status and navigation bar styling), under the
// obfuscated member names the code calls. It keeps the values it is given and changes nothing on screen.
package com.gyf.immersionbar

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

typealias lLiILLu4e28_2 = ImmersionBar

/** The bar parameters the code sets (two colours, both set to 0). */
class BarParams {
    @JvmField var iLlI丨1丨丨: Int = 0
    @JvmField var 丨丨l丨丨ll: Int = 0
}

class ImmersionBar private constructor() {
    @JvmField val i丨 = BarParams()

    fun LiLI1I(darkFont: Boolean): ImmersionBar? = this

    fun LlillI(fitsSystemWindows: Boolean): ImmersionBar? = this

    /** Applies the settings: nothing to apply here. */
    fun i丨iIlI1l丨() {}

    companion object {
        @JvmStatic fun i丨lIllIi(activity: Activity): ImmersionBar = ImmersionBar()
        @JvmStatic fun Ll丨li(fragment: Fragment): ImmersionBar = ImmersionBar()
        @JvmStatic fun with(fragment: DialogFragment): ImmersionBar = ImmersionBar()
    }
}
