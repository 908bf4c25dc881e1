/*
 * Stores the app URL list from a successful reply in the AppUrlGlobal singleton. A list that
 * ListUtils reports as empty, or a null singleton, leaves the stored URLs as they were, and errors
 * are dropped.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.bean.AppUrlBean
import com.belvito.common.global.AppUrlGlobal
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.ListUtils

class AppApiConfigCallback : CommonResponse<List<AppUrlBean>>() {
    override fun _OnSuccess(bean: List<AppUrlBean>?) {
        if (!ListUtils.listIsEmpty(bean)) {
            AppUrlGlobal.instance()?.apply {
                setAppUrl(bean)
            }
        }
    }
    override fun onError(code: Int, msg: String) {
    }
}
