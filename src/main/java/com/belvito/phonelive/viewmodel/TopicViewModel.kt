/*
 * Holds two UnPeekLiveData streams for a topic screen: a paged list of posts fetched by topic
 * name, and the topic's own info. Both calls go through the request helper with
 * homeRequestCoroutine, and each result or error is wrapped in ListDataUiState or ResultState
 * before it is posted. dynamicPage is the only state kept between calls.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.TopicBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

/**
 * 话题详情页：话题信息与该话题下的动态列表
 */
class TopicViewModel : BaseViewModel() {

    //话题下的动态
    var topicDynamicDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()

    //话题信息（按话题名查到的第一条，没有时为 null）
    var mainTopicDataState = UnPeekLiveData<ResultState<TopicBean?>>()

    private var dynamicPage = 1

    /**
     * A refresh restarts at page 1; the page advances only after a successful load.
     */
    fun getTopicDynamicList(isRefresh: Boolean, topicName: String?, isShowLoading: Boolean = false) {
        if (isRefresh) {
            dynamicPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = dynamicPage
        // Pages hold 20 posts each.
        map["size"] = 20
        // A null topic name is sent as an empty string.
        request({ homeRequestCoroutine.getTopicDynamicList(map, topicName ?: "") }, {
            // E.g. a refresh asks for page 1 and leaves dynamicPage at 2, so the next load-more
            // asks for page 2; a failed load-more leaves it at 2, so a retry asks for page 2
            // again.
            dynamicPage++
            topicDynamicDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
        }, {
            // The error state keeps isRefresh and an empty list, so the screen can tell whether a
            // refresh or a load-more failed without touching the items it already shows.
            topicDynamicDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
        }, isShowLoading)
    }

    /**
     * 按话题名取话题信息
     */
    fun getMainTopicList(topicName: String?) {
        val map = mutableMapOf<String, Any>()
        // Page 1 with size 1 fetches at most one topic, which is the only one the success branch
        // reads.
        map["page"] = 1
        map["size"] = 1
        request({ homeRequestCoroutine.getMainTopicList(map, topicName ?: "") }, {
            mainTopicDataState.value = ResultState.onAppSuccess(it.list.firstOrNull())
        }, {
            mainTopicDataState.value = ResultState.onAppError(it)
        })
    }
}
