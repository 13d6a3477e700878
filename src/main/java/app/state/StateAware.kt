/*
 * Makes code follow isEnabled: NORMAL_CODE (-99) when enabled, FAILED_CODE (-100) when not.
 */
package app.state

/**
 * 状态值构建接口
 *
 */
interface StateAware : CodeProvider {

    /**
     * 当前是否启用。
     */
    val isEnabled: Boolean

    // 启用时为 NORMAL_CODE，否则为 FAILED_CODE
    override val code: Int
        get() = if (isEnabled) NORMAL_CODE else FAILED_CODE

    companion object {
        const val NORMAL_CODE = -99
        const val FAILED_CODE = -100
    }
}
