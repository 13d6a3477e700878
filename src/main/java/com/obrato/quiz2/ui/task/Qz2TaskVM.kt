/*
 * List view model for the task page whose loadData returns TaskRepository.fetchTasks() and leaves
 * the cash-out item unused.
 */
package com.obrato.quiz2.ui.task

import app.async.callback.CashOutItem
import com.solroto.base.lce.LceViewModel
import quiz.task.TaskRepository

class Qz2TaskVM : LceViewModel() {
    override suspend fun loadData(cashOutItem: CashOutItem): List<Any> = TaskRepository.fetchTasks()
}
