/*
 * Loads a paged list of goods and a one-shot list of goods categories, each published through its
 * own UnPeekLiveData. getDomainGoodsList keeps a page counter that a refresh resets to 1 and each
 * successful response advances. The optional filters are left out of the request when they are
 * blank. Both calls run on the io scheduler, deliver on the main thread and turn the result into a
 * ListDataUiState. A null list is handled the same as an empty one.
 */
package com.belvito.phonelive.viewmodel

import android.content.Context

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DomainClassifyBean
import com.belvito.common.bean.DomainGoodsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 域名商品列表
 */
class DomainGoodsModel : BaseViewModel() {
    /**
     * Next page for getDomainGoodsList only; getDomainClassifyList does not read or change it.
     */
    private var page = 1

    var listDataState = UnPeekLiveData<ListDataUiState<DomainGoodsBean>>()

    var classifyState = UnPeekLiveData<ListDataUiState<DomainClassifyBean>>()

    /**
     * 获取域名商品列表
     * @param classId 分类，为空时不传
     * @param sort 排序方式，为空时不传
     */
    fun getDomainGoodsList(classId:String? = "", sort:String? = "",isRefresh:Boolean = true){
        // With isRefresh false the previous counter is kept, e.g. after a refresh and one success
        // the next load-more sends p=2.
        if(isRefresh) page = 1
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["p"]=page
        // classId and sort are sent only when non-empty, so the default "" and null both mean no
        // filter.
        if(!classId.isNullOrEmpty()){
            params["class_id"]=classId
        }
        if(!sort.isNullOrEmpty()){
            params["sort"]=sort
        }
        HttpCall.getApiService().getDomainGoodsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<DomainGoodsBean>>() {
                override fun _OnSuccess(bean: ArrayList<DomainGoodsBean>?) {
                    // Advanced on every success, including an empty page, so a further load-more
                    // after the end asks for the following page.
                    page++
                    var dataList = ArrayList<DomainGoodsBean>()
                    // bean is smart-cast to non-null inside this check, which is why addAll needs
                    // no `!!`.
                    if(!bean.isNullOrEmpty()){
                        dataList.addAll(bean)
                    }
                    // A page with no items is treated as the last one: hasMore turns false, and
                    // isFirstEmpty is set only if that empty page is the first page.
                    listDataState.value = ListDataUiState(isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = dataList)
                }

                override fun onError(code: Int, msg: String) {
                    // Errors keep isRefresh so the observer can tell whether the failed request
                    // was a refresh or a load-more.
                    listDataState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = isRefresh,listData = ArrayList())
                }
            })
    }

    /**
     * 获取域名商品分类
     */
    fun getDomainClassifyList(context: Context,isShowLoading:Boolean = false){
        // Sends no parameters, and passes context and isShowLoading to the CommonResponse
        // constructor, unlike the goods call, which uses the no-argument form.
        HttpCall.getApiService().getDomainClassifyList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<DomainClassifyBean>>(context,isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<DomainClassifyBean>?) {
                    var dataList = ArrayList<DomainClassifyBean>()
                    if(!bean.isNullOrEmpty()){
                        dataList.addAll(bean)
                    }
                    // The categories form one unpaged list, so isRefresh is fixed at true and
                    // isFirstEmpty equals isEmpty; hasMore simply mirrors non-emptiness.
                    classifyState.value = ListDataUiState(isSuccess = true,
                        isRefresh = true,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = bean.isNullOrEmpty(),
                        listData = dataList)
                }

                override fun onError(code: Int, msg: String) {
                    // Failure also posts isRefresh true, matching the success case, so observers
                    // always treat categories as a full replacement.
                    classifyState.value = ListDataUiState(isSuccess = false, errMessage = msg,isRefresh = true,listData = ArrayList())
                }
            })
    }
}
