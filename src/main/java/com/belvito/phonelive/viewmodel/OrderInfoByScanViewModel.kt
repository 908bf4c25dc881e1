/*
 * Fetches a scanned order's details and the order recalculated for a chosen coupon, publishing
 * each through its own LiveData. The order lookup wraps results in a DataUiState built here, while
 * the coupon call hands its ResultState LiveData straight to request.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.ScanCodeOrderInfoBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class OrderInfoByScanViewModel : BaseViewModel() {
    var orderInfoDataState: UnPeekLiveData<DataUiState<ScanCodeOrderInfoBean>> = UnPeekLiveData()

    fun getCheckoutGoodsDetail(userOrderNo: String, isShowLoading: Boolean = true) {
        val params = mutableMapOf<String, Any>()
        params["userOrderNo"] = userOrderNo
        request({ homeRequestCoroutine.getOrderInfoByScan(params) },
                {
                    DataUiState(true, it).apply { orderInfoDataState.value = this }
                },
                {
                    // On failure observers still receive a non-null, empty ScanCodeOrderInfoBean,
                    // so they must check the success flag rather than the data.
                    DataUiState(false, ScanCodeOrderInfoBean(), it.errorMsg).apply { orderInfoDataState.value = this }
                },
                isShowLoading)
    }


    var selectCouponDataState: UnPeekLiveData<ResultState<ScanCodeOrderInfoBean>> = UnPeekLiveData()

    fun getSelectCouponData(userCouponId: String? = "", userOrderId: String, isShowLoading: Boolean = true) {
        val params = mutableMapOf<String, Any>()
        // A null or empty coupon id leaves the key out, so only UserOrderNo is sent.
        if (!userCouponId.isNullOrEmpty()) {
            params["UserCouponId"] = userCouponId
        }
        params["UserOrderNo"] = userOrderId
        request({ homeRequestCoroutine.getSelectCouponData(params) }, selectCouponDataState, isShowLoading)
    }

}
