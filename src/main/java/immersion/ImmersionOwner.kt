package immersion

import com.gyf.immersionbar.ImmersionBar

/** A screen that owns an ImmersionBar and styles it. */
interface ImmersionOwner {
    val immersionBar: ImmersionBar?

    fun applyImmersionBar(bar: ImmersionBar?)
}
