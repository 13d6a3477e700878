package app.draw

import app.withdraw2.WithdrawPageListener

/** Hands the video feed's page and answer events on to the page that hosts the feed. */
class DrawWidgetCallback(private val host: WithdrawPageListener) {
    fun onPageSelected(index: Int) = host.onPageSelected(index)

    fun onAnswer(isCorrect: Boolean) = host.onAnswer(isCorrect)
}
