/*
 * Only an interface: the home page implements these four callbacks.
 */
package withdraw

/**
 * 首页对答题、翻页和奖励动画的回调
 */
interface HomeViewCallback {
    fun onAnimaEnd()

    fun onAnswer(isCorrect: Boolean)

    fun setCurrentPage(position: Int)

    fun onDataRefreshed()
}
