/*
 * Loads a paged list of adherent entries plus one top user record and publishes both through two
 * UnPeekLiveData fields for the UI to observe. getDomainAdherents builds a request map from the
 * shared page counter, a type code and an optional keyword. It runs the request on the io
 * scheduler and handles the result on the main thread. A successful response advances the page and
 * posts both states, and an error posts failed states to both.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DomainAdherentsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 域名信徒
 */
class DomainAdherentsModel : BaseViewModel() {
    /**
     * Next page to request; shared by every call, reset only by a refresh and advanced only in the
     * success callback, so a failed load-more asks for the same page again.
     */
    private var page = 1

    var listDataState = UnPeekLiveData<ListDataUiState<DomainAdherentsBean.FriendsBean>>()

    var topDataState = UnPeekLiveData<DataUiState<DomainAdherentsBean.OneUserBean>>()
    /**
     * 获取我的域名信徒接口
     * @param isApprentice 是否是徒弟，默认是
     */
    fun getDomainAdherents(isApprentice:Boolean = true,isRefresh:Boolean, keyword:String? = "" ){
        // Load-more calls reuse whatever page the last success left, e.g. a refresh followed by
        // one more successful load leaves page at 3.
        if(isRefresh) page = 1
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["p"]=page
        params["type"]=if(isApprentice) "1" else "2" //获取徒弟内容，1-2
        // A null or empty keyword leaves the key out of the map entirely, rather than sending an
        // empty value.
        if(!keyword.isNullOrEmpty()){
            params["keyword"]=keyword
        }
        HttpCall.getApiService().getDomainAdherents(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DomainAdherentsBean>() {
                override fun _OnSuccess(bean: DomainAdherentsBean?) {
                    // The page advances before the null check, so a null bean still moves the
                    // counter but posts neither state.
                    page++
                    bean?.let {
                        topDataState.value = DataUiState(true,bean.one_user)
                        // Copies friends into a fresh list, so a null friends field becomes an
                        // empty list and the `!!` below only runs when the field is non-null.
                        var friendsList = ArrayList<DomainAdherentsBean.FriendsBean>()
                        if(!bean.friends.isNullOrEmpty()){
                            friendsList.addAll(bean.friends!!)
                        }
                        // An empty or null friends list counts as the end of data; isFirstEmpty is set
                        // only when that happens on a refresh.
                        listDataState.value = ListDataUiState(isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = bean.friends.isNullOrEmpty(),
                            hasMore = !bean.friends.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.friends.isNullOrEmpty(),
                            listData = friendsList)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // The top state gets an empty OneUserBean instead of null, so observers
                    // reading it on failure still get an object.
                    topDataState.value = DataUiState(false,DomainAdherentsBean.OneUserBean(),msg)
                    listDataState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = isRefresh,listData = ArrayList())
                }
            })
    }

}
