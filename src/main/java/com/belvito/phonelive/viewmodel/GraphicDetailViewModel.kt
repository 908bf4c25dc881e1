/*
 * Drives a post's detail screen. It loads the post, pages through the post's top-level comments
 * and each comment's replies, and adds or deletes comments and replies. Every method builds a
 * parameter map, passes it through ConverterParamUtils.postRequestMap and subscribes to the
 * matching HttpCall API call on an io thread. The result is handled on the Android main thread in
 * a CommonResponse callback. Each callback wraps the outcome in a UI-state object and sets it on
 * one of the public UnPeekLiveData fields, which the screen observes. Comment paging is held in
 * page and reply paging per parent comment in replyPages; both advance only in success callbacks,
 * so after a failed load the same page is requested again.
 */
package com.belvito.phonelive.viewmodel

import android.content.Context
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ReplyDataUiState
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class GraphicDetailViewModel : BaseViewModel() {
    //分页数
    private var page = 1

    //回复分页数
    private var replyPage = 1

    //每条评论各自的回复分页数
    private val replyPages = HashMap<String, Int>()

    //动态详情
    var detailDataState: UnPeekLiveData<DataUiState<GraphicDetailBean>> = UnPeekLiveData()
    var detailDataState1: UnPeekLiveData<ResultState<GraphicDetailBean>> = UnPeekLiveData()

    //评论列表
    var commentDataState: UnPeekLiveData<ListDataUiState<DynamicCommentBean>> = UnPeekLiveData()

    //添加评论
    var addCommentDataState: UnPeekLiveData<DataUiState<DynamicCommentBean?>> = UnPeekLiveData()

    //删除评论
    var deleteCommentDataState: UnPeekLiveData<DataUiState<Int?>> = UnPeekLiveData()

    //删除回复
    var deleteReplyDataState: UnPeekLiveData<ReplyDataUiState> = UnPeekLiveData()

    //添加回复
    var addReplyCommentDataState: UnPeekLiveData<DataUiState<DynamicCommentBean.CommentItemListBean?>> = UnPeekLiveData()

    //获取回复评论列表
    var replyDataState: UnPeekLiveData<ListDataUiState<DynamicCommentBean.CommentItemListBean>> = UnPeekLiveData()


    /**
     * Posts the id under dynamicid; the id defaults to an empty string, and null is sent if the
     * caller passes null. On error it publishes a failure state holding an empty GraphicDetailBean
     * with the server message and code, so observers still get a non-null data object.
     */
    fun getMomentDetailData(context: Context, id: String? ="") {
        val map = HashMap<String, Any?>()
        map["dynamicid"] = id
        HttpCall.getApiService()
            .getMomentDetailData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<GraphicDetailBean?>() {
                override fun _OnSuccess(bean: GraphicDetailBean?) {
                    // Any exception thrown while building or publishing the success state is
                    // caught and dropped, and the screen then gets no update for this load.
                    try {
                        val uiState = DataUiState(
                            true,
                            data = bean,
                        )
                        detailDataState.value = uiState
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        false, data = GraphicDetailBean(),
                        errorMsg = msg, errCode = code
                    )
                    detailDataState.value = uiState
                }
            })
    }

    /**
     * Sends the same request as getMomentDetailData, but builds CommonResponse with context and
     * isShowLoading, and publishes to the same detailDataState. Its error state carries msg but no
     * code.
     */
    fun getMomentDetailData1(context: Context, id: String ,isShowLoading:Boolean = false) {
        val map = HashMap<String, Any>()
        map["dynamicid"] = id
        HttpCall.getApiService()
            .getMomentDetailData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<GraphicDetailBean?>(context,isShowLoading) {
                override fun _OnSuccess(bean: GraphicDetailBean?) {
                    try {
                        val uiState = DataUiState(
                            true,
                            data = bean,
                        )
                        detailDataState.value = uiState
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        false, data = GraphicDetailBean(),
                        errorMsg = msg
                    )
                    detailDataState.value = uiState
                }
            })
    }

    /**
     * 获取评论数据
     *
     * @param isRefresh 是否刷新
     * @param momentId 动态id
     * @param lastId 上一页最后一条数据的id
     */
    fun getCommentData(isRefresh: Boolean, momentId: String, lastId: String?) {
        // A refresh restarts at page 1; a load-more call keeps the page reached after the last
        // successful load.
        if (isRefresh) {
            page = 1
        }

        val map = LinkedHashMap<String, Any>()
        map["dynamicid"] = momentId
        map["p"] = page
        // last_id is sent only when non-empty, so a call without it sends only dynamicid and p.
        if(!lastId.isNullOrEmpty()){
            map["last_id"] = lastId
        }


        HttpCall.getApiService()
            .getDynamicCommentData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<DynamicCommentBean>?>() {
                override fun _OnSuccess(bean: ArrayList<DynamicCommentBean>?) {
                    // The counter is incremented before the list is examined, so even an empty
                    // page moves it on. For example, a refresh sends p=1 and leaves page at 2 for
                    // the next load-more.
                    page++
                    val listData = ArrayList<DynamicCommentBean>()
                    // A null body becomes an empty list, so observers always get a non-null
                    // listData.
                    bean?.let {
                        if (it.isNotEmpty()) {
                            listData.addAll(it)
                        }
                    }

                    // isEmpty and hasMore are opposites. isFirstEmpty is set only when a
                    // refresh returns no rows, which lets the view tell an empty list apart from
                    // the end of paging.
                    val uiState = ListDataUiState(
                        isSuccess = true, listData = listData,
                        isRefresh = isRefresh, isEmpty = bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                    )

                    // The state is published on every success, including empty pages, so the view
                    // can stop load-more when hasMore is false.
                    commentDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    // On failure page is left unchanged. The empty list together with isRefresh
                    // lets the view decide whether to clear or keep what it shows.
                    val uiState = ListDataUiState<DynamicCommentBean>(
                        isSuccess = false, listData = ArrayList(),
                        isRefresh = isRefresh, errMessage = msg
                    )
                    commentDataState.value = uiState
                }
            })
    }

    /**
     * Posts a top-level comment with type fixed to "0". touid is added only when non-empty, and a
     * null momentId is sent as an empty string. On success the server's returned comment, possibly
     * null, is published; on failure an empty DynamicCommentBean is published with the message.
     */
    fun addComment(momentId: String?, commentContent: String, touid: String?) {
        val map = LinkedHashMap<String, Any>()
        map["dynamicid"] = momentId ?: ""
        map["content"] = commentContent
        map["type"] = "0"
        if (!touid.isNullOrEmpty()) {
            map["touid"] = touid
        }

        HttpCall.getApiService()
            .addComment(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DynamicCommentBean?>() {
                override fun _OnSuccess(bean: DynamicCommentBean?) {
                    val uiState =
                        DataUiState(isSuccess = true,bean)
                    addCommentDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState =
                        DataUiState(
                            isSuccess = false, DynamicCommentBean(),
                            errorMsg = msg
                        )
                    addCommentDataState.value = uiState
                }
            })
    }

    /**
     * The position is passed unchanged into both the success and failure states, so the observer
     * knows which list row the result is for. The response body is ignored.
     */
    fun deleteComment(dynamicId: String?, id: String?, position: Int) {
        val map = LinkedHashMap<String, Any>()
        map["commentid"] = id ?: ""
        map["dynamicid"] = dynamicId ?: ""

        HttpCall.getApiService()
            .deleteComment(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun _OnSuccess(bean: Any?) {
                    val uiState =
                        DataUiState(true, position)
                    deleteCommentDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        false, position,
                        errorMsg = msg
                    )
                    deleteCommentDataState.value = uiState
                }
            })
    }

    /**
     * Sends every field with nulls replaced by empty strings. On success the returned reply is
     * tagged with parentPosition, so the observer can insert it under the right comment.
     */
    fun addReplyComment(
        parentId: String?,
        parentPosition: Int,
        momentId: String?,
        commentId: String?,
        type: Int,
        replyTo: String?,
        commentContent: String?
    ) {
        val map = LinkedHashMap<String, Any>()
        map["dynamicid"] = momentId ?: ""
        map["content"] = commentContent ?: ""
        map["type"] = "0"
        map["touid"] = replyTo ?: ""
        map["commentid"] = commentId ?: ""
        map["parentid"] = parentId ?: ""

        HttpCall.getApiService()
            .addReplyComment(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DynamicCommentBean.CommentItemListBean?>() {
                override fun _OnSuccess(bean: DynamicCommentBean.CommentItemListBean?) {

                    // If the success body is null, nothing is published, so observers see neither
                    // success nor failure for that call.
                    bean?.let {
                        bean.parentPosition = parentPosition
                        val uiState =
                            DataUiState(true, bean)
                        addReplyCommentDataState.value = uiState
                    }

                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        false, null,
                        errorMsg = msg
                    )
                    addReplyCommentDataState.value = uiState
                }
            })
    }

    /**
     * 获取回复评论列表
     *
     * @param isRefresh 是否刷新 / 加载更多
     * @param commentId 回复评论的 id
     * @param lastId  分页，上一页最后一条回复评论的 id
     * @param dynamicId 动态的 id
     */
    fun getReplyData(
        parentPosition: Int,
        isRefresh: Boolean,
        commentId: String? = "",
        lastId: String? = "",
        dynamicId: String? = ""
    ) {
        // Each parent comment keeps its own counter. For example, refreshing comment "c1" sets its
        // counter to 1, so p=1 is sent and the success callback stores 2. A later load-more for c1
        // sends p=2, and other comments' counters are untouched.
        val replyKey = commentId ?: ""
        if (isRefresh) {
            replyPages[replyKey] = 1
        }
        replyPage = replyPages[replyKey] ?: 1

        val map = LinkedHashMap<String, Any>()
        map["commentid"] = commentId ?: ""
        map["dynamicid"] = dynamicId ?: ""
        map["p"] = replyPage
        // As with comments, last_id is added only when non-empty.
        if(!lastId.isNullOrEmpty()){
            map["last_id"] = lastId
        }

        HttpCall.getApiService()
            .getReplyList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<DynamicCommentBean.CommentItemListBean>?>() {
                override fun _OnSuccess(bean: ArrayList<DynamicCommentBean.CommentItemListBean>?) {
                    // The reply page advances only on success, like the comment page. Each parent
                    // comment keeps its own counter, so a refresh resets only that parent's page
                    // to 1.
                    replyPages[replyKey] = (replyPages[replyKey] ?: 1) + 1
                    val listData = ArrayList<DynamicCommentBean.CommentItemListBean>()
                    bean?.let {
                        if (it.isNotEmpty()) {
                            listData.addAll(it)
                        }
                    }

                    // Passed positionally, this carries the same emptiness, first-empty and
                    // has-more values as the comment list. It also carries parentPosition, which
                    // names the comment these replies belong to.
                    val uiState = ListDataUiState(true, null, isRefresh,
                        bean.isNullOrEmpty(), !bean.isNullOrEmpty(),
                        (isRefresh && bean.isNullOrEmpty()), listData,
                        parentPosition)
                    replyDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    // Failure leaves that comment's page counter unchanged, so the next call asks
                    // for the same page again.
                    val uiState = ListDataUiState<DynamicCommentBean.CommentItemListBean>(isSuccess = false, errMessage = msg,
                        isRefresh = isRefresh, listData = ArrayList())
                    replyDataState.value = uiState
                }
            })
    }

    /**
     * Uses the same deleteComment endpoint as top-level comments, with the reply's id as
     * commentid. Success reports both parent and child positions so the observer can remove the
     * reply from its parent's list; failure carries only the message.
     */
    fun deleteReply(dynamicId: String?, id: String?, parentPosition: Int, childPosition: Int) {
        val map = LinkedHashMap<String, Any>()
        map["commentid"] = id ?: ""
        map["dynamicid"] = dynamicId ?: ""

        HttpCall.getApiService()
            .deleteComment(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun _OnSuccess(bean: Any?) {
                    val uiState =
                        ReplyDataUiState(true, parentPosition = parentPosition, childPosition = childPosition)
                    deleteReplyDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = ReplyDataUiState(isSuccess = false, errorMsg = msg)
                    deleteReplyDataState.value = uiState
                }
            })
    }
}
