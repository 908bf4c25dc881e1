/*
 * Loads AI records: a paged list request feeds two states, numDataState with the whole response
 * bean and listDataState with its items, and a detail request feeds detailDataState. Calls run on
 * the io scheduler and are delivered on the main thread, so setValue is used from that thread. The
 * page counter is shared by successive list calls, so callers refresh to restart from page 1 and
 * otherwise get the next page.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIRecordBean
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AIRecordModel : BaseViewModel() {

    /**
     * Next list page to request, shared across calls; a refresh resets it to 1.
     */
    private var page = 1
    var numDataState: UnPeekLiveData<DataUiState<AIRecordBean>>

    var detailDataState: UnPeekLiveData<DataUiState<AIRecordDetailBean>>

    var listDataState: UnPeekLiveData<ListDataUiState<AIRecordBean.ItemBean>>

    init {
        numDataState = UnPeekLiveData()
        detailDataState = UnPeekLiveData()
        listDataState = UnPeekLiveData()
    }

    fun getAIRecordList(isRefresh: Boolean, keyword: String?) {
        if (isRefresh) {
            page = 1
        }
        val param = LinkedHashMap<String, Any>().apply {
            put("p", page)
            if (!keyword.isNullOrEmpty()) {
                put("keyword", keyword)
            }
        }
        HttpCall.getApiService()
            .getAIRecordList(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIRecordBean>() {
                override fun _OnSuccess(bean: AIRecordBean?) {
                    // The page advances only when a body arrives; a null body is posted as an
                    // empty list so loading stops.
                    if (bean != null) {
                        page++
                        var uiState = DataUiState(true, bean)
                        // numDataState gets the full bean before the list state is built, so its
                        // observer sees the response before the items are posted.
                        numDataState.setValue(uiState)

                        val results = ArrayList<AIRecordBean.ItemBean>()
                        if (!bean.item.isNullOrEmpty()) {
                            results.addAll(bean.item)
                        }
                        // An empty item list yields true, false and isRefresh for the three flags;
                        // a non-empty one yields false, true, false.
                        val listUiState = ListDataUiState(
                            true, null, isRefresh,
                            bean.item.isNullOrEmpty(),
                            !bean.item.isNullOrEmpty(),
                            isRefresh && bean.item.isNullOrEmpty(),
                            results
                        )
                        listDataState.setValue(listUiState)
                    } else {
                        // Unlike the non-null path, numDataState is not updated here; only the
                        // list state reports an empty page, with the last flag true on refresh.
                        listDataState.setValue(
                            ListDataUiState(
                                true, null, isRefresh, true, false,
                                isRefresh, arrayListOf()
                            )
                        )
                    }
                }

                // Errors update both states: numDataState gets an empty AIRecordBean with msg, and
                // the list state gets false flags, msg and no items.
                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AIRecordBean(), msg)
                    numDataState.setValue(uiState)

                    val listUiState: ListDataUiState<AIRecordBean.ItemBean> = ListDataUiState(
                        false, msg,
                        isRefresh, false, false,
                        false, arrayListOf()
                    )
                    listDataState.setValue(listUiState)
                }
            })
    }

    fun getAIRecordDetail(id: String?, ai_user_id: String?) {
        // id and ai_user_id are each sent only when non-empty.
        val param = LinkedHashMap<String, Any>().apply {
            if (!id.isNullOrEmpty()) {
                put("id", id)
            }
            if (!ai_user_id.isNullOrEmpty()) {
                put("ai_user_id", ai_user_id)
            }
        }
        HttpCall.getApiService()
            .getAIRecordDetail(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIRecordDetailBean>() {
                // Success passes the bean through unchanged, possibly null; failure substitutes an
                // empty AIRecordDetailBean with msg.
                override fun _OnSuccess(bean: AIRecordDetailBean?) {
                    val uiState = DataUiState(true, bean)
                    detailDataState.setValue(uiState)
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AIRecordDetailBean(), msg)
                    detailDataState.setValue(uiState)
                }
            })
    }
}
