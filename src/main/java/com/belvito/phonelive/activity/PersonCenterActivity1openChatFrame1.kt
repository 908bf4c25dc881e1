/*
 * Response handler that discards both the success value and any error.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpkt.CommonResponse

class PersonCenterActivity1openChatFrame1 : CommonResponse<Boolean?>() {
    override fun onError(code: Int, msg: String) {}

    override fun _OnSuccess(bean: Boolean?) {}
}
