/*
 * Requests the pre-evaluation result for one zone and hands the outcome straight to
 * prepareEvaluatedResult.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.customize.PrepareEvaluated
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class PrepareEvaluatedViewModel : BaseViewModel() {

    // 预评估结果
    var prepareEvaluatedResult = UnPeekLiveData<ResultState<PrepareEvaluated>>()

    fun getPrepareEvaluated(zoneId: String) {
        val requestMap = mutableMapOf<String, Any>()
        requestMap["zoneId"] = zoneId
        // The map carries only zoneId. The LiveData and true are passed to request, which fills in
        // the result state itself.
        request({ homeRequestCoroutine.getPrepareEvaluated(requestMap) }, prepareEvaluatedResult, true)
    }
}
