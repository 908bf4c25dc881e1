/*
 * Shop write-off screen state: each method puts its arguments into an insertion-ordered map, runs
 * a homeRequestCoroutine call through request, and publishes the outcome to one of three
 * UnPeekLiveData fields for observers. The two lookups wrap results in DataUiState themselves,
 * while writeOffOrder hands its ResultState holder straight to request. The code enforces no call
 * order between the methods.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.WriteOffBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

/**
 *
 *  店铺 - 核销
 */
class WriteOffViewModel : BaseViewModel(){

    /*核销码信息*/
    var writeOffCodeDataState = UnPeekLiveData<DataUiState<ArrayList<WriteOffBean>>>()

    /*商品核销码信息*/
    var goodsCodeDataState = UnPeekLiveData<DataUiState<ArrayList<WriteOffBean.UserOrderConcreteListBean>>>()

    /*核销*/
    var writeOffDataState = UnPeekLiveData<ResultState<Any>>()

    /**
     * 获取下单码或者退单码
     */
    fun getOrderByWriteOffCode(
        userOrderNo: String = "",
        isShowLoading: Boolean = false,
        isFromScan: Boolean = true,
    ) {
        val requestMap: MutableMap<String, Any> = LinkedHashMap()
        requestMap["userOrderNo"] = userOrderNo
        // This map is passed to the API as is, while the other two methods convert theirs with
        // ConverterParamUtils.postRequest first.
        request({ homeRequestCoroutine.getOrderByWriteOffCode(requestMap) }, {
            // On success the third argument is isFromScan, but on failure it is the error message.
            val dataUiState = DataUiState(true, it, isFromScan)
            writeOffCodeDataState.value = dataUiState
        }, {
            // Failure publishes an empty list instead of null, so observers can read the list
            // without a null check.
            val dataUiState: DataUiState<ArrayList<WriteOffBean>> = DataUiState(false, ArrayList(), it.errorMsg)
            writeOffCodeDataState.value = dataUiState
        }, isShowLoading)
    }

    /**
     * 获取商品核销码信息
     */
    fun getGoodsCodeData(
        userOrderId: String,
        barCode: String,
        isShowLoading: Boolean = false,
        isFromScan: Boolean = true,
    ) {
        val requestMap: MutableMap<String, Any> = LinkedHashMap()
        requestMap["userOrderId"] = userOrderId
        requestMap["barCode"] = barCode
        request({ homeRequestCoroutine.getGoodsCodeData(ConverterParamUtils.postRequest(requestMap)) }, {
            val dataUiState = DataUiState(true, it, isFromScan)
            goodsCodeDataState.value = dataUiState
        }, {
            val dataUiState: DataUiState<ArrayList<WriteOffBean.UserOrderConcreteListBean>> = DataUiState(false, ArrayList(), it.errorMsg)
            goodsCodeDataState.value = dataUiState
        }, isShowLoading)
    }

    /**
     * 核销
     */
    fun writeOffOrder(userOrderId:String,userOrderConcrete:List<WriteOffBean.UserOrderConcreteListBean>?,isShowLoading:Boolean = true){
        try {
            val requestMap: MutableMap<String, Any> = LinkedHashMap()
            requestMap["userOrderId"] = userOrderId
            // The list is turned into a JSON string and parsed back, so the map holds a fastjson
            // JSONArray under userOrderConcreteItemList.
            val params: JSONArray = JSONArray.parseArray(
                JSON.toJSONString(
                    userOrderConcrete
                )
            )
            requestMap["userOrderConcreteItemList"] =params
            request({ homeRequestCoroutine.writeOffOrder(ConverterParamUtils.postRequest(requestMap)) },writeOffDataState,isShowLoading)
        }catch (e:Exception){
            // An exception here is only printed, so writeOffDataState gets no new value and
            // observers hear nothing.
            e.printStackTrace()
        }
    }
}
