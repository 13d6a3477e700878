package quiz.task

import com.obrato.quiz2.net.Qz2TaskItemBean

/** Orders the task list by each task's own sort value: rewards waiting to be claimed first, then tasks to play, then the rest. */
class TaskItemComparator : Comparator<Qz2TaskItemBean> {
    override fun compare(a: Qz2TaskItemBean, b: Qz2TaskItemBean): Int = a.mySortValue().compareTo(b.mySortValue())
}
