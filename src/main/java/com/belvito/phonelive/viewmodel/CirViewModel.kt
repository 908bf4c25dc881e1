/*
 * Fetches filter options and a paged list of GraphicDetailBean posts over RxJava, running each
 * call on the io scheduler and delivering the result on the main thread into UnPeekLiveData
 * fields. getCirOption fills optionDataState, and getDynamicList builds its request from
 * cirListPage plus optional filters, then publishes a ListDataUiState into cirDataState.
 * cirListPage is shared between calls: a refresh resets it to 1 and each successful page advances
 * it, so load-more calls depend on earlier loads having succeeded.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CirOptionBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CirViewModel : BaseViewModel() {
    /**
     * Holds the next page to request and starts at 1. It is reset on refresh and incremented only
     * on success, so a failed load retries the same page.
     */
    private var cirListPage = 1
    var cirDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()
    var optionDataState = UnPeekLiveData<DataUiState<List<CirOptionBean>>>()

    fun getCirOption() {
        HttpCall.apiService.getCirOption(ConverterParamUtils.postRequestMap(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<List<CirOptionBean>>() {
            override fun _OnSuccess(bean: List<CirOptionBean>?) {
                // let runs even when bean is null, so a null body still publishes a success state
                // with null data.
                bean.let {
                    val state = DataUiState(true, it)
                    optionDataState.value = state
                }
            }

            override fun onError(code: Int, msg: String) {
                val state: DataUiState<List<CirOptionBean>> = DataUiState(false, arrayListOf(), msg)
                optionDataState.value = state
            }
        })
    }

    fun getDynamicList(isRefresh: Boolean, type: String? = "", keyword: String? = "", city: String? = "",  touid: String? = "") {
        if (isRefresh) {
            cirListPage = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = cirListPage
        // Null or empty filters are left out of the map, and city is sent only when type is "3";
        // for example, type "1" with city "X" sends no city.
        if (!touid.isNullOrEmpty()){
            map["touid"] = touid!!
        }
        if (!type.isNullOrEmpty()) {
            map["type"] = type!!
        }
        if (!city.isNullOrEmpty() && type == "3") {
            map["city"] = city!!
        }
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword!!
        }

        HttpCall.apiService.getMomentListByUserId1(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<List<GraphicDetailBean>>() {
            override fun _OnSuccess(bean: List<GraphicDetailBean>?) {
                cirListPage = cirListPage.plus(1)
                val entities = ArrayList<GraphicDetailBean>()
                bean?.let {
                    entities.addAll(it)
                }
                // hasMore is true whenever this page returned items, so load-more continues until
                // a page comes back empty. isFirstEmpty marks an empty first page after a refresh.
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = bean.isNullOrEmpty(),
                    hasMore = !bean.isNullOrEmpty(),
                    isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                    listData = entities
                )
                cirDataState.value = state
            }

            override fun onError(code: Int, msg: String) {
                val state: ListDataUiState<GraphicDetailBean> = ListDataUiState(
                    isSuccess = false,
                    errMessage = msg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                cirDataState.value = state
            }
        })
    }
}
