/*
 * Mutable holder for one page's view, index, offset, position, total, enabled flag, delay and
 * label.
 */
package ui.pagestate

import android.view.View

class PageViewState {
    var pageIndex: Int = 0
    var view: View? = null
    var offset: Int = 0
    var position: Int = 0
    var total: Int = 0
    var enabled: Boolean = false
    var delay: Int = 0
    var label: String = ""
}
