/*
 * Pages through two lists: technicians filtered by type and an optional location, and goods whose
 * location fields come from the shared app config. Each list keeps its own page counter. A refresh
 * resets the counter to 1, and each successful response moves it up by one, so the next call
 * without refresh asks for the page after it. Results go as list UI states into two separate live
 * data fields on the main thread, after the request runs on an IO thread. A failure leaves the
 * counter unchanged, so calling again asks for the same page.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.bear.BearTechnicianListBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BearTechnicianListModel:BaseViewModel() {

    /**
     * Next technician page to request; starts at 1.
     */
    private var page = 1
    /**
     * Next goods page to request, kept apart from page.
     */
    private var packPage = 1

    var listDataState = UnPeekLiveData<ListDataUiState<BearTechnicianListBean>>()
    var packDataState = UnPeekLiveData<ListDataUiState<UniversalGoodsBean>>()

    /**
     * A refresh sends p=1 and, on success, page becomes 2; a later call with isRefresh false then
     * sends p=2.
     */
    fun getBearTechnicianList(isRefresh:Boolean,type:String,longitude: String? = "",latitude: String? = ""){
        if(isRefresh){
            page = 1
        }
        val dataParams: MutableMap<String, Any> = mutableMapOf()
        dataParams["p"] = page
        dataParams["type"] = type
        if(!longitude.isNullOrEmpty()){
            dataParams["longitude"] = longitude
        }
        if(!latitude.isNullOrEmpty()){
            dataParams["latitude"] = latitude
        }
        HttpCall.getApiService().getBearTechnicianList(ConverterParamUtils.postRequestMap(dataParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<BearTechnicianListBean>>() {
                override fun _OnSuccess(bean: List<BearTechnicianListBean>?) {
                    // The counter moves up even when the response is empty, so another load after
                    // the end asks for the page after it.
                    page++
                    val list: ArrayList<BearTechnicianListBean> = arrayListOf()
                    // A null response becomes an empty list, so listData is never null.
                    if (!bean.isNullOrEmpty()) {
                        list.addAll(bean)
                    }
                    // hasMore is true for any non-empty page, even a short one, so the end only
                    // shows up as a later empty page. An empty or null page sets isEmpty true and
                    // hasMore false. isFirstEmpty is true only when that empty page was a refresh:
                    // a refresh with no results gives true, while a later empty page gives false.
                    listDataState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = list
                    )
                }
                override fun onError(code: Int, msg: String) {
                    // Failure leaves isEmpty, hasMore and isFirstEmpty at the defaults of
                    // ListDataUiState, and the page counter is unchanged.
                    listDataState.value = ListDataUiState(
                        isSuccess = false, errMessage = msg, isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
            })
    }

    fun getBearPackList(isRefresh:Boolean){
        if(isRefresh){
            packPage = 1
        }
        val dataParams: MutableMap<String, Any> = hashMapOf()
        dataParams["zhuanqu_id"] = "27"
        dataParams["type"] = UniversalGoodsType.GOODS_TYPE_SPECIAL.goodsType
        dataParams["p"] = packPage
        dataParams["shop_id"] = ""
        // Location fields are read from the shared config at call time; a missing config instance
        // or a missing value is sent as an empty string.
        dataParams["p_name"] = CommonAppConfig.getInstance()?.bearProvider ?: ""
        dataParams["c_name"] = CommonAppConfig.getInstance()?.bearCity ?: ""
        dataParams["city_name"] = CommonAppConfig.getInstance()?.bearArea ?: ""
        dataParams["a_name"] = CommonAppConfig.getInstance()?.bearArea ?: ""
        dataParams["lat"] = CommonAppConfig.getInstance()?.bearLatitude ?: ""
        dataParams["lng"] = CommonAppConfig.getInstance()?.bearLongitude ?: ""
        HttpCall.getApiService().getUniversalGoodsList(ConverterParamUtils.postRequestMap(dataParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UniversalGoodsBean>>() {
                override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                    // The counter works the same way as page: it moves up on every success and
                    // stays put on failure.
                    packPage++
                    val list: ArrayList<UniversalGoodsBean> = arrayListOf()
                    if (!bean.isNullOrEmpty()) {
                        list.addAll(bean)
                    }
                    packDataState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = list
                    )
                }
                // The failure state sends an empty list and passes isRefresh back, so observers
                // can tell a failed refresh from a failed load of the next page.
                override fun onError(code: Int, msg: String) {
                    packDataState.value = ListDataUiState(
                        isSuccess = false, errMessage = msg, isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
            })
    }

}
