/*
 * Switches the given PKActivity to state 4 when invoked.
 */
package com.obrato.quiz2.ui.pk

class PKActivityRefreshAction(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        activity.changeState(4)
    }

}
