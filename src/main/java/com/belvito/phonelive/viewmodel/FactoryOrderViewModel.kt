/*
 * Loads factory order and after-sales lists one page at a time, deletes or confirms receipt of
 * orders, and fetches per-type order counts, publishing each result as a UI state on its own
 * UnPeekLiveData. All three list loaders read and advance the same orderPage counter, so switching
 * from one list to another must start with isRefresh = true or the new list is asked for a later
 * page. Every call goes through request with a network block, a success handler and a failure
 * handler, and every failure still publishes a state so observers can tell errors apart from data.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.bean.OrderNumBean
import com.belvito.common.bean.factory.FactoryOrderBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryOrderViewModel : BaseViewModel(){

    /**
     * 页码
     */
    var orderPage = 1

    /**
     * 请求订单列表数据返回
     */
    var orderDataState: UnPeekLiveData<ListDataUiState<FactoryOrderBean>> = UnPeekLiveData()

    /**
     * 请求售后&售后列表数据返回
     */
    var orderAfterDataState: UnPeekLiveData<ListDataUiState<AfterSalesListBean>> = UnPeekLiveData()

    /**
     * 删除订单的数据返回
     */
    var deleteDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /**
     * 确认收货订单的数据返回
     */
    var receivedDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /**
     * 订单数量的数据返回
     */
    var orderNumDataState: UnPeekLiveData<DataUiState<OrderNumBean>> = UnPeekLiveData()


    /**
     * 获取工厂订单列表
     * keyword 搜索关键字
     */
    fun getFactoryOrderList(
        isRefresh: Boolean,
        keyword: String? = "",
        orderStatus: String? = "",
        isShowLoading: Boolean = false,
    ) {
        // A refresh restarts paging at 1. Load-more calls reuse whatever page the last success
        // left, for example 3 after two successful pages.
        if (isRefresh) {
            orderPage = 1
        }

        // Paging values go in map and filters in paramMap, and both are passed as separate
        // arguments to the API call. The page size is fixed at 20.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["page"] = orderPage
        map["size"] = 20

        val paramMap: MutableMap<String, Any> = mutableMapOf()
        // Null or empty filters are left out of paramMap entirely rather than sent as blank
        // values.
        if (!keyword.isNullOrEmpty()) {
            paramMap["Keyword"] = keyword
        }

        if (!orderStatus.isNullOrEmpty()) {
            paramMap["OrderStatus"] = orderStatus
        }

        // Success and failure both replace orderDataState. With isRefresh, observers can tell a
        // first-page result from an appended page.
        request(
            { homeRequestCoroutine.getFactoryOrderList(map, paramMap) },
            {
                // The page advances only on success, so a failed load-more asks for the same page
                // again. Refresh gives page 1, success sets 2, and the next load-more requests
                // page 2.
                orderPage++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                orderDataState.value = listDataUiState
            },
            {
                // On failure, observers get an empty list with the error message. hasMore and
                // isEmpty keep the ListDataUiState defaults.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<FactoryOrderBean>()
                )
                orderDataState.value = listDataUiState
            },
            isShowLoading = isShowLoading
        )
    }


    /**
     * 获取售后列表 - 工厂
     * keyword 搜索关键字
     */
    fun getAfterSalesList(
        isRefresh: Boolean,
        keyword: String? = "",
        isShowLoading: Boolean = false,
    ) {
        // This shares orderPage with the other list loaders, so an earlier page count from another
        // list carries over unless this call refreshes.
        if (isRefresh) {
            orderPage = 1
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["page"] = orderPage
        map["size"] = 20

        val paramMap: MutableMap<String, Any> = mutableMapOf()
        if (!keyword.isNullOrEmpty()) {
            // The factory after-sales search sends its keyword under the key "req", not "Keyword".
            paramMap["req"] = keyword
        }

        request(
            { homeRequestCoroutine.getAfterSalesList(map, paramMap) },
            {
                orderPage++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                // Factory and store after-sales results both go to orderAfterDataState. Observers
                // cannot tell which loader produced a value.
                orderAfterDataState.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AfterSalesListBean>()
                )
                orderAfterDataState.value = listDataUiState
            },
            isShowLoading = isShowLoading
        )
    }


    /**
     * 获取售后列表 - 商家
     * keyword 搜索关键字
     */
    fun getAfterSalesListForStore(
        isRefresh: Boolean,
        keyword: String? = "",
        isShowLoading: Boolean = false,
    ) {
        if (isRefresh) {
            orderPage = 1
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["page"] = orderPage
        map["size"] = 20

        val paramMap: MutableMap<String, Any> = mutableMapOf()
        if (!keyword.isNullOrEmpty()) {
            // The store after-sales search sends its keyword under the key "request".
            paramMap["request"] = keyword
        }

        request(
            { homeRequestCoroutine.getAfterSalesListForStore(map, paramMap) },
            {
                orderPage++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                orderAfterDataState.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AfterSalesListBean>()
                )
                orderAfterDataState.value = listDataUiState
            },
            isShowLoading = isShowLoading
        )
    }


    /**
     * 删除订单
     */
    fun factoryDeleteOrder(
        id: String? = "",
        isShowLoading: Boolean = true,
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // A null or empty id leaves the map empty, and the delete request is still sent without an
        // id.
        if (!id.isNullOrEmpty()) {
            map["id"] = id
        }

        request(
            { homeRequestCoroutine.factoryDeleteOrder(map) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                deleteDataState.value = dataUiState
            },
            {
                // Failure publishes a plain Any() as data so the DataUiState always has a non-null
                // value, with the error in errorMsg.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.errorMsg
                )
                deleteDataState.value = dataUiState
            },
            isShowLoading
        )
    }


    /**
     * 确认收货
     */
    fun factoryOrderReceived(
        id: String? = "",
        isShowLoading: Boolean = true,
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        if (!id.isNullOrEmpty()) {
            // As with delete, a missing id produces an empty map and the request still goes out.
            map["id"] = id
        }

        request(
            { homeRequestCoroutine.factoryOrderReceived(map) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                // On success, observers receive the raw API response as data.
                receivedDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.errorMsg
                )
                receivedDataState.value = dataUiState
            },
            isShowLoading
        )
    }


    /**
     * 获取各个类型订单数量
     */
    fun getOrderNum(
        keyword: String? = "",
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        if (!keyword.isNullOrEmpty()) {
            // The counts take the same "Keyword" filter key as the factory order list, so the
            // numbers can match an active search.
            map["Keyword"] = keyword
        }

        request(
            { homeRequestCoroutine.getOrderNum(map) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                orderNumDataState.value = dataUiState
            },
            {
                // Failure publishes an empty OrderNumBean so observers can read counts without a
                // null check.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = OrderNumBean(),
                    errorMsg = it.errorMsg
                )
                orderNumDataState.value = dataUiState
            },
            isShowLoading = false
        )
    }


}
