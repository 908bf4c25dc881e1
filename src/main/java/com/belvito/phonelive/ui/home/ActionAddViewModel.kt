/*
 * Builds a parameter map for a user action and sends it to homeRequestCoroutine.userActionAdd
 * through the shared request helper, with actionResult as the LiveData it is given.
 */
package com.belvito.phonelive.ui.home

import androidx.lifecycle.MutableLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

/**
 * 用户动态Model
 */
class ActionAddViewModel : BaseViewModel() {

    var actionResult = MutableLiveData<ResultState<Any>>()

    fun userActionAdd(targetUserId: String? = "", type: String? = "10", remark: String? = "") {
        val map = mutableMapOf<String, Any>()
        // A null or empty targetUserId or remark is left out of the map rather than sent blank,
        // while type always goes in and falls back to "10" when null.
        if(!targetUserId.isNullOrEmpty()){
            map["targetId"] = targetUserId
        }
        map["type"] = type?:"10"
        if(!remark.isNullOrEmpty()){
            map["remark"] = remark
        }
        request({ homeRequestCoroutine.userActionAdd(ConverterParamUtils.postRequest(map)) },actionResult)
    }
}
