/*
 * Loads a paged list of technicians for a manager view and sends technician review decisions,
 * posting each result to UnPeekLiveData on the main thread. The list call keeps a page counter
 * that a refresh resets to 1 and each successful response advances. Its type and optional keyword
 * filter go in the same request map as the page number. A review call carries the row position and
 * the decision back in its success state, so the observer can update that row.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.fang.FangTechManagerBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.PriseDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TechManagerModel : BaseViewModel() {
    /**
     * Next page to request, read and changed only by getTechManagerData.
     */
    private var page =1

    var listDataState = UnPeekLiveData<ListDataUiState<FangTechManagerBean>>()
    var reviewDataState = UnPeekLiveData<PriseDataUiState<Any>>()

    fun getTechManagerData(isRefresh: Boolean,type:String,keyword:String?){ //老板技师管理列表
        if(isRefresh){
            page = 1
        }
        val map = LinkedHashMap<String, Any>()
        map["p"] = page
        map["type"] = type
        // A null or empty keyword is left out of the request entirely rather than sent blank.
        if(!keyword.isNullOrEmpty()){
            map["keyword"] = keyword
        }
        HttpCall.getApiService().getTechManagerData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<List<FangTechManagerBean>?>(){
                override fun _OnSuccess(bean: List<FangTechManagerBean>?) {
                    try{
                        // Page advances on every success, even for an empty page, so a load-more
                        // after p=3 sends p=4. On error the page stays the same.
                        page++
                        val list = ArrayList<FangTechManagerBean>()
                        if(!bean.isNullOrEmpty()){
                            list.addAll(bean)
                        }
                        // hasMore is true only when this page had items, and isFirstEmpty marks a
                        // refresh that returned nothing.
                        listDataState.value = ListDataUiState(true, isRefresh = isRefresh, isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(), isFirstEmpty = isRefresh && bean.isNullOrEmpty(), listData = list
                        )
                    }catch (e:Exception){
                    }
                }

                override fun onError(code: Int, msg: String) {
                    listDataState.value = ListDataUiState(
                        false, msg, isRefresh, listData = ArrayList<FangTechManagerBean>()
                    )
                }
            })
    }

    fun reviewTechnician(technicianUid: String?,isPass:Boolean,position: Int){ // 审核技师
        val map = LinkedHashMap<String, Any>()
        // Without a uid the request goes out with only the type entry.
        if(!technicianUid.isNullOrEmpty()){
            map["touid"] = technicianUid
        }
        // Approval sends type "1", and any rejection sends "2".
        map["type"] = if(isPass)"1" else "2"
        HttpCall.getApiService().auditTech(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<Any?>(){
                override fun _OnSuccess(bean: Any?) {
                    // Position and isPass are echoed back so the observer knows which row was
                    // reviewed and with what decision.
                    reviewDataState.value = PriseDataUiState(true,bean,position,isPass)
                }

                override fun onError(code: Int, msg: String) {
                    // The error state carries the message but neither position nor isPass.
                    reviewDataState.value = PriseDataUiState(false,Any(),msg)
                }

            })
    }
}
