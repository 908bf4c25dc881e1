/*
 * Loads factory-side screens over the network and publishes each outcome, success or failure, into
 * observable UI state holders. Every method goes through the shared request helper with a call on
 * homeRequestCoroutine, then posts a DataUiState or ListDataUiState. The shop list, the nearby
 * store list and the scan record list page through results with their own counters. A refresh
 * resets that counter to 1, and only a successful load advances it, so the first call for a list
 * should pass isRefresh = true.
 */
package com.belvito.phonelive.viewmodel

import android.text.TextUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FactoryScanProductSkusBean
import com.belvito.common.bean.FactoryScanRecordBean
import com.belvito.common.bean.FactoryScanSummaryBean
import com.belvito.common.bean.factory.FactoryHome
import com.belvito.common.bean.factory.FactoryShopList
import com.belvito.common.bean.factory.NearbyStoreVo
import com.belvito.common.ext.request
import com.belvito.common.global.Global
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryModel : BaseViewModel() {

    /**
     * Next page to request for the shop list; starts at 1 and moves forward only after a
     * successful response.
     */
    private var page = 1
    /**
     * Page counter for getNearbyStoreList, shared by both of its endpoints.
     */
    private var storePage = 1
    /**
     * Page counter for getFactoryScanRecordList, following the same reset and advance rules.
     */
    private var recordPage = 1


    /**
     * Each holder gets exactly one value per request. On failure the value carries a
     * default-constructed bean or an empty list plus the error message, so observers should check
     * the success flag rather than test for null.
     */
    var factoryHomeDataState = UnPeekLiveData<DataUiState<FactoryHome>>()
    var factorySummaryDataState = UnPeekLiveData<DataUiState<FactoryScanSummaryBean>>()
    var factoryScanProductSkusDataState = UnPeekLiveData<ListDataUiState<FactoryScanProductSkusBean>>()
    var factoryShopListDataState = UnPeekLiveData<ListDataUiState<FactoryShopList>>()
    var factoryStoreListDataState = UnPeekLiveData<ListDataUiState<NearbyStoreVo>>()
    var recordDataState = UnPeekLiveData<ListDataUiState<FactoryScanRecordBean>>()

    /**
     * 厂家首页
     */
    fun getFactoryHome() {
        // Only the home request shows the loading indicator; the summary request runs silently.
        request(
            { homeRequestCoroutine.getFactoryHome() },
            {
                factoryHomeDataState.value = DataUiState(true, it)
            }, {
                // The failure value wraps an empty FactoryHome, so views bound to it render blanks
                // instead of crashing.
                factoryHomeDataState.value = DataUiState(false, FactoryHome(), it.errorMsg)
            }, isShowLoading = true
        )
    }

    /**
     * 统计信息
     */
    fun getScanSummary() {
        request(
            { homeRequestCoroutine.getScanSummary() },
            {
                factorySummaryDataState.value = DataUiState(true, it)
            }, {
                factorySummaryDataState.value = DataUiState(false, FactoryScanSummaryBean(), it.errorMsg)
            }, isShowLoading = false
        )
    }

    /**
     * 获取厂家商品sku
     */
    fun getScanProductSkus() {
        // Always asks for page 1 with up to 100 entries and keeps no counter, so each call
        // replaces the whole list.
        val queryParams = mutableMapOf<String, Any>()
        queryParams["page"] = 1
        queryParams["size"] = 100

        request(
            { homeRequestCoroutine.getScanProductSkus( queryParams) },
            {
                // isRefresh is fixed to true because this list is never appended to.
                factoryScanProductSkusDataState.value = ListDataUiState(
                    true,
                    isFirstEmpty = it.isEmpty(),
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    listData = it.list
                )
            }, {
                factoryScanProductSkusDataState.value =
                    ListDataUiState(
                        false,
                        it.errorMsg,
                        isRefresh = true,
                        isEmpty = false,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
            }, isShowLoading = false
        )
    }

    /**
     * 获取商品
     */
    fun getFactoryShopList(isRefresh: Boolean, keyword: String? = "",isShowLoading:Boolean = false) {
        // Refresh restarts from page 1; a load-more call reuses whatever page the last success
        // left.
        if (isRefresh) {
            page = 1
        }

        val queryParams = mutableMapOf<String, Any>()
        queryParams["page"] = page
        queryParams["size"] = 20

        request(
            { homeRequestCoroutine.getFactoryShopList(queryParams, keyword ?: "") },
            {

                // Advances only on success. For example, a refresh loads page 1 and leaves page at
                // 2, so the next load-more requests page 2; a failed load-more keeps 2 and retries
                // it.
                page += 1
                factoryShopListDataState.value = ListDataUiState(
                    true,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    listData = it.list
                )
            }, {
                // Failure reports hasMore false with an empty list and leaves page unchanged.
                factoryShopListDataState.value =
                    ListDataUiState(
                        false,
                        it.errorMsg,
                        isRefresh = isRefresh,
                        isEmpty = false,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
            }, isShowLoading = isShowLoading
        )
    }


    /**
     * 获取附近店铺列表
     */
    fun getNearbyStoreList(isRefresh: Boolean, keyword: String = "",address:String="", productID: String = "", productNum:Int = 1, productSkuId:String="",isShowLoading:Boolean = false) {
        // Both endpoints below share storePage. Switching between a product query and a plain
        // query without a refresh continues from the other query's page number.
        if (isRefresh) {
            storePage = 1
        }

        val queryParams = mutableMapOf<String, Any>()
        queryParams["page"] = storePage
        queryParams["size"] = 20

        val bodyParams = mutableMapOf<String, Any>()
        // Name is always sent, even when empty, while Address and ProductSkuId are added only when
        // non-empty.
        bodyParams["Name"] = keyword
        if (!TextUtils.isEmpty(address)) {
            bodyParams["Address"] = address
        }
        // Coordinates are read from Global at call time, so they reflect whatever location was
        // stored last.
        bodyParams["Longitude"] = Global.instance().longitude
        bodyParams["Latitude"] = Global.instance().latitude
        if (!TextUtils.isEmpty(productSkuId)) {
            bodyParams["ProductSkuId"] = productSkuId
        }

        // An empty productID selects the plain nearby-store endpoint. Otherwise the product-aware
        // endpoint is used with ProductId and ProductNum added. Both branches post to
        // factoryStoreListDataState with identical paging logic.
        if (TextUtils.isEmpty(productID)) {
            request(
                { homeRequestCoroutine.getNearbyStoreList(queryParams, bodyParams) },
                {
                    storePage += 1
                    factoryStoreListDataState.value = ListDataUiState(
                        true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.hasMore(),
                        listData = it.list)
                }, {
                    factoryStoreListDataState.value =
                        ListDataUiState(
                            false, it.errorMsg,
                            isRefresh = isRefresh,
                            isEmpty = false,
                            hasMore = false,
                            isFirstEmpty = false,
                            listData = arrayListOf()
                        )
                }, isShowLoading = isShowLoading
            )
        } else {
            bodyParams["ProductId"] = productID
            // productNum defaults to 1 and is sent only in this product branch.
            bodyParams["ProductNum"] = productNum
            request(
                { homeRequestCoroutine.getNearbyStoreShopList(queryParams, bodyParams) },
                {
                    storePage += 1
                    factoryStoreListDataState.value = ListDataUiState(
                        true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.hasMore(),
                        listData = it.list
                    )
                }, {
                    factoryStoreListDataState.value =
                        ListDataUiState(
                            false, it.errorMsg,
                            isRefresh = isRefresh,
                            isEmpty = false,
                            hasMore = false,
                            isFirstEmpty = false,
                            listData = arrayListOf()
                        )
                }, isShowLoading = isShowLoading
            )
        }
    }

    /**
     * 获取扫码记录列表
     */
    fun getFactoryScanRecordList(keyword:String? = "", creationTime: String? = "", isRefresh: Boolean,isShowLoading:Boolean = false) {
        // Refresh resets recordPage so a new keyword or date filter starts from the first page.
        if (isRefresh) {
            recordPage = 1
        }

        val queryParams = mutableMapOf<String, Any>()
        queryParams["page"] = recordPage
        queryParams["size"] = 20

        val bodyParams = mutableMapOf<String, Any>()
        // A filter is added only when it is non-null and non-empty, so null and "" both mean no
        // filtering on that field.
        if (!keyword.isNullOrEmpty()) {
            bodyParams["Keyword"] = keyword
        }
        if (!creationTime.isNullOrEmpty()) {
            bodyParams["CreationTime"] = creationTime
        }

        request(
            { homeRequestCoroutine.getFactoryScanRecordList(queryParams, bodyParams) },
            {
                // Incremented before posting, so an observer that immediately calls for more
                // already gets the next page number.
                recordPage += 1
                recordDataState.value = ListDataUiState(
                    true,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    listData = it.list)
            }, {
                // Error state mirrors the other lists: empty data, no more pages and recordPage
                // untouched.
                recordDataState.value =
                    ListDataUiState(
                        false, it.errorMsg,
                        isRefresh = isRefresh,
                        isEmpty = false,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
            }, isShowLoading = isShowLoading
        )
    }
}
