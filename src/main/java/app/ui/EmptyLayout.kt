/*
 * BaseEmptyLayout whose content view is inflated from R.layout.layoutVmDataLoading before the
 * superclass constructor runs, and is handed to that constructor.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obrato.vm_action.R

/**
 * @Description: E 空布局视图 用于加载 空数据页面
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseEmptyLayout(inflateLayout(context), context, attrs, defStyleAttr) {


    companion object {
        /**
         * Lives in the companion because it is called in the superclass constructor call, where no
         * instance exists yet; the null root leaves the view unattached.
         */
        fun inflateLayout(context: Context): View = LayoutInflater
            .from(context)
            .inflate(R.layout.layoutVmDataLoading, null, false)
    }
}
