/*
 * A view model that requests agent lists, agent home data, outgoing goods, outgoing orders and
 * their details, order goods, order sign-off, daily summaries, agent records, inventory and
 * summary lists from the API service, and publishes each result on its own UnPeekLiveData field.
 * Most methods build a parameter map that leaves out null or empty arguments, pass it through
 * ConverterParamUtils.postRequestMap, run the call on the io scheduler and handle the
 * CommonResponse callbacks on the Android main thread, where the field's value is set. Four paged
 * lists keep separate page counters that reset to 1 on refresh and advance only on success, so a
 * load-more call must follow a successful earlier page. Errors publish a failed state carrying the
 * message, with an empty list or a default-built bean.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AgentSummaryBean
import com.belvito.common.bean.factory.AgentListBean
import com.belvito.common.bean.factory.CreateOutgoingOrderBean
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.bean.factory.OutgoingOrderDetailBean
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

/**
 * Every state field is read by the UI, and every write to one happens inside a main-thread
 * callback, which is why plain value assignment is used rather than postValue.
 */
class AgentModel : BaseViewModel() {
    /**
     * Next page number to send as "p" for the agent list; starts at 1, is reset by a refresh and
     * goes up by one after each successful response.
     */
    private var agentListPage = 1

    var agentListState = UnPeekLiveData<ListDataUiState<AgentListBean>>()

