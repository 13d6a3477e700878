/*
 * Callers signal a change through refresh() alone, passing no data to redraw with.
 */
package com.obrato.quiz2.ui.pk

/**
 * 体力变化时刷新界面
 */
interface RefreshListener {
    fun refresh()
}
