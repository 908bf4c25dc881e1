/*
 * Receives a report-status response and does nothing with either the success bean or the error.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.network.httpkt.CommonResponse

class ReportStatusCallback: CommonResponse<Any>() {
    override fun _OnSuccess(bean: Any?) {

    }

    override fun onError(code: Int, msg: String) {

    }
}
