/*
 * Fetches warehouse stock, triggers one-key storage and sends scan requests to the backend, then
 * publishes each outcome as a UI state on one of four observable fields. Every request method
 * builds a parameter map that holds only the non-null, non-empty arguments and wraps it with
 * ConverterParamUtils.postRequestMap. It runs the call on the RxJava IO scheduler and switches
 * back to the Android main thread for the callbacks. Each CommonResponse callback writes exactly
 * one state object, so an observer gets one update per call. The two code lookups share codeState
 * and the two scan actions share scanCodeToShipState, so results from paired methods arrive on the
 * same field in completion order.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.WarehouseToShipBean
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *
 *    warehouse: 仓储
 */
class WarehouseStorageModel : BaseViewModel() {

    /**
     * Filled only by getHouseStockedList, and every value it carries is marked as a full refresh,
     * not a further page.
     */
    var warehouseListState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()
    /**
     * Filled only by oneKeyStorage, with the raw response body on success.
     */
    var oneKeyStorageState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * Written by both getHouseStartScanCodeData and getScanCodeExitData; when both are in flight,
     * whichever response arrives last sets the value the observer ends with.
     */
    var codeState = UnPeekLiveData<DataUiState<WarehouseToShipBean>>()
    /**
     * Written by both scanCodeToShip and scanCodeExit, so a screen calling both sees their results
     * on this one field.
     */
    var scanCodeToShipState = UnPeekLiveData<DataUiState<Any>>()


    /**
     * Both filters default to the empty string, which the checks below treat like null, so a call
     * with no arguments puts no keys into the parameter map.
     */
    fun getHouseStockedList(warehouseId: String? = "", keyword: String? = "") {
        val parme: MutableMap<String, Any> = mutableMapOf()
        // Only non-null, non-empty values become keys; for keyword "" or null no keyword field is
        // sent at all.
        if (keyword.isNullOrEmpty().not()) {
            // The !! cannot throw here because the check above has already ruled out null.
            parme["keyword"] = keyword!!
        }
        if (warehouseId.isNullOrEmpty().not()) {
            parme["house_id"] = warehouseId!!
        }
        // Subscribing on Schedulers.io keeps the network call off the main thread.
        // observeOn(mainThread) is what lets the callbacks assign LiveData.value, which must be
        // set on the main thread.
        HttpCall.apiService.getHouseStockedList(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: MutableList<FactoryByDateGoodsInfoBean>?) {
                    // The flags all come from one test. A null or empty response gives isEmpty and
                    // isFirstEmpty true and hasMore false, while a response of, say, 3 items gives
                    // hasMore true and a new ArrayList holding those 3 items.
                    val listDataUiState: ListDataUiState<FactoryByDateGoodsInfoBean> =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = true,
                            isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            isFirstEmpty = bean.isNullOrEmpty(),
                            listData = arrayListOf<FactoryByDateGoodsInfoBean>().apply { if (!bean.isNullOrEmpty()) this.addAll(bean) }
                        )
                    warehouseListState.value = listDataUiState
                }

