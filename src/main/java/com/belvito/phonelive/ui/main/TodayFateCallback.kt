/*
 * Shows the today's-fate dialog with the whole recommendation list when a successful reply holds
 * at least one entry. An empty or null list and errors show nothing.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.notice.TodayFateControlManager
import com.belvito.common.util.ListUtils

class TodayFateCallback : CommonResponse<List<RecommendFateBean>>() {
    override fun _OnSuccess(bean: List<RecommendFateBean>?) {
        if (!ListUtils.listIsEmpty(bean)) {
            TodayFateControlManager.getInstance()?.showTodayFateDialog(bean)
        }
    }

    override fun onError(code: Int, msg: String) {

    }
}
