/*
 * Loads factory inventory scan data at three levels through homeRequestCoroutine: a paged product
 * list, the boxes under one product, and the SN codes under one box. Each level publishes to its
 * own UnPeekLiveData. Each method builds a filter map holding only non-empty arguments, so a null
 * or blank date or id is left out of the request. Only the product list keeps state between calls,
 * in its page counter.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryInventoryBean
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.bean.factory.FactoryInventoryGoodsCodeBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryScanDetailViewModel : BaseViewModel() {

    /**
     * Next page to request. It starts at 1, is reset by a refresh and is advanced only after a
     * successful load, so a failed load retries the same page.
     */
    private var inventoryPage = 1
    var scanDataState = UnPeekLiveData<ListDataUiState<FactoryInventoryBean>>()//产品盘点列表数据
    var scanBoxDataState = UnPeekLiveData<DataUiState<MutableList<FactoryInventoryBoxBean>>>()//货箱盘点列表数据
    var scanGoodsCodeDataState = UnPeekLiveData<DataUiState<MutableList<FactoryInventoryGoodsCodeBean>>>()//SN盘点列表数据

    /**
     * 获取产品盘点项
     * @param creationTime 选择日期
     * @param isRefresh 是否刷新
     * @param isShowLoading 是否显示加载框
     */
    fun getFactoryScanList(creationTime:String? = "", isRefresh:Boolean, isShowLoading: Boolean = false) {
        // For example, a refresh loads page 1 and leaves the counter at 2, so the next non-refresh
        // call asks for page 2.
        if (isRefresh) {
            inventoryPage = 1
        }
        val params = mutableMapOf<String, Any>()
        params["page"] = inventoryPage
        // Fixed page size of 20 items.
        params["size"] = 20

        val datas = mutableMapOf<String, Any>()
        if (!creationTime.isNullOrEmpty()) {
            datas["CreationTime"] = creationTime
        }

        request(
            { homeRequestCoroutine.getFactoryScanList(params, datas) },//请求体
            {//成功
                inventoryPage++
                val uiState = ListDataUiState(
                    true, "", isRefresh, it.isEmpty(), it.hasMore(),
                    isRefresh && it.isEmpty(), it.list
                )
                // The sixth flag is true only when a refresh returns no items; an empty later page
                // leaves it false.
                scanDataState.value = uiState
            },
            {//失败
                // A failure sends the error message, an empty list and all flags false, but keeps
                // isRefresh so the observer knows which kind of load failed.
                val uiState = ListDataUiState(
                    false, it.errorMsg, isRefresh, false, false, false,
                    arrayListOf<FactoryInventoryBean>()
                )
                scanDataState.value = uiState
            },
            isShowLoading
        )
    }

    /**
     * 获取产品盘点-货箱 项
     * @param creationTime 选择日期
     * @param productSkuId 产品信息Id
     */
    fun getFactoryScanBoxList(creationTime:String? = "", productSkuId:String? = "", position: Int) {
        val datas = mutableMapOf<String, Any>()
        if (!creationTime.isNullOrEmpty()) {
            datas["CreationTime"] = creationTime
        }
        if (!productSkuId.isNullOrEmpty()) {
            datas["ProductSkuId"] = productSkuId
        }

        request(
            { homeRequestCoroutine.getFactoryScanBoxList(datas) },//请求体
            {//成功
                // position is passed back on success and failure so the observer can match these
                // boxes to the product row that asked for them.
                val uiState = DataUiState(true, it, position)
                scanBoxDataState.value = uiState
            },
            {//失败
                val uiState = DataUiState(false, arrayListOf<FactoryInventoryBoxBean>(), it.errorMsg, position = position)
                scanBoxDataState.value = uiState
            },
        )
    }

    /**
     * 获取产品盘点-货箱-SN 项
     * @param creationTime 选择日期
     * @param containerCode 货箱ID
     */
    fun getFactoryScanGoodsCodeList(creationTime:String? = "", containerCode:String? = "",
                                    position: Int, childPosition: Int) {
        // No ProductSkuId is sent here; the box is chosen by ContainerCode, with the date as an
        // optional filter.
        val datas = mutableMapOf<String, Any>()
        if (!containerCode.isNullOrEmpty()) {
            datas["ContainerCode"] = containerCode
        }
        if (!creationTime.isNullOrEmpty()) {
            datas["CreationTime"] = creationTime
        }

        request(
            { homeRequestCoroutine.getFactoryScanGoodsCodeList(datas) },//请求体
            {//成功
                // position and childPosition mark the product row and the box row that this SN
                // list belongs to.
                val uiState = DataUiState(true, it, position, childPosition)
                scanGoodsCodeDataState.value = uiState
            },
            {//失败
                val uiState = DataUiState(false, arrayListOf<FactoryInventoryGoodsCodeBean>(), it.errorMsg, position = position, childPosition = childPosition)
                scanGoodsCodeDataState.value = uiState
            },
        )
    }
}
