/*
 * Sorts six task beans with TaskItemComparator. Tasks with done flag 2 come first in list order,
 * then flag 3 by sort number, then the tasks with flag null or 1, here ids 5 and 1.
 */
package quiz.task

import com.obrato.quiz2.net.Qz2TaskItemBean
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskItemComparatorTest {
    private fun task(id: Int, doneFlag: Int?, sortNum: Int?) =
        Qz2TaskItemBean(id, null, 8, null, null, null, null, null, null, sortNum, doneFlag, null, null, null, null, null, null)

    @Test
    fun claimableFirstThenToPlayThenClaimedEachBySortNumber() {
        val tasks = listOf(task(1, 1, 1), task(2, 3, 2), task(3, 2, 9), task(4, 3, 1), task(5, null, 0), task(6, 2, 1))
        // Claimable (2) tasks share one sort value and keep the server's order.
        assertEquals(listOf(3, 6, 4, 2, 5, 1), tasks.sortedWith(TaskItemComparator()).map { it.id })
    }
}
