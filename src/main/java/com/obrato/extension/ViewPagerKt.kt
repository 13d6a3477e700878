/*
 * Wraps ViewPager's three-method page-change listener so callers pass one lambda that gets only
 * the selected position; scroll offsets and scroll-state changes are dropped.
 */
package com.obrato.extension

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageSelectedListener(listener: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            listener.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}
