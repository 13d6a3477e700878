package app.withdraw2

/** The video feed's events as its page receives them (through app.draw.DrawWidgetCallback). */
interface WithdrawPageListener {
    fun setCurrentPage(position: Int)
    fun onPageSelected(index: Int)
    fun onAnswer(isCorrect: Boolean)
}
