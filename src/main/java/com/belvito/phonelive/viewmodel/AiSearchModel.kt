/*
 * Runs paged keyword searches for users and chat groups, and loads a list of career strings, each
 * through an RxJava request that runs on the io scheduler and delivers on the main thread. Each
 * search keeps its own page counter: a refresh call resets it to 1, and each successful response
 * moves it forward by one. Results are packed into ListDataUiState or DataUiState and posted to
 * the matching UnPeekLiveData for observers. On failure, the LiveData gets a failed state with the
 * server message and an empty list.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AiSearchGroupBean
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * <pre>
 * desc   : 搜索model
 *
 * </pre>
 */
class AiSearchModel : BaseViewModel() {

    /**
     * Next page to request for group search. It is reset to 1 by a refresh and only advanced in
     * the success callback.
     */
    private var page: Int = 1
    /**
     * Next page to request for user search. It follows the same reset and advance rules as page
     * but is kept apart, so the two searches page independently.
     */
    private var userPage: Int = 1

    var groupDataState: UnPeekLiveData<ListDataUiState<AiSearchGroupBean>> = UnPeekLiveData()
    var userDataState: UnPeekLiveData<ListDataUiState<AiSearchUserBean>> = UnPeekLiveData()
    var jobDataState: UnPeekLiveData<DataUiState<List<String>>> = UnPeekLiveData()


    /**
     * 获取用户搜索数据
     *
     */
    fun getSearchUserData(
        isRefresh: Boolean,
        keyword: String? = "",
        sex: String? = "",
        maxAge: String? = "",
        minAge: String? = "",
        userCareer: String? = "",
        homeProvince: String? = "",
        homeCity: String? = "",
        homeArea: String? = "",
        permanentProvince: String? = "",
        permanentCity: String? = "",
        permanentArea: String? = "",
        userConstellation: String? = ""
    ) {
        // A refresh restarts paging before the request map is built, so the new search asks for
        // page 1.
        if (isRefresh) {
            userPage = 1
        }
        // "p" always goes in first. Each filter is added only when it is non-null and non-empty,
        // so a default "" argument leaves that key out of the request entirely.
        val map = LinkedHashMap<String, Any>()
        map["p"] = userPage
        if (!keyword.isNullOrEmpty())
            map["keyword"] = keyword
        if (!sex.isNullOrEmpty())
            map["sex"] = sex
        if (!maxAge.isNullOrEmpty())
            map["max_age"] = maxAge
        if (!minAge.isNullOrEmpty())
            map["min_age"] = minAge
        if (!userCareer.isNullOrEmpty())
            map["user_career"] = userCareer
        if (!homeProvince.isNullOrEmpty())
            map["home_province"] = homeProvince
        if (!homeCity.isNullOrEmpty())
            map["home_city"] = homeCity
        if (!homeArea.isNullOrEmpty())
            map["home_area"] = homeArea
        if (!permanentProvince.isNullOrEmpty())
            map["permanent_province"] = permanentProvince
        if (!permanentCity.isNullOrEmpty())
            map["permanent_city"] = permanentCity
        if (!permanentArea.isNullOrEmpty())
            map["permanent_area"] = permanentArea
        if (!userConstellation.isNullOrEmpty())
            map["user_constellation"] = userConstellation
        // The call is made on the io scheduler and the result is observed on the main thread, so
        // assigning LiveData.value in the callbacks runs on the main thread.
        HttpCall.apiService.getSearchUserData(
            ConverterParamUtils.postRequestMap(map)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<AiSearchUserBean>>() {
                public override fun _OnSuccess(bean: List<AiSearchUserBean>?) {
                    // The page advances on every success, even an empty one. Example: a refresh
                    // sends p=1, success sets userPage to 2, and the next non-refresh call sends
                    // p=2.
                    userPage++
                    val list = ArrayList<AiSearchUserBean>()
                    if (!bean.isNullOrEmpty())
                        list.addAll(bean)
                    // hasMore is true whenever the page returned any item, so paging stops only on
                    // a null or empty page. isFirstEmpty is set only when that empty page came
                    // from a refresh.
                    val data = ListDataUiState(
                        true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = list
                    )
                    userDataState.value = data
                }

                // The page counter is not changed here, so a retry asks for the same page. The
                // failed state carries msg, the refresh flag and an empty list.
                public override fun onError(code: Int, msg: String) {
                    val data: ListDataUiState<AiSearchUserBean> = ListDataUiState(
                        false,
                        msg,
                        isRefresh,
                        listData = ArrayList()
                    )
                    userDataState.value = data
                }
            })

    }


    /**
     * 获取聊天群搜索数据
     *
     */
    fun getSearchGroupData(isRefresh: Boolean, keyword: String? = "") {
        // Resets group paging to page 1 in the same way as the user search.
        if (isRefresh) {
            page = 1
        }
        val map = LinkedHashMap<String, Any>()
        map["p"] = page
        if (!keyword.isNullOrEmpty())
            map["keyword"] = keyword
        HttpCall.apiService.getSearchGroupData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<AiSearchGroupBean>>() {
                public override fun _OnSuccess(bean: List<AiSearchGroupBean>?) {
                    // Advances after any success, including an empty result, as in the user
                    // search.
                    page++
                    val list = ArrayList<AiSearchGroupBean>()
                    if (!bean.isNullOrEmpty())
                        list.addAll(bean)
                    val data = ListDataUiState(
                        true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = list
                    )
                    groupDataState.value = data
                }

                public override fun onError(code: Int, msg: String) {
                    val data: ListDataUiState<AiSearchGroupBean> = ListDataUiState(
                        false,
                        msg,
                        isRefresh,
                        listData = ArrayList()
                    )
                    groupDataState.value = data
                }
            })
    }


    /**
     * 获取职业数据
     *
     */
    fun getJobData() {
        // The career list takes no parameters and no page, so null is passed to build the request
        // body.
        HttpCall.apiService.getJobData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<String>>() {
                // bean is passed through unchanged and may be null, unlike the searches, which
                // always hand over a non-null list.
                public override fun _OnSuccess(bean: List<String>?) {
                    val data = DataUiState(
                        true,
                        bean
                    )
                    jobDataState.value = data
                }

                // A failure posts an empty list together with the message.
                public override fun onError(code: Int, msg: String) {
                    val data: DataUiState<List<String>> = DataUiState(
                        false,
                        ArrayList(),
                        msg
                    )
                    jobDataState.value = data
                }
            })
    }
}
