package app.loading

import android.view.View
import app.screen.MainThreadRunner

class LoadingViewController(
    @JvmField var primaryView: View,
    @JvmField var secondView: View,
    @JvmField var thirdView: View
) : AppEventStore {

    override fun runFirst() {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.crossFade(secondView, primaryView, thirdView)
        }
    }

    fun setThirdView(view: View) {
        this.thirdView = view
    }

    fun getSecondView(): View {
        return secondView
    }

    fun getThirdView(): View {
        return thirdView
    }

    override fun runSecond() {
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

    override fun applyText(text: String?) {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.slideToggle(secondView, primaryView, thirdView)
        }
    }

}
