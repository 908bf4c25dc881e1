/*
 * Loads a technician's orders page by page, records the technician's arrival by sending a scanned
 * code for an order, and marks an order's service complete. Each request map goes through
 * ConverterParamUtils.postRequestMap, and the call runs on the io scheduler. The reply is handled
 * on the main thread, where one of four UnPeekLiveData fields is set. Only the order list uses the
 * shared page counter: a refresh resets it to 1, every successful list reply raises it, and
 * load-more calls reuse its current value. Scan and completion both report a BearScanCodeBean,
 * each through its own field.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BeanTechnicianOrderBean
import com.belvito.common.bean.bear.BearScanCodeBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

class BearTechnicianOrderModel : BaseViewModel() {

    /**
     * Page to ask for next; a refresh sets it back to 1 before the request is built.
     */
    private var page = 1

    //基础数据更新
    var numDataState: UnPeekLiveData<DataUiState<BeanTechnicianOrderBean>> =
        UnPeekLiveData<DataUiState<BeanTechnicianOrderBean>>()

    //列表数据更新
    var listDataState: UnPeekLiveData<ListDataUiState<BeanTechnicianOrderBean.ItemBean>> =
        UnPeekLiveData<ListDataUiState<BeanTechnicianOrderBean.ItemBean>>()

    //扫描二维码值
        var scanDataState: UnPeekLiveData<DataUiState<BearScanCodeBean>> =
            UnPeekLiveData<DataUiState<BearScanCodeBean>>()

    //完成服务值
    var finishDataState: UnPeekLiveData<DataUiState<BearScanCodeBean>> =
        UnPeekLiveData<DataUiState<BearScanCodeBean>>()

    /**
     * 获取技师的订单
     *
     * @param isRefresh
     * @param type 订单类型
     */
    fun getBeanTechnicianOrderList(isRefresh: Boolean, type: String) {
          // Example: a refresh sends p=1, its success leaves page at 2, and the next load-more
          // sends p=2.
          if (isRefresh) {
                page=1
          }

        val map = mutableMapOf<String, Any?>()
        map["p"] = page
        map["type"] = type

        HttpCall.apiService.getBeanTechnicianOrderList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BeanTechnicianOrderBean>() {
                override fun _OnSuccess(t: BeanTechnicianOrderBean?) {
                    // Incremented even when the body is null. On error it stays put, so a retry
                    // fetches the same page.
                    page++
                    t?.let {
                        // numDataState gets the whole reply, while listDataState gets a copied
                        // item list that is never null.
                        numDataState.value = DataUiState(true, it)
                        val listBean = ArrayList<BeanTechnicianOrderBean.ItemBean>()
                        if (!t.item.isNullOrEmpty()) {
                            listBean.addAll(t.item)
                        }

                        // An empty page ends paging: hasMore is false and isEmpty true.
                        // isFirstEmpty is set only when a refresh returns nothing.
                        val beanListData = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = t.item.isNullOrEmpty(),
                            hasMore = !t.item.isNullOrEmpty(),
                            isFirstEmpty = if (isRefresh) t.item.isNullOrEmpty() else false,
                            listData = listBean
                        )
                        listDataState.value =  beanListData
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Both fields are updated on failure. The list state keeps isRefresh, so the
                    // screen knows which load failed, and carries an empty list.
                    numDataState.value = DataUiState(false, BeanTechnicianOrderBean(), msg)
                    listDataState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }

            })
    }

    /**
     * 技师到达扫码服务
     *
     * @param orderId 订单号
     * @param qrCode 服务核销码
     */
    fun scanCodeToService(orderId: String?, qrCode: String?) {
        val map = mutableMapOf<String, Any?>()
        // The order id and the code are added only when non-empty; the scanned value goes under
        // the key cancel_code.
        if (!orderId.isNullOrEmpty()) {
            map["order_id"] = orderId
        }
        if (!qrCode.isNullOrEmpty()) {
            map["cancel_code"] = qrCode
        }

        HttpCall.apiService.scanCodeToService(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearScanCodeBean>() {
                override fun _OnSuccess(t: BearScanCodeBean?) {
                    // The reply bean is passed through unchanged and may be null.
                    scanDataState.value = DataUiState(true,t)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the state holds a newly built empty bean together with the
                    // message, so observers never get null data.
                    scanDataState.value = DataUiState(false, BearScanCodeBean(),msg)
                }

            })
    }

    /**
     * 完成服务
     *
     * @param orderId  订单号
     */
    fun completeService(orderId: String?) {
        val map = mutableMapOf<String, Any?>()
        // Completion sends only the order id, which is left out if null or empty.
        if (!orderId.isNullOrEmpty()) {
            map["order_id"] = orderId
        }

        HttpCall.apiService.completeService(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearScanCodeBean>() {
                override fun _OnSuccess(t: BearScanCodeBean?) {
                    // Uses finishDataState, separate from scanDataState, so the two results reach
                    // different observers even though both carry a BearScanCodeBean.
                    finishDataState.value = DataUiState(true,t)
                }

                override fun onError(code: Int, msg: String) {
                    finishDataState.value = DataUiState(false, BearScanCodeBean(),msg)
                }

            })
    }

}
