/*
 * Loads warehouse data from the HTTP API for several screens and publishes each result as a UI
 * state on its own observable field. There is a warehouse list, one warehouse's home data, dated
 * in-bound records, outgoing records and inventory goods. Each method builds an ordered parameter
 * map, adds optional filters only when they are non-empty, runs the request on the IO scheduler
 * and writes the success or error state on the main thread. The four paged lists each keep a page
 * counter. A refresh resets it to 1 and only a successful response advances it. The two per-row
 * goods lookups are unpaged and tag their result with the row position that asked for it.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.bean.factory.WarehouseRecordDateBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WarehouseModel : BaseViewModel() {
    /**
     * Page counters for the four paged lists, each owned by one method. Each is sent as "p", reset
     * to 1 when isRefresh is true, and incremented only in that method's success callback. A
     * failed request therefore leaves the counter alone, and the next call asks for the same page
     * again.
     */
    private var warehouseListPage = 1
    private var datePage = 1
    private var outgoingPage = 1
    private var inventoryPage = 1
    /**
     * List states carry isRefresh so observers can tell a first page that replaces the list from a
     * later page that should be appended.
     */
    var warehouseListState = UnPeekLiveData<ListDataUiState<WareHouseListBean>>()
    /**
     * Single-object state for one warehouse's home data, filled by getWarehouseHomeData.
     */
    var warehouseHomeDataState = UnPeekLiveData<DataUiState<WareHouseListBean>>()
    var dateState = UnPeekLiveData<ListDataUiState<WarehouseRecordDateBean>>()
    /**
     * dateGoodsState and outgoingGoodsState carry the goods for one parent row, and parentPosition
     * names the row they belong to. inventoryGoodsState is a normal paged list.
     */
    var dateGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()
    var inventoryGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()
    var outgoingState = UnPeekLiveData<ListDataUiState<OutgoingRecordBean>>()
    var outgoingGoodsState =
            UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()

    /**
     * Loads one page of the warehouse list, optionally filtered by keyword and by the cached shop
     * uid when opened from the merchant side. The caller passes isRefresh = true for the first
     * page and false to load more.
     */
    fun getWarehouseListData(isRefresh: Boolean, keyword: String = "", isFromMerchant: Boolean) {
        if (isRefresh) {
            // Starting over from page 1 is what lets a refresh replace the list instead of
            // appending to it.
            warehouseListPage = 1
        }
        // LinkedHashMap keeps insertion order, so parameters reach postRequestMap in the order
        // they are added, with "p" first.
        val map = LinkedHashMap<String, Any>()
        map["p"] = warehouseListPage
        // An empty keyword is left out of the request entirely, not sent as an empty value.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        // shop_uid is added only when both conditions hold. A merchant caller with no cached uid
        // sends the same request as a non-merchant caller.
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }

        // The request runs on the IO scheduler and both callbacks run on the main thread, which is
        // where assigning a LiveData value is allowed.
        HttpCall.apiService.getWarehouseListData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<WareHouseListBean>>() {
                override fun _OnSuccess(bean: List<WareHouseListBean>?) {
                    // Example: a refresh sends p=1 and success moves the counter to 2, so the next
                    // load-more sends p=2.
                    warehouseListPage++
                    val listAll = ArrayList<WareHouseListBean>()
                    // A null response body is treated the same as an empty list, so listData is
                    // never null.
                    if (!bean.isNullOrEmpty()) {
                        listAll.addAll(bean)
                    }
                    // hasMore is simply "this page had items", so paging ends only after an empty
                    // page arrives. Example: pages 1 to 3 return items and page 4 returns none,
                    // giving isEmpty true, hasMore false and isFirstEmpty false. isFirstEmpty is
                    // true only when a refresh itself comes back empty.
                    warehouseListState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = listAll
                    )
                }

                // On error the list is empty and isRefresh is echoed back, so the observer knows
                // whether a refresh or a load-more failed.
                override fun onError(code: Int, msg: String) {
                    warehouseListState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<WareHouseListBean>()
                    )
                }

            })
    }

    /**
     * Fetches the summary object for one warehouse, with house_id and shop_uid added under the
     * same non-empty rules as the list. It is unpaged.
     */
    fun getWarehouseHomeData(warehouseId: String = "", isFromMerchant: Boolean) {

        val map = LinkedHashMap<String, Any>()
        if (!warehouseId.isNullOrEmpty()) {
            map["house_id"] = warehouseId
        }

        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }

        HttpCall.apiService.getWarehouseHomeData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<WareHouseListBean>() {
                override fun _OnSuccess(bean: WareHouseListBean?) {
                    // bean is passed through as received and may be null on success.
                    warehouseHomeDataState.value = DataUiState(isSuccess = true, data = bean)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure a freshly constructed WareHouseListBean is published instead of
                    // null, together with the message.
                    warehouseHomeDataState.value =
                            DataUiState(
                                isSuccess = false,
                                data = WareHouseListBean(),
                                errorMsg = msg
                            )
                }

            })
    }

    /**
     * Loads one page of dated in-bound records for a warehouse, filtered by keyword and date when
     * those are given. Its paging follows the same rules as getWarehouseListData but uses
     * datePage.
     */
    fun getWarehouseRecordDate(
            isRefresh: Boolean,
            warehouseId: String = "",
            keyword: String = "",
            warehouseDate: String = "",
            isFromMerchant: Boolean
    ) {
        if (isRefresh) {
            datePage = 1
        }
        val map = LinkedHashMap<String, Any>()
        map["p"] = datePage
        if (!warehouseId.isNullOrEmpty()) {
            map["house_id"] = warehouseId
        }
        // This request always sends type "1", and getWarehouseRecordGoods always sends type "2".
        // The other filters are built the same way in both.
        map["type"] = "1"
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        if (!warehouseDate.isNullOrEmpty()) {
            map["house_date"] = warehouseDate
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.apiService.getWarehouseRecordDate(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<WarehouseRecordDateBean>>() {
                override fun _OnSuccess(bean: List<WarehouseRecordDateBean>?) {
                    // Advanced only on success, in the same way as warehouseListPage.
                    datePage++
                    val listAll = ArrayList<WarehouseRecordDateBean>()
                    if (!bean.isNullOrEmpty()) {
                        listAll.addAll(bean)
                    }
                    // The flags are derived exactly as in the warehouse list: empty means no more
                    // pages, and an empty refresh sets isFirstEmpty.
                    dateState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = listAll
                    )
                }

                override fun onError(code: Int, msg: String) {
                    dateState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<WarehouseRecordDateBean>()
                    )
                }

            })
    }

    /**
     * Fetches the goods behind one record row in a single unpaged request. position is the row
     * index in the caller's list, so it is returned with the result.
     */
    fun getWarehouseRecordGoods(
            warehouseId: String = "",
            keyword: String = "",
            warehouseDate: String = "",
            position: Int,
            isFromMerchant: Boolean
    ) {
        val map = LinkedHashMap<String, Any>()
        if (!warehouseId.isNullOrEmpty()) {
            map["house_id"] = warehouseId
        }
        // There is no page parameter here, and no page counter is read or changed.
        map["type"] = "2"
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        if (!warehouseDate.isNullOrEmpty()) {
            map["house_date"] = warehouseDate
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }

        HttpCall.apiService.getWarehouseRecordGoods(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    val listAll = ArrayList<FactoryByDateGoodsInfoBean>()
                    if (!bean.isNullOrEmpty()) {
                        listAll.addAll(bean)
                    }
                    // isRefresh is fixed to true and isFirstEmpty follows emptiness alone, because
                    // every result is a complete list for one row. parentPosition lets the
                    // observer attach the goods to the row that asked, even if several rows are
                    // loading.
                    dateGoodsState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = bean.isNullOrEmpty(),
                        listData = listAll,
                        parentPosition = position
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // The error state is also marked as a refresh with an empty list.
                    dateGoodsState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = true,
                        listData = arrayListOf<FactoryByDateGoodsInfoBean>()
                    )
                }

            })
    }

    /**
     * Loads one page of outgoing records with optional warehouse, keyword, date and merchant
     * filters, using outgoingPage for paging.
     */
    fun getOutgoingRecord(
            isRefresh: Boolean,
            warehouseId: String = "",
            keyword: String = "",
            warehouseDate: String = "",
            isFromMerchant: Boolean
    ) {
        if (isRefresh) {
            outgoingPage = 1
        }
        val map = LinkedHashMap<String, Any>()
        map["p"] = outgoingPage
        if (!warehouseId.isNullOrEmpty()) {
            map["house_id"] = warehouseId
        }
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        if (!warehouseDate.isNullOrEmpty()) {
            map["house_date"] = warehouseDate
        }
        if (!warehouseDate.isNullOrEmpty()) {
            map["house_date"] = warehouseDate
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.apiService.getOutgoingRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<OutgoingRecordBean>>() {
                override fun _OnSuccess(bean: List<OutgoingRecordBean>?) {
                    // Incremented before the state is published, so the page value is already
                    // updated by the time observers react.
                    outgoingPage++
                    val listAll = ArrayList<OutgoingRecordBean>()
                    if (!bean.isNullOrEmpty()) {
                        listAll.addAll(bean)
                    }
                    // Same flag rules as the other paged lists. An empty page ends paging, and it
                    // counts as first-empty only on a refresh.
                    outgoingState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = listAll
                    )
                }

                override fun onError(code: Int, msg: String) {
                    outgoingState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<OutgoingRecordBean>()
                    )
                }

            })
    }

    /**
     * Fetches the goods of one outgoing order in a single unpaged request. The request carries
     * only orderno, and only when it is non-empty. No shop_uid or page parameter is sent.
     */
    fun getOutgoingRecordGoods(warehouseId: String = "", orderno: String = "", position: Int) {
        val map = LinkedHashMap<String, Any>()
        if (!orderno.isNullOrEmpty()) {
            map["orderno"] = orderno
        }
        HttpCall.apiService.getOutgoingRecordGoods(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    val listAll = ArrayList<FactoryByDateGoodsInfoBean>()
                    if (!bean.isNullOrEmpty()) {
                        listAll.addAll(bean)
                    }
                    // Like getWarehouseRecordGoods, the result is a whole list for one row, tagged
                    // with that row's position.
                    outgoingGoodsState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = bean.isNullOrEmpty(),
                        listData = listAll,
                        parentPosition = position
                    )
                }

                override fun onError(code: Int, msg: String) {
                    outgoingGoodsState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = true,
                        listData = arrayListOf<FactoryByDateGoodsInfoBean>()
                    )
                }

            })
    }

    /**
     * Loads one page of inventory goods for a warehouse, with optional keyword and merchant
     * filters, using inventoryPage for paging.
     */
    fun getHouseInventoryData(isRefresh: Boolean, warehouseId: String = "", keyword: String = "", isFromMerchant: Boolean) {
        if (isRefresh) {
            inventoryPage = 1
        }
        val map = LinkedHashMap<String, Any>()
        map["p"] = inventoryPage
        if (!warehouseId.isNullOrEmpty()) {
            map["house_id"] = warehouseId
        }
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            map["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.apiService.getHouseInventoryData(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                    override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                        // A failed page leaves inventoryPage unchanged, so the next load-more asks
                        // for the same page again.
                        inventoryPage++
                        val listAll = ArrayList<FactoryByDateGoodsInfoBean>()
                        if (!bean.isNullOrEmpty()) {
                            listAll.addAll(bean)
                        }
                        // An empty page sets hasMore to false. If that page was a refresh,
                        // isFirstEmpty is also set, which lets the screen show an empty view
                        // instead of an end-of-list marker.
                        inventoryGoodsState.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = bean.isNullOrEmpty(),
                                hasMore = !bean.isNullOrEmpty(),
                                isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                                listData = listAll
                        )
                    }

                    override fun onError(code: Int, msg: String) {
                        inventoryGoodsState.value = ListDataUiState(
                                isSuccess = false,
                                errMessage = msg,
                                isRefresh = isRefresh,
                                listData = arrayListOf<FactoryByDateGoodsInfoBean>()
                        )
                    }

                })
    }
}
