package quiz.task

import com.obrato.quiz2.net.Qz2TaskItemBean

/**
 * Orders the task list: rewards waiting to be claimed (doneFlag 2) first, then tasks still to play
 * (3), then those already claimed (1). Tasks of one kind keep the server's order.
 */
class TaskItemComparator : Comparator<Qz2TaskItemBean> {
    override fun compare(a: Qz2TaskItemBean, b: Qz2TaskItemBean): Int = rank(a) - rank(b)

    private fun rank(task: Qz2TaskItemBean): Int = when (task.doneFlag) {
        2 -> 0
        3 -> 1
        else -> 2
    }
}
