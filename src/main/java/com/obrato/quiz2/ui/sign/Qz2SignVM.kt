/*
 * View model for the sign page: its load step returns whatever
 * WelfareInfoLoader.fetchWelfareInfo() yields and leaves the error info unused.
 */
package com.obrato.quiz2.ui.sign

import app.async.callback.ErrorInfo
import app.sign.Qz2SignPageData
import app.sign.WelfareInfoLoader
import com.solroto.base.stateful.StatefulViewModel

class Qz2SignVM : StatefulViewModel<Qz2SignPageData>() {
    override suspend fun loadData(errorInfo: ErrorInfo): Qz2SignPageData = WelfareInfoLoader.fetchWelfareInfo()
}
