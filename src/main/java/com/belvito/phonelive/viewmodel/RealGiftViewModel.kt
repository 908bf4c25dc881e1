/*
 * Loads real-gift categories and three kinds of paged lists (backpack items, items another user
 * likes, recommended items and the filtered goods list) and publishes each result into an
 * UnPeekLiveData. Every paged load builds a page/size map and calls request with a success and an
 * error lambda. All of them share a single pageNumber: a refresh resets it to 1 and each success
 * moves it on by one. The liked, recommended and goods loads all post into taLikeListDataState, so
 * whatever observes it receives the result of whichever of the three finished last.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BagVo
import com.belvito.common.bean.RealGiftCategory
import com.belvito.common.bean.RealGiftVo
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class RealGiftViewModel : BaseViewModel() {

    /**
     * Filled by the request overload that takes the LiveData itself, so no success or error lambda
     * is written for the categories.
     */
    var realGiftListDataState = UnPeekLiveData<ResultState<ArrayList<RealGiftCategory>>>()
    var myPackageDataState = UnPeekLiveData<ListDataUiState<BagVo>>()
    var taLikeListDataState = UnPeekLiveData<ListDataUiState<RealGiftVo>>()
    /**
     * Next page to ask for, shared by all four paged methods. For example, a refresh sets it to 1
     * and requests page 1, and success moves it to 2, so the next load-more requests page 2. A
     * failure leaves it unchanged, so a retry asks for the same page again.
     */
    var pageNumber = 1

    /**
     * 获取实物礼物类型列表
     */
    fun getRealGiftList() {
        request(
            { homeRequestCoroutine.getRealGiftCategoryList() }, realGiftListDataState, false
        )
    }

    /**
     *背包列表
     *
     */
    fun getMyPackageData(isRefresh: Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            pageNumber = 1
        }
        // A LinkedHashMap keeps page before size in insertion order, and size is fixed at 20 items
        // per page.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = pageNumber
        params["size"] = 20
        // pageNumber is incremented only inside the success lambda, after the response arrives.
        // isFirstEmpty is true only when a refresh returns an empty list; an empty load-more page
        // only sets isEmpty.
        request({ homeRequestCoroutine.getMyPackageData(params) },
            { listResult ->
                pageNumber++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listResult.isEmpty(),
                    hasMore = listResult.hasMore(),
                    isFirstEmpty = isRefresh && listResult.isEmpty(),
                    listData = listResult.list,
                )
                myPackageDataState.value = listDataUiState
            },
            { error ->
                val listDataUiState = ListDataUiState<BagVo>(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                )
                // A failure still publishes a state, with an empty list, the error text and the
                // isRefresh flag of the call that failed.
                myPackageDataState.value = listDataUiState
            }, isShowLoading)
    }

    /**
     *他喜欢的
     *
     */
    fun getTaLikeListData(isRefresh: Boolean, userID: String, uid: String, sort: Int, isShowLoading: Boolean = false) {
        if (isRefresh) {
            pageNumber = 1
        }
        // Filters travel in a second map, separate from the paging map, under the key names
        // written here.
        val sortMap: MutableMap<String, Any> = LinkedHashMap()
        sortMap["Sort"] = sort
        sortMap["userId"] = userID
        sortMap["IMId"] = uid

        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = pageNumber
        params["size"] = 20
        request({homeRequestCoroutine.getTaLikeListData(params, sortMap)},
            { listResult ->
                pageNumber++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listResult.isEmpty(),
                    hasMore = listResult.hasMore(),
                    isFirstEmpty = isRefresh && listResult.isEmpty(),
                    listData = listResult.list
                )
                // taLikeListDataState also receives results from getRealRecommendListData and
                // getRealGiftListData.
                taLikeListDataState.value = listDataUiState
            },
            { error ->
                val listDataUiState = ListDataUiState<RealGiftVo>(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                taLikeListDataState.value = listDataUiState
            }, isShowLoading)
    }

    /**
     * 实物推荐礼物
     */
    fun getRealRecommendListData(isRefresh: Boolean, sort: Int, isShowLoading: Boolean = false) {
        // Resets the same counter the backpack and liked loads use, so a refresh here also
        // restarts their paging.
        if (isRefresh) {
            pageNumber = 1
        }
        val sortMap: MutableMap<String, Any> = LinkedHashMap()
        // Only the sort value is sent as a filter; unlike the liked list, no user identifiers are
        // added.
        sortMap["Sort"] = sort

        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = pageNumber
        params["size"] = 20
        // The success and error handling below matches getTaLikeListData and posts to the same
        // LiveData.
        request({homeRequestCoroutine.getRealRecommendListData(params, sortMap)},
            { listResult ->
                pageNumber++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listResult.isEmpty(),
                    hasMore = listResult.hasMore(),
                    isFirstEmpty = isRefresh && listResult.isEmpty(),
                    listData = listResult.list
                )
                taLikeListDataState.value = listDataUiState
            },
            { error ->
                val listDataUiState = ListDataUiState<RealGiftVo>(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                taLikeListDataState.value = listDataUiState
            }, isShowLoading)
    }

    /**
     * 实物商品列表
     */
    fun getRealGiftListData(isRefresh: Boolean, sort: Int,categoryId: String,keyword: String, isShowLoading: Boolean = false) {
        if (isRefresh) {
            pageNumber = 1
        }
        val sortMap: MutableMap<String, Any> = LinkedHashMap()
        sortMap["Sort"] = sort
        // Category and keyword are sent on every page request, so a load-more keeps the filters
        // that the caller passes again.
        sortMap["CategoryId"] = categoryId
        sortMap["Name"] = keyword

        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = pageNumber
        params["size"] = 20
        request({homeRequestCoroutine.getRealGiftListData(params, sortMap)},
            { listResult ->
                pageNumber++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listResult.isEmpty(),
                    hasMore = listResult.hasMore(),
                    isFirstEmpty = isRefresh && listResult.isEmpty(),
                    listData = listResult.list
                )
                // Goods-list pages land in taLikeListDataState, the same target as the liked and
                // recommended lists.
                taLikeListDataState.value = listDataUiState
            },
            { error ->
                val listDataUiState = ListDataUiState<RealGiftVo>(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                taLikeListDataState.value = listDataUiState
            }, isShowLoading)
    }

}
