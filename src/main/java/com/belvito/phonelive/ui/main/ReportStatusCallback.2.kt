/*
 * Response observer for a status report that ignores both success and error results.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.network.httpkt.CommonResponse

class ReportStatusObserver :CommonResponse<Any>() {
    override fun onError(code: Int, msg: String) {
    }

    override fun _OnSuccess(bean: Any?) {

    }
}
