/*
 * Loads withdrawal progress and records in mCheckedIndex the position of the last item whose
 * isUnlockOneOrTwo is true, or -1 if none is. It then loads video config before returning the page
 * data.
 */
package com.obrato.quiz2.ui.withdraw2

import app.async.callback.ErrorInfo
import app.withdraw.WithdrawHbPageData
import app.withdraw.WithdrawRepository
import app.withdraw.WithdrawVideoManager
import com.solroto.base.stateful.StatefulViewModel

class Qz2WithdrawHBVM : StatefulViewModel<WithdrawHbPageData>(){

    var mCheckedIndex : Int = -1
    override suspend fun loadData(errInfo: ErrorInfo): WithdrawHbPageData {
        val pageData = WithdrawRepository.loadWithdrawProgress()

        // 从最后一个元素开始，向前查找 checked 状态的节点，找不到时为 -1
        val list = pageData.list
        // After previous() returns item i, nextIndex() is i. For example, in a 5-item list
        // matching only at 3, the scan checks 4, then 3, and stores 3.
        val iterator = list.listIterator(list.size)
        var checkedIndex = -1
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            // 判断是否 checked
            if (item.isUnlockOneOrTwo()) {
                // 该节点索引就是 iterator.nextIndex()
                checkedIndex = iterator.nextIndex()
                break
            }
        }
        mCheckedIndex = checkedIndex

        WithdrawVideoManager.loadVideoConfig()

        return pageData
    }


}
