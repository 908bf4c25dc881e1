/*
 * Backs the AI assistant screens with three requests, each sending a map built from its arguments
 * through ConverterParamUtils.postRequestMap, running on the io scheduler and delivering on the
 * main thread, where the result is set on its own UnPeekLiveData. Success wraps the bean as
 * returned, which can be null, while failure posts a fresh empty bean, or an empty list, together
 * with the server message. The user list pages through results with the shared page counter, so a
 * refresh must come before further loads to start from the first page.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIQueryUserBean
import com.belvito.common.bean.AIUserInfoBean
import com.belvito.common.bean.AIUserListBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AIAssistantModel : BaseViewModel() {

    /**
     * Page to request next; set back to 1 on refresh and advanced only on success, so a failed
     * load asks for the same page again.
     */
    private var page = 1
    var userDataState: UnPeekLiveData<DataUiState<AIQueryUserBean>>

    var commitDataState: UnPeekLiveData<DataUiState<AIUserInfoBean>>

    var userListDataState: UnPeekLiveData<ListDataUiState<AIUserListBean>>

    init {
        userDataState = UnPeekLiveData()
        commitDataState = UnPeekLiveData()
        userListDataState = UnPeekLiveData()
    }

    fun queryAIUserInfo(code:String?, isXyCode: Boolean) {
        val param = LinkedHashMap<String, Any>().apply {
            // type is "2" when isXyCode is true and "1" otherwise; code is left out when null or
            // empty instead of being sent blank.
            put("type", if (isXyCode) "2" else "1")
            if (!code.isNullOrEmpty()) {
                put("code", code)
            }
        }
        HttpCall.getApiService()
            .queryAIUserInfo(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIQueryUserBean>() {
                override fun _OnSuccess(bean: AIQueryUserBean?) {
                    val uiState = DataUiState(true, bean)
                    userDataState.setValue(uiState)
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AIQueryUserBean(), msg)
                    userDataState.setValue(uiState)
                }
            })
    }

    fun commitAIUserInfo(
        xyCode: String?,
        name: String?,
        sex: String?,
        height: String?,
        weight: String?,
        age: String?
    ) {
        // Each field is added only when non-empty, so a null or blank argument leaves its key out
        // of the request.
        val param = LinkedHashMap<String, Any>().apply {
            if (!xyCode.isNullOrEmpty()) {
                put("xycode", xyCode)
            }
            if (!name.isNullOrEmpty()) {
                put("name", name)
            }
            if (!sex.isNullOrEmpty()) {
                put("sex", sex)
            }
            if (!height.isNullOrEmpty()) {
                put("height", height)
            }
            if (!weight.isNullOrEmpty()) {
                put("weight", weight)
            }
            if (!age.isNullOrEmpty()) {
                put("age", age)
            }
        }
        HttpCall.getApiService()
            .commitAIUserInfo(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIUserInfoBean>() {
                override fun _OnSuccess(bean: AIUserInfoBean?) {
                    val uiState = DataUiState(true, bean)
                    commitDataState.setValue(uiState)
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AIUserInfoBean(), msg)
                    commitDataState.setValue(uiState)
                }
            })
    }

    fun getAIUserList(isRefresh: Boolean, keyword: String?) {
        if (isRefresh) {
            page = 1
        }
        val param = LinkedHashMap<String, Any>().apply {
            put("p", page)
            if (!keyword.isNullOrEmpty()) {
                put("keyword", keyword)
            }
        }
        HttpCall.getApiService()
            .getAIUserList(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<AIUserListBean>>() {
                override fun _OnSuccess(bean: List<AIUserListBean>?) {
                    // The page advances even when the response is empty or null, so a later load
                    // after an empty page asks for the page beyond it.
                    page++
                    val results = ArrayList<AIUserListBean>()
                    if (!bean.isNullOrEmpty()) {
                        results.addAll(bean)
                    }
                    // Flags after isRefresh are computed from the response: for a refresh that
                    // returns nothing they are true, false, true; for a page with items they are
                    // false, true, false.
                    val uiState = ListDataUiState(
                        true, null, isRefresh, bean.isNullOrEmpty(),
                        !bean.isNullOrEmpty(),
                        isRefresh && bean.isNullOrEmpty(),
                        results
                    )
                    userListDataState.setValue(uiState)
                }

                override fun onError(code: Int, msg: String) {
                    // Failures keep isRefresh but post false for all three response flags and an
                    // empty list, with msg in place of null.
                    val uiState = ListDataUiState(
                        false,
                        msg, isRefresh, false, false, false,
                        arrayListOf<AIUserListBean>()
                    )
                    userListDataState.setValue(uiState)
                }
            })
    }
}
