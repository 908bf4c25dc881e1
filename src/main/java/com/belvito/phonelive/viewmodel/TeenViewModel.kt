/*
 * Loads paged lists of GraphicDetailBean items and single moment details from the server, and
 * publishes each outcome as a UI state on one of three UnPeekLiveData fields that the screen
 * observes. getVideoList goes through the request helper and homeRequestCoroutine. The other three
 * calls use RxJava on the io scheduler and switch back to the main thread before setting any
 * value. Each list call keeps its own page counter, resets it to 1 on refresh and advances it only
 * in its success branch. getDynamicList and getPostList both publish to cirDataState, so their
 * results reach the same observers.
 */
package com.belvito.phonelive.viewmodel

import android.util.Log
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.ext.request
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TeenViewModel : BaseViewModel() {

    /**
     * Each counter holds the next page to request. A refresh sets it to 1 and only a successful
     * response increments it, so after a failure the next call asks for the same page again.
     */
    private var videoPage = 1
    /**
     * Used only by getDynamicList. getPostList keeps its own centerPage even though both write to
     * cirDataState.
     */
    private var cirListPage = 1
    private var centerPage = 1

    var videoDynamicDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()
    var detailDataState = UnPeekLiveData<DataUiState<GraphicDetailBean>>()
    /**
     * Receives results from both getDynamicList and getPostList.
     */
    var cirDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()

    fun getVideoList(
        isRefresh: Boolean,
        momentId: String? = "",
        source: String,
        publishTimeUtc: String? = "",
        userId: String?,
        isShowLoading: Boolean = false
    ) {
        // The reset happens before the map is built, so a refresh sends page 1. Otherwise the call
        // sends the page left by the last success: after two successful loads, a non-refresh call
        // sends page 3.
        if (isRefresh) videoPage = 1
        val listMap = LinkedHashMap<String, Any>()
        listMap["page"] = videoPage
        listMap["size"] = 20
        val queryMap = LinkedHashMap<String, Any>()
        // Optional filters are added only when non-null and non-empty, so a missing value omits
        // the key instead of sending it blank. Source is always sent.
        if (!momentId.isNullOrEmpty()) queryMap["MomentId"] = momentId
        if (!userId.isNullOrEmpty()) queryMap["UserId"] = userId
        if (!publishTimeUtc.isNullOrEmpty()) queryMap["PublishTimeUtc"] = publishTimeUtc
        queryMap["Source"] = source
        // The success lambda advances videoPage and the error lambda leaves it unchanged. Both
        // publish to videoDynamicDataState, and isShowLoading is passed as the last argument to
        // request.
        request(
            { homeRequestCoroutine.getVideoList(listMap, queryMap) },
            { resultResponse ->
                videoPage++
                val listDataState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = resultResponse.isEmpty(),
                    hasMore = resultResponse.hasMore(),
                    isFirstEmpty = isRefresh && resultResponse.isEmpty(),
                    listData = resultResponse.list
                )
                // isFirstEmpty is true only when a refresh comes back empty. An empty later page
                // reports isEmpty with isFirstEmpty false.
                videoDynamicDataState.setValue(listDataState)
            },
            { error ->
                val listDataState = ListDataUiState<GraphicDetailBean>(
                    isSuccess = false,
                    errMessage = error.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList()
                )
                // A failure publishes an empty list with isEmpty and hasMore false. Observers tell
                // it apart from an empty success only by isSuccess and errMessage.
                videoDynamicDataState.setValue(listDataState)
            },
            isShowLoading
        )

    }

    /**
     * 获取动态详情
     */
    fun getMomentDetailData(id: String) {
        val maps = HashMap<String, Any>()
        // The id is sent under the key "dynamicid". Results are observed on the main thread, so
        // setValue in both callbacks runs there.
        maps["dynamicid"] = id
        HttpCall.getApiService().getMomentDetailData(ConverterParamUtils.postRequestMap(maps))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<GraphicDetailBean>() {
                override fun _OnSuccess(bean: GraphicDetailBean?) {
                    // Any exception thrown while publishing the detail is logged; the observer
                    // receives nothing more for this call.
                    try {
                        detailDataState.setValue(
                            DataUiState(
                                isSuccess = true,
                                data = bean
                            )
                        )
                    } catch (e: Exception) {
                        Log.e("TeenViewModel", "Failed to publish moment detail", e)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure data is a fresh GraphicDetailBean rather than null, and the
                    // message goes in errorMsg.
                    detailDataState.setValue(
                        DataUiState(
                            isSuccess = false,
                            data = GraphicDetailBean(),
                            errorMsg = msg
                        )
                    )
                }
            })

    }

    fun getDynamicList(
        isRefresh: Boolean,
        type: String? = "",
        keyword: String? = "",
        city: String? = "",
        dynamic_id: String?
    ) {
        if (isRefresh) cirListPage = 1
        val queryMap = LinkedHashMap<String, Any>()
        queryMap["p"] = cirListPage
        if (!type.isNullOrEmpty()) queryMap["type"] = type
        // city is sent only when type is exactly "3". With any other type the city argument is
        // ignored.
        if (!city.isNullOrEmpty() && type == "3") queryMap["city"] = city
        if (!keyword.isNullOrEmpty()) queryMap["keyword"] = keyword
        if (!dynamic_id.isNullOrEmpty()) queryMap["dynamic_id"] = dynamic_id
        // is_glide is always sent as "1", here and in getPostList.
        queryMap["is_glide"] = "1"
        HttpCall.getApiService().getMomentListByUserId1(ConverterParamUtils.postRequestMap(queryMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<GraphicDetailBean>>() {
                override fun _OnSuccess(bean: List<GraphicDetailBean>?) {
                    // The counter advances even when the page comes back empty or null.
                    cirListPage++
                    val list = ArrayList<GraphicDetailBean>()
                    if (bean != null && bean.isNotEmpty()) list.addAll(bean)
                    // hasMore depends only on whether this page had items. Page 3 with 5 items
                    // gives hasMore true and moves cirListPage to 4. An empty page 4 then gives
                    // hasMore false and isEmpty true, with isFirstEmpty true only if that call was
                    // a refresh. A null list counts as empty.
                    cirDataState.setValue(
                        ListDataUiState<GraphicDetailBean>(
                            isSuccess = true,
                            hasMore = (bean == null || bean.isEmpty()).not(),
                            isEmpty = bean == null || bean.isEmpty(),
                            listData = list, isRefresh = isRefresh, isFirstEmpty = (isRefresh && bean.isNullOrEmpty())
                        )
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // The error state leaves cirListPage unchanged and carries an empty list, so a
                    // retry requests the same page.
                    cirDataState.setValue(
                        ListDataUiState<GraphicDetailBean>(
                            isSuccess = false, errMessage = msg, isEmpty = false, listData = ArrayList(), isRefresh = isRefresh,
                            isFirstEmpty = false, hasMore = false
                        )
                    )
                }
            })
    }

    /**
     * 动态列表
     */
    fun getPostList(isRefresh: Boolean = false, toUid: String?, dynamic_id: String?) {
        val maps = HashMap<String, Any>()
        // Follows the same paging rules as getDynamicList but with centerPage. It filters by touid
        // instead of type, city and keyword.
        if (isRefresh) centerPage = 1
        if (!toUid.isNullOrEmpty()) maps["touid"] = toUid
        maps["p"] = centerPage
        maps["is_glide"] = "1"
        if (!dynamic_id.isNullOrEmpty()) maps["dynamic_id"] = dynamic_id
        HttpCall.getApiService().getMomentListByUserId2(ConverterParamUtils.postRequestMap(maps))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<GraphicDetailBean>>() {
                override fun _OnSuccess(beanList: List<GraphicDetailBean>?) {
                    centerPage++
                    val list = ArrayList<GraphicDetailBean>()
                    if (beanList != null && beanList.isNotEmpty()) list.addAll(beanList)
                    // The flags follow the same rules as getDynamicList: a null or empty beanList
                    // gives isEmpty true and hasMore false.
                    cirDataState.setValue(
                        ListDataUiState<GraphicDetailBean>(
                            isSuccess = true,
                            hasMore = beanList.isNullOrEmpty().not(),
                            isEmpty = beanList.isNullOrEmpty(),
                            listData = list, isRefresh = isRefresh, isFirstEmpty = (isRefresh && beanList.isNullOrEmpty())
                        )
                    )
                }

                override fun onError(code: Int, msg: String) {
                    cirDataState.setValue(
                        ListDataUiState<GraphicDetailBean>(
                            isSuccess = false, errMessage = msg, isEmpty = false, listData = ArrayList(), isRefresh = isRefresh, isFirstEmpty = false, hasMore = false
                        )
                    )
                }
            })
    }

}
