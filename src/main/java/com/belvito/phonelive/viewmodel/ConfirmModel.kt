/*
 * Serves two independently paged lists, confirmed items and items awaiting confirmation, plus a
 * confirm action, all over RxJava with requests on the io thread and callbacks on the main thread.
 * Each list keeps its own page counter, which is reset on refresh and advanced only after a
 * successful response, and publishes a ListDataUiState into its own UnPeekLiveData. confirmAction
 * posts an id and a type code but emits nothing, so callers must reload a list to see any change.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AwaitConfirmBean
import com.belvito.common.bean.ConfirmBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ConfirmModel : BaseViewModel() {
    /**
     * The page counters are separate, so paging one list never shifts the other.
     */
    private var confirmPage = 1
    private var awaitConfirmPage = 1

    var confirmDataState = UnPeekLiveData<ListDataUiState<ConfirmBean>>()
    var awaitDataState = UnPeekLiveData<ListDataUiState<AwaitConfirmBean>>()

    fun getConfirmList(isRefresh: Boolean) {
        if (isRefresh) {
            confirmPage = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = confirmPage

        HttpCall.apiService.getConfirmList(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<ArrayList<ConfirmBean>?>() {
            override fun _OnSuccess(bean: ArrayList<ConfirmBean>?) {
                confirmPage = confirmPage.plus(1)
                val entities = ArrayList<ConfirmBean>()
                bean?.let {
                    entities.addAll(it)
                }
                // hasMore follows whether this page had items. For example, page 3 returning 0
                // items gives isEmpty true and hasMore false, and page 1 returning 0 items on
                // refresh also sets isFirstEmpty.
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = bean.isNullOrEmpty(),
                    hasMore = !bean.isNullOrEmpty(),
                    isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                    listData = entities
                )
                confirmDataState.value = state
            }

            // The error state carries the message and an empty list, and confirmPage is not
            // advanced, so the next call asks for the same page again.
            override fun onError(code: Int, msg: String) {
                val state: ListDataUiState<ConfirmBean> = ListDataUiState(
                    isSuccess = false,
                    errMessage = msg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                confirmDataState.value = state
            }
        })
    }

    fun getAwaitConfirmList(isRefresh: Boolean, type: String? = "", keyword: String? = "", province: String? = "", city: String? = "", area: String? = "") {
        if (isRefresh) {
            awaitConfirmPage = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = awaitConfirmPage
        // keyword is dropped when empty, but province, city, area and type are always sent, with
        // null turned into an empty string.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword!!
        }
        map["province"] = province ?: ""
        map["city"] = city ?: ""
        map["area"] = area ?: ""

        map["type"] = type ?: ""

        HttpCall.apiService.getAwaitConfirmList(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<ArrayList<AwaitConfirmBean>>() {
            override fun _OnSuccess(bean: ArrayList<AwaitConfirmBean>?) {
                // This follows the same rules as the confirmed list: the page advances on success,
                // and a null or empty body gives an empty entities list with hasMore false.
                awaitConfirmPage = awaitConfirmPage.plus(1)
                val entities = ArrayList<AwaitConfirmBean>()
                bean?.let {
                    entities.addAll(it)
                }
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = bean.isNullOrEmpty(),
                    hasMore = !bean.isNullOrEmpty(),
                    isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                    listData = entities
                )
                awaitDataState.value = state
            }

            override fun onError(code: Int, msg: String) {
                val state: ListDataUiState<AwaitConfirmBean> = ListDataUiState(
                    isSuccess = false,
                    errMessage = msg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                awaitDataState.value = state
            }
        })
    }

    fun confirmAction(id: String?, isCall: Boolean) {
        val map = mutableMapOf<String, Any>()
        // A null id is sent as an empty string, and isCall true sends type "2" while false sends
        // "1".
        map["id"] = id ?: ""
        map["type"] = if (isCall) {
            "2"
        } else {
            "1"
        }


        HttpCall.apiService.confirmAction(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<Any?>() {
            // Both callbacks are empty, so success and failure leave every LiveData in this model
            // untouched.
            override fun _OnSuccess(bean: Any?) {
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }
}
