/*
 * Drives three views through ViewTransitions in response to AppEventStore callbacks, each handing
 * its transition to MainThreadRunner.runOnMainThread. Every callback passes the views as second,
 * primary, third, and reads the fields only when its block runs, so a view swapped in through a
 * setter beforehand is the one used.
 */
package app.loading

import android.view.View
import app.screen.MainThreadRunner

class LoadingViewController(
    @JvmField var primaryView: View,
    @JvmField var secondView: View,
    @JvmField var thirdView: View
) : AppEventStore {

    /**
     * The message argument is ignored.
     */
    override fun onFading(message: String?) {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.crossFade(secondView, primaryView, thirdView)
        }
    }

    /**
     * Setters only replace the field; later callbacks use the new view.
     */
    fun setThirdView(view: View) {
        this.thirdView = view
    }

    fun getSecondView(): View {
        return secondView
    }

    fun getThirdView(): View {
        return thirdView
    }

    override fun onVisible() {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.showOnly(secondView, primaryView, thirdView)
        }
    }

    fun setSecondView(view: View) {
        this.secondView = view
    }

    fun setPrimaryView(view: View) {
        this.primaryView = view
    }

    fun getPrimaryView(): View {
        return primaryView
    }

    override fun onHidden() {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.slideToggle(secondView, primaryView, thirdView)
        }
    }

}
