/*
 * Loads the exchange centre data: a calendar response that feeds two lists, and paged pack items.
 * getExchangeCalenderData makes one request and splits its body into calenderState and imgState,
 * and it updates both on every outcome. getExchangePackData pages through pack items with a
 * counter that a refresh resets and each successful response advances. Every request runs on the
 * io scheduler and posts its results on the main thread as ListDataUiState values.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ExchangeCalenderBean
import com.belvito.common.bean.ExchangePackBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 获取兑换中心包裹数据和日历
 */
class ExchangeCalenderModel : BaseViewModel() {

    /**
     * Page counter used only by getExchangePackData; the calendar request is not paged and leaves
     * it alone.
     */
    private var page = 1

    //包裹数据
    var packDataState = UnPeekLiveData<ListDataUiState<UniversalGoodsBean>>()
    //日历数据
    var calenderState = UnPeekLiveData<ListDataUiState<ExchangeCalenderBean.RiliBean>>()
    //日历兑换图片数据
    var imgState = UnPeekLiveData<ListDataUiState<ExchangeCalenderBean.ContentBean>>()

    //获取兑换中心日历
    fun getExchangeCalenderData(){
        // The calendar request takes no parameters; its one response fills both calendar and image
        // states.
        HttpCall.getApiService().getExchangeCalenderData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ExchangeCalenderBean>() {
                override fun _OnSuccess(bean: ExchangeCalenderBean?) {
                    // Both states are posted from the same body, so an observer of one can rely on
                    // the other having been posted in the same callback.
                    if(bean!=null){
                        var calenderList = ArrayList<ExchangeCalenderBean.RiliBean>()
                        if(!bean.rili.isNullOrEmpty()){
                            calenderList.addAll(bean.rili!!)
                        }
                        // hasMore is always false and isRefresh always true because the whole
                        // calendar comes back in one response.
                        calenderState.value = ListDataUiState(isSuccess = true,
                            isRefresh = true,
                            isEmpty = bean.rili.isNullOrEmpty(),
                            hasMore = false,
                            isFirstEmpty = bean.rili.isNullOrEmpty(),
                            listData = calenderList)
                        // The rili and content fields are handled independently, so one may be
                        // empty while the other has items.
                        var imgList = ArrayList<ExchangeCalenderBean.ContentBean>()
                        if(!bean.content.isNullOrEmpty()){
                            imgList.addAll(bean.content!!)
                        }
                        imgState.value = ListDataUiState(isSuccess = true,
                            isRefresh = true,
                            isEmpty = bean.content.isNullOrEmpty(),
                            hasMore = false,
                            isFirstEmpty = bean.content.isNullOrEmpty(),
                            listData = imgList)
                    }else{
                        // A null body is reported as a failure with an empty message, unlike
                        // getExchangePackData, which treats a null body as an empty successful
                        // page.
                        calenderState.value = ListDataUiState(isSuccess = false,
                            errMessage = "",
                            isRefresh = true,
                            listData = ArrayList())
                        imgState.value = ListDataUiState(isSuccess = false,
                            errMessage = "",
                            isRefresh = true,
                            listData = ArrayList())
                    }
                }

                // Both states get the same error, so each observer sees the failure without
                // depending on the other.
                override fun onError(code: Int, msg: String) {
                    calenderState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = true,listData = ArrayList())
                    imgState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = true,listData = ArrayList())
                }
            })
    }

    //获取兑换中心包裹数据
    fun getExchangePackData(isRefresh:Boolean,type:String?){
        // Pages restart at 1 only on refresh; a load-more uses the counter left by the last
        // success.
        if(isRefresh) page = 1
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["p"]=page
        // A null or empty type is omitted from the request, so it only narrows the results when
        // set.
        if(!type.isNullOrEmpty()){
            params["type"]=type
        }
        HttpCall.getApiService().getExchangePackData(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ExchangePackBean>() {
                override fun _OnSuccess(bean: ExchangePackBean?) {
                    // Incremented even when the body is null, e.g. a null reply to p=2 still makes
                    // the next load-more send p=3.
                    page++
                    if(bean!=null){
                        var dataList = ArrayList<UniversalGoodsBean>()
                        // Items are copied into a new list, so a null item field yields an empty
                        // list and the `!!` is reached only when the field is non-null.
                        if(!bean.item.isNullOrEmpty()){
                            dataList.addAll(bean.item!!)
                        }
                        // An empty item list marks the end: hasMore is false, and isFirstEmpty is
                        // true only when this was a refresh.
                        packDataState.value = ListDataUiState(isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = bean.item.isNullOrEmpty(),
                            hasMore = !bean.item.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.item.isNullOrEmpty(),
                            listData = dataList)
                    }else{
                        // A null body is shown as an empty successful page; isFirstEmpty is set only
                        // when it is the first page.
                        packDataState.value = ListDataUiState(isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = true,
                            hasMore = false,
                            isFirstEmpty = isRefresh,
                            listData = ArrayList())
                    }

                }

                override fun onError(code: Int, msg: String) {
                    // Failures keep isRefresh so the observer knows whether to clear the list or
                    // only stop a load-more.
                    packDataState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = isRefresh,listData = ArrayList())
                }
            })
    }
}