                // On failure the list is empty and the server message goes in errMessage;
                // isRefresh stays true, so the observer still treats the state as replacing the
                // whole list.
                override fun onError(code: Int, msg: String) {
                    val listDataUiState: ListDataUiState<FactoryByDateGoodsInfoBean> =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = msg,
                            isRefresh = true,
                            listData = arrayListOf()
                        )
                    warehouseListState.value = listDataUiState
                }
            })
    }

    /**
     * sku_id and house_id are sent only when present; a null skuIdStr leaves the key out rather
     * than sending null.
     */
    fun oneKeyStorage(warehouseId: String?, skuIdStr: String?) {
        val parme: MutableMap<String, Any> = mutableMapOf()
        if (skuIdStr.isNullOrEmpty().not()) {
            parme["sku_id"] = skuIdStr!!
        }
        if (warehouseId.isNullOrEmpty().not()) {
            parme["house_id"] = warehouseId!!
        }
        HttpCall.apiService.oneKeyStorage(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                // The response body is passed through unchanged and may be null.
                override fun _OnSuccess(bean: Any?) {
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = true,
                            data = bean
                        )
                    oneKeyStorageState.value = dataUiState
                }

                // Failure data is a new Any() rather than null, so only isSuccess and errorMsg
                // tell the observer what happened.
                override fun onError(code: Int, msg: String) {
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = false,
                            data = Any(),
                            errorMsg = msg
                        )
                    oneKeyStorageState.value = dataUiState
                }
            })

    }

    /**
     * 扫描开始码
     */
    fun getHouseStartScanCodeData(warehouseId: String?, codeStr: String?) {
        // The scanned code goes out as tm_code together with house_id; each is left out when null
        // or empty.
        val parme: MutableMap<String, Any> = mutableMapOf()
        if (codeStr.isNullOrEmpty().not()) {
            parme["tm_code"] = codeStr!!
        }
        if (warehouseId.isNullOrEmpty().not()) {
            parme["house_id"] = warehouseId!!
        }
        HttpCall.apiService.getHouseStartScanCodeData(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<WarehouseToShipBean>() {
                override fun _OnSuccess(bean: WarehouseToShipBean?) {
                    // On success the scanned code is placed in errorMsg, not codeStr, and null
                    // becomes "". An observer wanting the code must read errorMsg when isSuccess
                    // is true and codeStr when it is false.
                    val dataUiState: DataUiState<WarehouseToShipBean> =
                        DataUiState(
                            isSuccess = true,
                            data = bean,
                            errorMsg = codeStr ?: ""
                        )
                    codeState.value = dataUiState
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the server message goes to errorMsg and the scanned code to
                    // codeStr, and data is a WarehouseToShipBean built with its no-argument
                    // constructor, so data is never null here.
                    val dataUiState: DataUiState<WarehouseToShipBean> =
                        DataUiState(
                            isSuccess = false,
                            data = WarehouseToShipBean(),
                            errorMsg = msg,
                            codeStr = codeStr
                        )
                    codeState.value = dataUiState
                }
            })

    }

    /**
     * 扫描结尾码
     */
    fun getScanCodeExitData(warehouseId: String?, codeStr: String?, orderNo: String?) {
        // Sends the same keys as getHouseStartScanCodeData plus orderno, and writes codeState with
        // the same field layout, so nothing in the state marks which of the two requests produced
        // it.
        val parme: MutableMap<String, Any> = mutableMapOf()
        if (codeStr.isNullOrEmpty().not()) {
            parme["tm_code"] = codeStr!!
        }
        if (warehouseId.isNullOrEmpty().not()) {
            parme["house_id"] = warehouseId!!
        }
        if (orderNo.isNullOrEmpty().not()) {
            parme["orderno"] = orderNo!!
        }
        HttpCall.apiService.getScanCodeExitData(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<WarehouseToShipBean>() {
                override fun _OnSuccess(bean: WarehouseToShipBean?) {
                    // The success mapping matches the start-code scan: the scanned code travels in
                    // errorMsg, with null turned into "".
                    val dataUiState: DataUiState<WarehouseToShipBean> =
                        DataUiState(
                            isSuccess = true,
                            data = bean,
                            errorMsg = codeStr ?: ""
                        )
                    codeState.value = dataUiState
                }

                override fun onError(code: Int, msg: String) {
                    // The failure mapping matches the start-code scan: the message goes in
                    // errorMsg and the code in codeStr.
                    val dataUiState: DataUiState<WarehouseToShipBean> =
                        DataUiState(
                            isSuccess = false,
                            data = WarehouseToShipBean(),
                            errorMsg = msg,
                            codeStr = codeStr
                        )
                    codeState.value = dataUiState
                }
            })
    }
    /**
     * 扫码入库
     */
    fun scanCodeToShip(warehouseId: String?, content: String?) {
        // Sends the raw scanned content with house_id, and its result goes to scanCodeToShipState.
        val parme: MutableMap<String, Any> = mutableMapOf()
        if (content.isNullOrEmpty().not()) {
            parme["content"] = content!!
        }
        if (warehouseId.isNullOrEmpty().not()) {
            parme["house_id"] = warehouseId!!
        }
        HttpCall.apiService.scanCodeToShip(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = true,
                            data = bean
                        )
                    scanCodeToShipState.value = dataUiState
                }

                override fun onError(code: Int, msg: String) {
                    // Failure data is a new Any(), never null, so observers must check isSuccess
                    // rather than data.
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = false,
                            data = Any(),
                            errorMsg = msg
                        )
                    scanCodeToShipState.value = dataUiState
                }
            })
    }

    /**
     * 扫码出仓
     */
    fun scanCodeExit(houseId: String?, content: String?, orderNo: String?, logisticsNo: String?, logisticsName: String?, logisticsCode: String?) {
        // Up to six keys are sent, each only when its argument is non-null and non-empty. For
        // example, a call with just content and houseId set sends only content and house_id and
        // drops every order and logistics field.
        val parme: MutableMap<String, Any> = mutableMapOf()
        if (content.isNullOrEmpty().not()) {
            parme["content"] = content!!
        }
        if (houseId.isNullOrEmpty().not()) {
            parme["house_id"] = houseId!!
        }
        if (orderNo.isNullOrEmpty().not()) {
            parme["orderno"] = orderNo!!
        }
        if (logisticsNo.isNullOrEmpty().not()) {
            parme["logistics_orderno"] = logisticsNo!!
        }
        if (logisticsName.isNullOrEmpty().not()) {
            parme["logistics_name"] = logisticsName!!
        }
        if (logisticsCode.isNullOrEmpty().not()) {
            parme["logistics_code"] = logisticsCode!!
        }
        HttpCall.apiService.scanCodeExit(ConverterParamUtils.postRequestMap(parme))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = true,
                            data = bean
                        )
                    // The same field that scanCodeToShip writes, so inbound and outbound scan
                    // results reach the observer on one stream.
                    scanCodeToShipState.value = dataUiState
                }

                override fun onError(code: Int, msg: String) {
                    val dataUiState: DataUiState<Any> =
                        DataUiState(
                            isSuccess = false,
                            data = Any(),
                            errorMsg = msg
                        )
                    // Failure is reported the same way as in scanCodeToShip, so the state alone
                    // does not show which of the two scan actions failed.
                    scanCodeToShipState.value = dataUiState
                }
            })
    }

}
