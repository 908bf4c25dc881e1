/*
 * Loads a factory shop's info, the list of shipping-logistics service providers, a paged list of
 * shipping-logistics records and their summary info through homeRequestCoroutine. Each result goes
 * into its own UnPeekLiveData as a success or failure UI state. The fetch methods are independent
 * of each other except the paged list, which keeps flowPage across calls: a refresh restarts at
 * page 1 and each successful load moves it forward, so the next non-refresh call fetches the
 * following page.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CollectionFlowBean
import com.belvito.common.bean.CollectionFlowInfoBean
import com.belvito.common.bean.CollectionFlowTypeBean
import com.belvito.common.bean.factory.FactoryShopInfoBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryShopViewModel :BaseViewModel(){

    /**
     * Left unchanged when a load fails, so the next call asks for the same page again.
     */
    var flowPage = 1

    var shopInfoDataState: UnPeekLiveData<DataUiState<FactoryShopInfoBean>> = UnPeekLiveData()
    var flowTypeDataState: UnPeekLiveData<DataUiState<List<CollectionFlowTypeBean>>> = UnPeekLiveData()
    var flowDataState: UnPeekLiveData<ListDataUiState<CollectionFlowBean>> = UnPeekLiveData()
    var flowInfoDataState: UnPeekLiveData<DataUiState<CollectionFlowInfoBean>> = UnPeekLiveData()

    /**
     * 获取工厂店信息
     */
    fun getFactoryShopInfo(isShowLoading: Boolean = true) {
        request({ homeRequestCoroutine.getFactoryShopInfo() }, {
            shopInfoDataState.value= com.belvito.common.state.DataUiState(true, it)
        }, {
            // On failure an empty FactoryShopInfoBean is posted with the error message, so
            // observers still get a non-null payload.
            shopInfoDataState.value = com.belvito.common.state.DataUiState(false, FactoryShopInfoBean(),it.errorMsg)

        }, isShowLoading)
    }

    /**
     * 获取发货物流的服务方列表
     */
    fun getCollectionFlowType() {
        request({ homeRequestCoroutine.getCollectionFlowType() }, {
            flowTypeDataState.value= com.belvito.common.state.DataUiState(true, it)
        }, {
            flowTypeDataState.value = com.belvito.common.state.DataUiState(false, arrayListOf(),it.errorMsg)

        })
    }

    /**
     * 获取发货物流列表
     */
    fun getCollectionFlowList(isRefresh: Boolean,serviceTime:String?="",orderType:String?="",isShowLoading: Boolean = true) {
        if (isRefresh) {
            // Refresh starts again from the first page before the request maps are built.
            flowPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = flowPage
        // Page size is fixed at 20, and paging goes in its own map, separate from the filter map.
        map["size"] = 20
        val paramMap = mutableMapOf<String, Any>()
            .apply {
                // ServiceTime and OrderType are added only when they are non-empty, so a null or
                // blank filter is left out instead of being sent as a blank value.
                if(serviceTime.isNullOrEmpty()){
                }else{
                    put("ServiceTime",serviceTime)
                }
                if(orderType.isNullOrEmpty()){
                }else{
                    put("OrderType",orderType)
                }
            }
        request({ homeRequestCoroutine.getCollectionFlowList(map, paramMap) }, {
            flowPage++
            flowDataState.value = ListDataUiState(true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list)
        }, {
            // The failure state keeps isRefresh with an empty list, so the observer knows whether
            // a refresh or a next-page load failed.
            flowDataState.value = ListDataUiState(false, it.errorMsg,isRefresh, listData = arrayListOf())
        },isShowLoading)
    }

    /**
     * 获取发货物流信息
     */
    fun getCollectionFlowInfo(serviceTime:String?="", orderType:String?="") {
        val paramMap = mutableMapOf<String, Any>().apply {
                if(serviceTime.isNullOrEmpty()){
                }else{
                    put("ServiceTime",serviceTime)
                }
                if(orderType.isNullOrEmpty()){
                }else{
                    put("OrderType",orderType)
                }
            }
        request({ homeRequestCoroutine.getCollectionFlowInfo(paramMap) }, {
            flowInfoDataState.value= com.belvito.common.state.DataUiState(true, it)
        }, {
            flowInfoDataState.value = com.belvito.common.state.DataUiState(false, CollectionFlowInfoBean(),it.errorMsg)

        })
    }

}
