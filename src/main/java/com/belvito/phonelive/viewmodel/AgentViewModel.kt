/*
 * Loads an agent store's paged inventory and stock lists, two count values and one order's detail,
 * and submits new orders, publishing each outcome into its own UnPeekLiveData. Every method builds
 * a LinkedHashMap of parameters that leaves out null or empty arguments. It hands a
 * homeRequestCoroutine call to request together with a success lambda and a failure lambda, and
 * wraps the result in a ListDataUiState or a DataUiState. The two list loaders follow the same
 * paging rule: a refresh resets the page to 1, and only a successful response advances it. A
 * caller should therefore pass isRefresh as true for the first load after the store or keyword
 * changes.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AgentDeliveryOrderList
import com.belvito.common.bean.AgentInventoryDetail
import com.belvito.common.bean.AgentStockOutList
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class AgentViewModel : BaseViewModel() {

    /**
     * Next page to request for the inventory list. It starts at 1 and advances by one after each
     * successful load.
     */
    var inventoryPage = 1

    /**
     * Next page to request for the stock list, kept apart from inventoryPage so the two lists can
     * page on their own.
     */
    var pageNumber = 1

    /**
     * Receives every result of getAgentInventoryListByStoreId, success or failure, and its element
     * type is AgentDeliveryOrderList.
     */
    var  agentDeliveryOrderListDataState = UnPeekLiveData<ListDataUiState<AgentDeliveryOrderList>>()
    /**
     * Receives every result of getAgentStockListByStoreId.
     */
    var  agentStockOutistDataState = UnPeekLiveData<ListDataUiState<AgentStockOutList>>()
    /**
     * Both count holders carry the server value as a String, and an empty string when the call
     * fails.
     */
    var  agentDeliveryOrdersCountDataState = UnPeekLiveData<DataUiState<String>>()
    var  agentStockTotalCountAppDataState = UnPeekLiveData<DataUiState<String>>()
    /**
     * Receives the result of getAgentDeliveryOrderDetail; on failure it holds a blank
     * AgentInventoryDetail rather than null.
     */
    var  agentDeliveryOrderDetailDataState = UnPeekLiveData<DataUiState<AgentInventoryDetail>>()
    /**
     * Receives the server's String reply to createAgentDeliveryOrder.
     */
    var  createAgentDeliveryOrderDataState = UnPeekLiveData<DataUiState<String>>()

    /**
     * 获取代理店库存列表
     */
    fun getAgentInventoryListByStoreId(isRefresh: Boolean,storeId : String? = "", keyword : String? ="",isShowLoading : Boolean =false) {
        // A load-more call keeps the current page, so calling again with isRefresh false after a
        // failed load asks for the same page.
        if (isRefresh) {
            inventoryPage = 1
        }
        val pageMap: MutableMap<String, Any> = LinkedHashMap()
        // The page size is fixed at 20. For example, after two successful loads inventoryPage is 3
        // and the next call asks for items 41 to 60.
        pageMap["page"] = inventoryPage
        pageMap["size"] = 20
        // Filters go in a map separate from paging. Null and empty values are both skipped, so
        // leaving out storeId and passing an empty one build the same request.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!storeId.isNullOrEmpty()){
            params["StoreId"] = storeId
        }
        if (!keyword.isNullOrEmpty()){
            params["Keyword"] = keyword
        }
        request(
            { homeRequestCoroutine.getAgentInventoryListByStoreId(pageMap,params) },
            {
                // The page moves forward before the state is published, so an observer that asks
                // for more right away reads the next page number.
                inventoryPage++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                // isFirstEmpty is true only when a refresh returns nothing. For example, a refresh
                // with 0 items sets both isEmpty and isFirstEmpty, while an empty load-more sets
                // isEmpty alone.
                agentDeliveryOrderListDataState.value = listDataUiState
            },
            {
                // On failure the page number stays as it was and an empty list is sent with the
                // error message. isRefresh is kept so the observer can tell a failed refresh from
                // a failed load-more.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AgentDeliveryOrderList>()
                )
                agentDeliveryOrderListDataState.value = listDataUiState
            },
            isShowLoading
        )
    }


    /**
     *根据店铺获取库存列表
     */
    fun getAgentStockListByStoreId(isRefresh: Boolean,storeId : String? = "", keyword : String? ="",isShowLoading : Boolean =false) {
        // Only this method resets pageNumber, so refreshing the inventory list leaves the stock
        // list's position alone.
        if (isRefresh) {
            pageNumber = 1
        }
        val pageMap: MutableMap<String, Any> = LinkedHashMap()
        pageMap["page"] = pageNumber
        pageMap["size"] = 20
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!storeId.isNullOrEmpty()){
            params["StoreId"] = storeId
        }
        if (!keyword.isNullOrEmpty()){
            params["Keyword"] = keyword
        }
        request(
            { homeRequestCoroutine.getAgentStockListByStoreId(pageMap,params) },
            {
                // As with inventoryPage, the stock list page only moves forward on success.
                pageNumber++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                agentStockOutistDataState.value = listDataUiState
            },
            {
                // Failure has the same shape as in the inventory loader: an empty
                // AgentStockOutList list, the error text, and no change to pageNumber.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AgentStockOutList>()
                )
                agentStockOutistDataState.value = listDataUiState
            },
            isShowLoading
        )
    }

    /**
     * 拿货记录数量
     */
    fun getAgentDeliveryOrdersCount(storeId : String? = "",isShowLoading : Boolean =false) {
        // With no storeId the request is sent with an empty parameter map.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!storeId.isNullOrEmpty()){
            params["StoreId"] = storeId
        }
        request(
            { homeRequestCoroutine.getAgentDeliveryOrdersCount(params) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                agentDeliveryOrdersCountDataState.value = dataUiState
            },
            {
                // Failure still sets data to an empty string, so observers should check isSuccess
                // before reading data.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = "",
                    errorMsg = it.errorMsg
                )
                agentDeliveryOrdersCountDataState.value = dataUiState
            },
            isShowLoading
        )
    }


    /**
     * 取出库存对应商品件数
     */
    fun getAgentStockTotalCountApp(storeId : String? = "",isShowLoading : Boolean =false) {
        // Builds the same single-key map as the delivery order count, and publishes to a separate
        // holder.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!storeId.isNullOrEmpty()){
            params["StoreId"] = storeId
        }
        request(
            { homeRequestCoroutine.getAgentStockTotalCountApp(params) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                agentStockTotalCountAppDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = "",
                    errorMsg = it.errorMsg
                )
                agentStockTotalCountAppDataState.value = dataUiState
            },
            isShowLoading
        )
    }


    /**
     * 代理店每次拿货详情
     */
    fun getAgentDeliveryOrderDetail(id : String? = "",isShowLoading : Boolean =false) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Only Id is sent; a null or empty id sends an empty map.
        if (!id.isNullOrEmpty()){
            params["Id"] = id
        }
        request(
            { homeRequestCoroutine.getAgentDeliveryOrderDetail(params) },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                agentDeliveryOrderDetailDataState.value = dataUiState
            },
            {
                // Failure publishes a freshly constructed AgentInventoryDetail, so observers never
                // receive null data from this holder.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = AgentInventoryDetail(),
                    errorMsg = it.errorMsg
                )
                agentDeliveryOrderDetailDataState.value = dataUiState
            },
            isShowLoading
        )
    }


    /**
     * 代理店下单
     */
    fun createAgentDeliveryOrder(storeId : String? = "",customerName : String? = "",mobilePhone:String?="",remark : String? = "",items : List<AgentStockOutList>? = null,isShowLoading : Boolean =true) {
        // Keys in this map start lowercase and the phone key is spelled mobilephone, unlike the
        // StoreId key used by the other methods.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!storeId.isNullOrEmpty()){
            params["storeId"] = storeId
        }
        if (!customerName.isNullOrEmpty()){
            params["customerName"] = customerName
        }
        if (!mobilePhone.isNullOrEmpty()){
            params["mobilephone"] = mobilePhone
        }
        if (!remark.isNullOrEmpty()){
            params["remark"] = remark
        }

        // fastjson turns items into JSON text and then parses it back into a JSONArray, so the map
        // holds generic JSON objects rather than AgentStockOutList instances.
        val array = JSONArray.parseArray(JSON.toJSONString(items))
        params["items"] = array

        // isShowLoading defaults to true here, while every other method defaults it to false.
        request(
            {
                // The map is converted into the post body only inside the request block, after
                // every field above has been set.
                val postRequest = ConverterParamUtils.postRequest(params)
                homeRequestCoroutine.createAgentDeliveryOrder(postRequest)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                createAgentDeliveryOrderDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = "",
                    errorMsg = it.errorMsg
                )
                createAgentDeliveryOrderDataState.value = dataUiState
            },
            isShowLoading
        )
    }
}
