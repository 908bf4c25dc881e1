/*
 * Fetches the technician review list page by page, deletes a technician's image, and passes or
 * refuses a technician, sending each result to the screen through one of four UnPeekLiveData
 * fields. Each call builds a parameter map and converts it with
 * ConverterParamUtils.postRequestMap. The request runs on the io scheduler and the reply is
 * handled on the Android main thread, where the LiveData value is set. Paging state lives in page,
 * which only getBeanManagerTechnicianList reads and changes, so a refresh comes first and
 * load-more calls follow it.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BeanTechnicianManagerBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.PriseDataUiState
import com.belvito.common.state.ReplyDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

class BearTechnicianManagerModel : BaseViewModel() {

    /**
     * Next page number to request. It starts at 1, a refresh resets it, and each successful list
     * reply raises it.
     */
    private var page = 1

    //基础数据更新
    var numDataState: UnPeekLiveData<DataUiState<BeanTechnicianManagerBean>> =
        UnPeekLiveData<DataUiState<BeanTechnicianManagerBean>>()

    //列表数据更新
    var listDataState: UnPeekLiveData<ListDataUiState<BeanTechnicianManagerBean.ItemBean>> =
        UnPeekLiveData<ListDataUiState<BeanTechnicianManagerBean.ItemBean>>()

    //删除列表数据更新
    var deleteDataState: UnPeekLiveData<ReplyDataUiState> =
        UnPeekLiveData<ReplyDataUiState>()

    //通过或拒绝技师更新
    var reviewDataState: UnPeekLiveData<PriseDataUiState<Any>> =
        UnPeekLiveData<PriseDataUiState<Any>>()

    /**
     * 获取技师审核列表
     *
     * @param isRefresh
     * @param type 列表类型
     * @param keyword
     */
    fun getBeanManagerTechnicianList(isRefresh: Boolean, type: String, keyword: String?) {
          // Example: a refresh sends p=1 and its success moves page to 2; the next load-more sends
          // p=2 and moves page to 3.
          if (isRefresh) {
                page=1
          }

        val map = mutableMapOf<String, Any?>()
        map["p"] = page
        map["type"] = type
        // A null or empty keyword is left out of the request rather than sent blank.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }

        HttpCall.apiService.getBeanManagerTechnicianList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BeanTechnicianManagerBean>() {
                override fun _OnSuccess(t: BeanTechnicianManagerBean?) {
                    // Raised before the null check, so a success with a null body still advances
                    // the page. An error leaves it unchanged, so a retried load-more asks for the
                    // same page again.
                    page++
                    t?.let {
                        // The whole reply goes to numDataState first, then its item list goes to
                        // listDataState.
                        numDataState.value = DataUiState(true, it)
                        // The items are copied into a fresh list, so a null item list reaches the
                        // screen as an empty list.
                        val listBean = ArrayList<BeanTechnicianManagerBean.ItemBean>()
                        if (!t.item.isNullOrEmpty()) {
                            listBean.addAll(t.item)
                        }

                        // An empty page counts as the end: hasMore is false and isEmpty true.
                        // isFirstEmpty is true only when a refresh itself comes back empty, never
                        // on a load-more.
                        val beanListData = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = t.item.isNullOrEmpty(),
                            hasMore = !t.item.isNullOrEmpty(),
                            isFirstEmpty = if (isRefresh) t.item.isNullOrEmpty() else false,
                            listData = listBean
                        )
                        listDataState.value =  beanListData
                    }
                }

                override fun onError(code: Int, msg: String) {
                     // numDataState gets a new empty bean with the message instead of null data.
                     // The list state keeps isRefresh so the screen can tell whether a refresh or
                     // a load-more failed.
                     numDataState.value = DataUiState(isSuccess = false, data = BeanTechnicianManagerBean(), msg)
                    listDataState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf(),
                    )
                }

            })
    }


    /**
     * 删除图片
     */
    fun deleteImg(technicianUid: String?, image: String?,parentPosition: Int,childPosition: Int) {
        val map = mutableMapOf<String, Any?>()
        // Null or empty arguments are left out of the map rather than sent.
        if (!technicianUid.isNullOrEmpty()) {
            map["technician_uid"] = technicianUid
        }
        if (!image.isNullOrEmpty()) {
            map["image"] = image
        }

        HttpCall.apiService.deleteImg(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(t: Any?) {
                    // Only a success carries the parent and child positions back, so the screen
                    // can find the image to remove; the error state has just the message.
                    deleteDataState.value = ReplyDataUiState(isSuccess = true, parentPosition=parentPosition, childPosition=childPosition)
                }

                override fun onError(code: Int, msg: String) {
                    deleteDataState.value = ReplyDataUiState(isSuccess = false,  msg)
                }

            })
    }

    /**
     * 通过或拒绝技师
     *
     * @param technicianUid  技师uid
     * @param isPass 通过-true 拒绝-false
     * @param position 列表位置
     */
    fun reviewTechnician(technicianUid: String?, isPass: Boolean,position: Int) {
        val map = mutableMapOf<String, Any?>()
        if (!technicianUid.isNullOrEmpty()) {
            map["technician_uid"] = technicianUid
        }

        // The request sends "1" to pass the technician and "2" to refuse; isPass goes back as
        // isHot so the screen knows which action succeeded.
        map["type"] = if (isPass) "1" else "2"

        HttpCall.apiService.reviewTechnician(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(t: Any?) {
                    // The list position is returned so the screen can update that row.
                    reviewDataState.value = PriseDataUiState(isSuccess = true,t,position = position, isHot = isPass)
                }

                override fun onError(code: Int, msg: String) {
                    // A failure carries a new Any() as data and only the message, with no position
                    // or isHot.
                    reviewDataState.value = PriseDataUiState(isSuccess = false,Any(), errorMsg = msg)
                }

            })
    }


}
