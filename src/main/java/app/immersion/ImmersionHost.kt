package app.immersion

import com.gyf.immersionbar.ImmersionBar

/** A fragment or dialog that styles the ImmersionBar it gets. */
interface ImmersionHost {
    fun setupImmersionBar(bar: ImmersionBar?)

    fun getImmersionBar(): ImmersionBar?
}