    /**
     * 获取经销商列表
     * @param isFromMerchant 是否来自商户端
     */
    fun getAgentList(isRefresh: Boolean, keyword: String? = "", isFromMerchant: Boolean) {
        // A refresh always restarts from the first page; for example, after pages 1 and 2 have
        // loaded the counter is 3, and a refresh sends p=1 instead.
        if (isRefresh) {
            agentListPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = agentListPage
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        // shop_uid is added only on the merchant side and only when a cached uid exists; otherwise
        // the request carries no shop filter.
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        // The request runs on an io thread and its result is delivered on the main thread, so the
        // counter updates and LiveData writes below happen on the main thread.
        HttpCall.getApiService().getAgentList(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<AgentListBean>>() {
                override fun _OnSuccess(bean: List<AgentListBean>?) {
                    // The counter advances even when the page comes back empty, so a later
                    // load-more asks for the page after the empty one rather than repeating it.
                    agentListPage++
                    val arrayList: ArrayList<AgentListBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    // hasMore is just "this page was non-empty", so a full last page still reports
                    // true and only the next, empty response reports false; isFirstEmpty is true
                    // only for an empty refresh, so an empty load-more gives isEmpty=true,
                    // hasMore=false, isFirstEmpty=false.
                    val refreshUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(), hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = arrayList
                    )
                    agentListState.value = refreshUiState
                }

                // The page counter is left unchanged on error, so retrying the same call asks for
                // the same page again.
                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<AgentListBean>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = ArrayList()
                    )
                    agentListState.value = refreshUiState
                }

            })
    }

    /**
     * 经销商首页获取首页数据
     * @param isFromMerchant 是否来自商户端
     */
    var agentHomeDataState = UnPeekLiveData<DataUiState<AgentListBean>>()
    /**
     * agents_uid is sent only when agentId is non-empty; shop_uid follows the same merchant rule
     * as the agent list.
     */
    fun getAgentHomeData(agentId: String?, isFromMerchant: Boolean) {
        val map = mutableMapOf<String, Any>()
        if (!agentId.isNullOrEmpty()) {
            map["agents_uid"] = agentId
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getAgentHomeData(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AgentListBean>() {
                override fun _OnSuccess(bean: AgentListBean?) {
                    // A successful response may still carry a null bean, which is passed through
                    // unchanged as data.
                    val refreshUiState = DataUiState<AgentListBean>(
                        true,
                        data = bean
                    )
                    agentHomeDataState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    // On failure observers get a blank AgentListBean rather than null, together
                    // with the error message.
                    val refreshUiState = DataUiState(
                        false, data = AgentListBean(), msg
                    )
                    agentHomeDataState.value = refreshUiState
                }
            })
    }

    /**
     * Holds the outgoing goods list; it is not paged, so each result replaces the whole list.
     */
    var outgoingGoodsState = UnPeekLiveData<ListDataUiState<OutgoingGoodsBean>>()

    /**
     * 出库申请获取商品列表
     */
    fun getOutgoingGoodsList(keyword: String? = "") {
        val map = mutableMapOf<String, Any>()
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        // No page number is sent, so every call returns the full matching list for the keyword.
        HttpCall.getApiService().getOutgoingGoodsList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<OutgoingGoodsBean>>() {
                override fun _OnSuccess(bean: List<OutgoingGoodsBean>?) {
                    val arrayList: ArrayList<OutgoingGoodsBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    // isRefresh is fixed to true here, so isFirstEmpty always equals isEmpty.
                    val refreshUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = bean.isNullOrEmpty(),
                        listData = arrayList
                    )
                    outgoingGoodsState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<OutgoingGoodsBean>(
                        isSuccess = false,
                        isRefresh = true,
                        errMessage = msg,
                        listData = ArrayList()
                    )
                    outgoingGoodsState.value = refreshUiState
                }

            })

    }
    /**
     * Receives the result of creating an outgoing order.
     */
    var orderGoodsState = UnPeekLiveData<DataUiState<CreateOutgoingOrderBean>>()

    /**
     * 出库申请
     * @param content 出库申请商品[[{"id":1,"num":1,"price":7550},{"id":2,"num":1,"price":5850}]]
     * @param province 收货人省
     * @param city 收货人市
     * @param area 收货人区
     * @param address 收货人详细地址
     * @param name 收货人姓名
     * @param mobile 收货人电话
     */
    fun createOutgoingOrder(
        content: String?,
        province: String?,
        city: String?,
        area: String?,
        address: String?,
        name: String?,
        mobile: String?
    ) {
        // Each field is added only when non-empty, so a missing argument is absent from the
        // request rather than sent blank; content is passed through as the caller-built JSON
        // string, in the shape shown above.
        val map = mutableMapOf<String, Any>()
        if (!content.isNullOrEmpty()) {
            map["content"] = content
        }
        if (!name.isNullOrEmpty()) {
            map["name"] = name
        }
        if (!mobile.isNullOrEmpty()) {
            map["mobile"] = mobile
        }
        if (!province.isNullOrEmpty()) {
            map["province"] = province
        }
        if (!city.isNullOrEmpty()) {
            map["city"] = city
        }
        if (!area.isNullOrEmpty()) {
            map["area"] = area
        }
        if (!address.isNullOrEmpty()) {
            map["address"] = address
        }
        // The map is sent as given, without checking that the receiver fields are present; any
        // validation happens before this call or on the server.
        HttpCall.getApiService().createOutgoingOrder(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CreateOutgoingOrderBean>() {
                override fun _OnSuccess(bean: CreateOutgoingOrderBean?) {
                    val refreshUiState = DataUiState<CreateOutgoingOrderBean>(
                        true,
                        data = bean
                    )
                    orderGoodsState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    // A failed creation publishes a blank CreateOutgoingOrderBean with the
                    // message, so observers never receive null data on error.
                    val refreshUiState = DataUiState(
                        false, data = CreateOutgoingOrderBean(), msg
                    )
                    orderGoodsState.value = refreshUiState
                }
            })
    }

    /**
     * Receives the detail of one outgoing order.
     */
    var orderDetailState = UnPeekLiveData<DataUiState<OutgoingOrderDetailBean>>()

    /**
     * 出库订单详情
     * @param orderNo 订单号
     */
    fun outgoingOrderDetail(orderNo: String?) {
        // With an empty or null orderNo the request is sent without orderno.
        val map = mutableMapOf<String, Any>()
        if (!orderNo.isNullOrEmpty()) {
            map["orderno"] = orderNo
        }
        HttpCall.getApiService().outgoingOrderDetail(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OutgoingOrderDetailBean>() {
                override fun _OnSuccess(bean: OutgoingOrderDetailBean?) {
                    val refreshUiState = DataUiState<OutgoingOrderDetailBean>(
                        true,
                        data = bean
                    )
                    orderDetailState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    val refreshUiState = DataUiState(
                        false, data = OutgoingOrderDetailBean(), msg
                    )
                    orderDetailState.value = refreshUiState
                }
            })
    }

    /**
     * Filled only by getAgentSummary below.
     */
    var agentSummaryState = UnPeekLiveData<DataUiState<AgentSummaryBean>>()
    /**
     * Goods of one order record, tagged with the list position that asked for them.
     */
    var recordGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()

    /**
     * 获取经销商进出货订单中的商品信息
     * @param orderno 订单号
     * @param position 自定义参数，区分点击item
     */
    fun getOutgoingRecordGoods(orderno: String? = "", position: Int) {
        // orderno defaults to "", which leaves the key out of the request.
        val map = mutableMapOf<String, Any>()
        if (!orderno.isNullOrEmpty()) {
            map["orderno"] = orderno
        }
        HttpCall.getApiService().getOutgoingRecordGoods(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    val arrayList: ArrayList<FactoryByDateGoodsInfoBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    // parentPosition carries the caller's position so the observer can attach the
                    // goods to the item that was tapped; as a single-shot list it is always marked
                    // as a refresh.
                    val refreshUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = bean.isNullOrEmpty(),
                        listData = arrayList,
                        parentPosition = position,
                    )
                    recordGoodsState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<FactoryByDateGoodsInfoBean>(
                        isSuccess = false, isRefresh = true, errMessage = msg, listData = ArrayList()
                    )
                    // The error state is built without parentPosition, so an observer cannot tell
                    // from it which item's request failed.
                    recordGoodsState.value = refreshUiState
                }
            })
    }

    /**
     * Receives the outcome of signing for an order; the success state also carries the tapped
     * position.
     */
    var agentSignState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * 经销商签收订单
     * @param orderNo 订单号
     * @param position 自定义参数，区分点击item
     */
    fun agentSign(orderNo: String?, position: Int) {
        val map = mutableMapOf<String, Any>()
        if (!orderNo.isNullOrEmpty()) {
            map["orderno"] = orderNo
        }
        HttpCall.getApiService().agentSign(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // position is passed as the third argument so the observer can update the item
                    // that was signed.
                    val refreshUiState = DataUiState<Any>(
                        true,
                        data = bean,
                        position
                    )
                    agentSignState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    // The failure state carries the message instead of the position, and a plain
                    // Any() as data.
                    val refreshUiState = DataUiState(
                        false, data = Any(), msg
                    )
                    agentSignState.value = refreshUiState
                }
            })
    }

    /**
     * 获取经销商当日进出货数据
     */
    fun getAgentSummary() {
        // Sends no parameters of its own; the null map goes straight to postRequestMap.
        HttpCall.getApiService().getAgentSummary(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AgentSummaryBean>() {
                override fun _OnSuccess(bean: AgentSummaryBean?) {
                    val refreshUiState = DataUiState<AgentSummaryBean>(
                        true, data = bean
                    )
                    agentSummaryState.value = refreshUiState
                }

                override fun onError(code: Int, msg: String) {
                    // On failure observers get a blank AgentSummaryBean with the message.
                    val refreshUiState = DataUiState(
                        false, data = AgentSummaryBean(), msg
                    )
                    agentSummaryState.value = refreshUiState
                }
            })
    }


    /**
     * Agent in/out records, filled page by page by getAgentRecord.
     */
    var outgoingState = UnPeekLiveData<ListDataUiState<OutgoingRecordBean>>()
    /**
     * Next page number for getAgentRecord; same reset and increment rules as agentListPage.
     */
    private var outgoingPage = 1

    /**
     * 经销商出入库记录
     * @param isRefresh 是否刷新
     * @param agentId 经销商id
     * @param keyword 搜索关键字
     */
    fun getAgentRecord(
        isRefresh: Boolean,
        agentId: String?,
        keyword: String?,
        agentDate: String?,
        isFromNotSigned: Boolean,
        isFromMerchant: Boolean,
    ) {
        // A refresh restarts from page 1 while keeping the filter arguments given in this call;
        // the caller must pass the same filters on load-more for the pages to match.
        if (isRefresh) {
            outgoingPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = outgoingPage
        if (!agentId.isNullOrEmpty()) {
            map["agents_uid"] = agentId
        }
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        if (!agentDate.isNullOrEmpty()) {
            map["agents_date"] = agentDate
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        // Unlike the optional filters, state is always sent: "1" when opened from the not-signed
        // view, otherwise "0".
        map["state"] = if (isFromNotSigned) "1" else "0"
        HttpCall.getApiService().getAgentRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<OutgoingRecordBean>>() {
                // Advanced before building the state, on every successful response including an
                // empty one.
                override fun _OnSuccess(bean: List<OutgoingRecordBean>?) {
                    outgoingPage++
                    val arrayList: ArrayList<OutgoingRecordBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    // Same flag rules as the agent list: an empty refresh sets isFirstEmpty, an
                    // empty later page only ends hasMore.
                    val refreshUiState = ListDataUiState(
                        isSuccess = true, isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(), hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = arrayList
                    )
                    outgoingState.value = refreshUiState
                }

                // The page counter stays put on error, so the next call asks for the same page.
                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<OutgoingRecordBean>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = ArrayList()
                    )
                    outgoingState.value = refreshUiState
                }

            })
    }

    /**
     * Next page number for inventory data; reset to 1 by a refresh and advanced only on success.
     */
    private var inventoryPage = 1
    /**
     * Inventory goods list; a separate field from recordGoodsState although both hold
     * FactoryByDateGoodsInfoBean.
     */
    var inventoryGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()

    /**
     * 经销商库存数据
     * @param agentId 经销商id
     * @param keyword 搜索关键字
     * @param isFromMerchant 是否来自商户端
     */
    fun getAgentInventoryData(
        isRefresh: Boolean,
        agentId: String? = "",
        keyword: String? = "",
        isFromMerchant: Boolean
    ) {
        // For example, after two successful load-mores the counter is 3; a refresh sends p=1 and a
        // success then moves it to 2.
        if (isRefresh) {
            inventoryPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = inventoryPage
        if (!agentId.isNullOrEmpty()) {
            map["agents_uid"] = agentId
        }
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        // shop_uid is attached only on the merchant side with a non-empty cached uid.
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getAgentInventoryData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    // Incremented on any success, so an empty page still moves the counter on.
                    inventoryPage++
                    val arrayList: ArrayList<FactoryByDateGoodsInfoBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    val refreshUiState = ListDataUiState(
                        isSuccess = true, isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(), hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = arrayList
                    )
                    inventoryGoodsState.value = refreshUiState
                }

                // A failed load keeps isRefresh from the call, so the UI can tell a failed refresh
                // from a failed load-more.
                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<FactoryByDateGoodsInfoBean>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = ArrayList()
                    )
                    inventoryGoodsState.value = refreshUiState
                }

            })
    }

    /**
     * Home-page list of pending or past records, paged separately from outgoingState even though
     * it holds the same record type.
     */
    var agentSummaryListState = UnPeekLiveData<ListDataUiState<OutgoingRecordBean>>()

    /**
     * Next page number for getAgentSummaryList, with the same reset and increment rules as the
     * other paged lists.
     */
    private var agentSummaryPage = 1

    /**
     * 首页待签收/出入库记录
     * @param state 订单状态筛选
     */
    fun getAgentSummaryList(
        isRefresh: Boolean,
        state: String?
    ) {
        if (isRefresh) {
            agentSummaryPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = agentSummaryPage
        // Here state is left out when empty, unlike getAgentRecord, which always sends "0" or "1".
        if (!state.isNullOrEmpty()) {
            map["state"] = state
        }
        HttpCall.getApiService().getAgentSummaryList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<OutgoingRecordBean>>() {
                override fun _OnSuccess(bean: List<OutgoingRecordBean>?) {
                    // Advanced on every successful response, including an empty page.
                    agentSummaryPage++
                    val arrayList: ArrayList<OutgoingRecordBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        arrayList.addAll(bean)
                    }
                    // Same flag rules as the other paged lists: isFirstEmpty only for an empty
                    // refresh, hasMore only for a non-empty page.
                    val refreshUiState = ListDataUiState(
                        isSuccess = true, isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(), hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = arrayList
                    )
                    agentSummaryListState.value = refreshUiState
                }

                // The counter is not changed on failure, and the failed state carries an empty
                // list and the message.
                override fun onError(code: Int, msg: String) {
                    val refreshUiState = ListDataUiState<OutgoingRecordBean>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = ArrayList()
                    )
                    agentSummaryListState.value = refreshUiState
                }

            })
    }

}
