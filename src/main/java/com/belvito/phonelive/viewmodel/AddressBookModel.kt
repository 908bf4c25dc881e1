/*
 * Loads three paged user lists and the joined IM group list, and publishes each result through its
 * own live-data holder for a screen to observe. Each list loader keeps its own page counter and
 * resets it to 1 on refresh. It builds a request map from the page, an optional keyword and, for
 * follow and fans lists, a target user id, then calls the API. Success advances the counter and
 * emits the page's items; error emits a failed state with an empty list. Groups come from the IM
 * SDK instead and can be narrowed to those owned by the cached uid.
 */
package com.belvito.phonelive.viewmodel

import android.content.Context

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddressBookModel : BaseViewModel() {

    /**
     * Next page to request for the friend list. It starts at 1, is set back to 1 by a refresh and
     * rises by one after each successful response, so a failed load-more retries the same page.
     */
    private var friendPage = 1

    private var followPage = 1

    private var fansPage = 1

    /**
     * Each of the three holders serves one list, so friend, follow and fans states never overwrite
     * each other. Every emission carries only the latest page, so merging pages is left to the
     * observer.
     */
    var friendDataState: UnPeekLiveData<ListDataUiState<ADFriendBean>> = UnPeekLiveData()

    var followDataState: UnPeekLiveData<ListDataUiState<ADFriendBean>> = UnPeekLiveData()

    var fansDataState: UnPeekLiveData<ListDataUiState<ADFriendBean>> = UnPeekLiveData()

    /**
     * Example: a refresh sends page 1 and on success leaves friendPage at 2, so the next
     * non-refresh call asks for page 2. The keyword is sent only when it is neither null nor
     * empty.
     */
    fun getADFriendList(
        context: Context,
        isRefresh: Boolean,
        keyword: String? = "",
        isShowLoading: Boolean = false
    ) {
        if (isRefresh) {
            friendPage = 1
        }
        // LinkedHashMap keeps insertion order, so the parameters reach postRequestMap in the order
        // they are added.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["p"] = friendPage
        if (!keyword.isNullOrEmpty())
            hashMap["keyword"] = keyword
        // Subscribing on Schedulers.io and observing on the main thread makes the callbacks below
        // run on the main thread, where a LiveData value may be set directly.
        HttpCall.apiService.getADFriendList1(ConverterParamUtils.postRequestMap(hashMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<ADFriendBean>>(context, isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<ADFriendBean>?) {
                    // The counter advances even when the page comes back empty. After a final
                    // empty page, a further load-more therefore asks for the page after it.
                    friendPage++
                    val data = ArrayList<ADFriendBean>()
                    // A null body becomes an empty list, so listData is never null.
                    bean?.let {
                        if (it.isNotEmpty())
                            data.addAll(it)
                    }
                    // Emptiness drives three flags. Any null or empty page sets isEmpty and clears
                    // hasMore, and isFirstEmpty is true only when that empty page came from a
                    // refresh.
                    friendDataState.value =
                        ListDataUiState(
                            true,
                            isRefresh = isRefresh,
                            isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                            listData = data
                        )
                }

                // The failed state carries the message and the refresh flag, so the observer can
                // tell a failed refresh from a failed load-more. The error code is not passed on.
                override fun onError(code: Int, msg: String) {
                    friendDataState.value =
                        ListDataUiState(
                            false,
                            msg,
                            isRefresh = isRefresh,
                            listData = ArrayList<ADFriendBean>()
                        )
                }
            })
    }

    /**
     * Forwards with an empty target id, which the full overload replaces with the cached uid, so
     * this loads the current user's follow list.
     */
    fun getADFollowList(
        context: Context,
        isRefresh: Boolean,
        keyword: String? = ""
    ) {
        getADFollowList(context, isRefresh, keyword, "")
    }

    fun getADFollowList(
        context: Context,
        isRefresh: Boolean,
        keyword: String? = "",
        targetUserId: String? = "",
        isShowLoading: Boolean = false
    ) {
        if (isRefresh) {
            followPage = 1
        }
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["p"] = followPage
        // A null or empty target id falls back to the cached uid, so every follow request carries
        // touid.
        hashMap["touid"] = if (targetUserId.isNullOrEmpty()) CacheUtil.getUid() else targetUserId
        if (!keyword.isNullOrEmpty())
            hashMap["keyword"] = keyword
        HttpCall.apiService.getADFollowList1(ConverterParamUtils.postRequestMap(hashMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<ADFriendBean>>(context, isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<ADFriendBean>?) {
                    followPage++
                    val data = ArrayList<ADFriendBean>()
                    bean?.let {
                        if (it.isNotEmpty())
                            data.addAll(it)
                    }
                    followDataState.value =
                        ListDataUiState(
                            true,
                            isRefresh = isRefresh,
                            isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                            listData = data
                        )
                }

                override fun onError(code: Int, msg: String) {
                    followDataState.value =
                        ListDataUiState(
                            false,
                            msg,
                            isRefresh = isRefresh,
                            listData = ArrayList<ADFriendBean>()
                        )
                }
            })
    }

    /**
     * Passes the cached uid explicitly; the full overload would also fall back to it if that value
     * were empty.
     */
    fun getADFansList(
        context: Context,
        isRefresh: Boolean,
        keyword: String? = ""
    ) {
        getADFansList(context, isRefresh, keyword, CacheUtil.getUid())
    }

    fun getADFansList(
        context: Context,
        isRefresh: Boolean,
        keyword: String? = "",
        targetUserId: String? = "",
        isShowLoading: Boolean = false
    ) {
        if (isRefresh) {
            fansPage = 1
        }
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["p"] = fansPage
        // Same touid fallback as the follow list, written as an if/else.
        if (!targetUserId.isNullOrEmpty()) {
            hashMap["touid"] = targetUserId
        } else {
            hashMap["touid"] = CacheUtil.getUid()
        }
        if (!keyword.isNullOrEmpty())
            hashMap["keyword"] = keyword
        HttpCall.apiService.getADFansList1(ConverterParamUtils.postRequestMap(hashMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<ADFriendBean>>(context, isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<ADFriendBean>?) {
                    fansPage++
                    val data = ArrayList<ADFriendBean>()
                    bean?.let {
                        if (it.isNotEmpty())
                            data.addAll(it)
                    }
                    fansDataState.value =
                        ListDataUiState(
                            true,
                            isRefresh = isRefresh,
                            isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                            listData = data
                        )
                }

                override fun onError(code: Int, msg: String) {
                    fansDataState.value =
                        ListDataUiState(
                            false,
                            msg,
                            isRefresh = isRefresh,
                            listData = ArrayList<ADFriendBean>()
                        )
                }
            })
    }

    /**
     * Holds the latest group list. Every success and error path sets it, using an empty list for
     * errors and for no groups.
     */
    var groupData = UnPeekLiveData<List<V2TIMGroupInfo>>()

    /**
     * With isAuthor true, only groups whose owner equals the cached uid are published; otherwise
     * every joined group is. Example: of three joined groups, one owned by the current user,
     * isAuthor true publishes one entry and false publishes three.
     */
    fun getGroup(isAuthor:Boolean) {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfo: List<V2TIMGroupInfo>?) {
                    // Null and empty results share the empty-list branch below.
                    if (!v2TIMGroupInfo.isNullOrEmpty()) {
                        if (isAuthor) {
                            //创建的群聊
                            val authorData = java.util.ArrayList<V2TIMGroupInfo>()
                            v2TIMGroupInfo.let {
                                for (item in it) {
                                    // The owner is compared with the cached uid on each iteration,
                                    // so a change to that uid mid-loop would affect the remaining
                                    // items.
                                    if(item?.owner==CacheUtil.getUid()){
                                        authorData.add(item)
                                    }
                                }
                            }
                            groupData.value = authorData
                        }else{
                            groupData.value = v2TIMGroupInfo
                        }
                    } else {
                        groupData.value = ArrayList<V2TIMGroupInfo>()
                    }
                }

                override fun onError(code: Int, desc: String) {
                    // Only error code 7008 shows a retry toast. For all codes the list is still
                    // cleared, so observers always receive an answer.
                    if (7008 == code) {
                        com.tencent.qcloud.tuicore.util.ToastUtil.show("请稍后再试")
                    }
                    groupData.value = ArrayList<V2TIMGroupInfo>()
                }
            })
    }
}
