/*
 * Fetches nearby users through the RxJava API service and uploads the user's coordinates.
 * getNearbyData runs its request on the io scheduler and delivers the result on the main thread.
 * It publishes the whole bean on bgResult and the user list on nearbyDataState. A refresh resets
 * the private page counter, and each success callback advances it. uploadAddress sends the
 * coordinates and leaves both its callbacks empty.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.NearbyUserBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NearbyModel : BaseViewModel() {

    private var hotPage: Int = 1
    var bgResult: UnPeekLiveData<DataUiState<NearbyUserBean>> = UnPeekLiveData()
    var nearbyDataState: UnPeekLiveData<ListDataUiState<NearbyUserBean.UserBean>> = UnPeekLiveData()

    fun getNearbyData(
        isRefresh: Boolean,
        city: String,
        province: String,
        latitude: Double,
        longitude: Double
    ) {
        if (isRefresh) {
            hotPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = hotPage
        map["city"] = city
        map["province"] = province
        map["longitude"] = longitude
        map["latitude"] = latitude
        val reqMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().getNearbyData(reqMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<NearbyUserBean?>() {
                override fun _OnSuccess(bean: NearbyUserBean?) {
                    // The counter advances even when the bean is null, and in that case neither
                    // LiveData is updated, so the next call requests the following page.
                    hotPage++
                    if (bean != null) {
                        bgResult.value = DataUiState(true, bean)
                        val nearbyData = arrayListOf<NearbyUserBean.UserBean>()
                        // A null or empty user list leaves nearbyData empty instead of passing
                        // null to addAll.
                        if (bean.user.isNullOrEmpty().not()) {
                            nearbyData.addAll(bean.user)
                        }
                        // hasMore is inferred from this page alone. Any non-empty page counts as
                        // having more, so paging stops only after an empty page is returned.
                        nearbyDataState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = bean.user.isNullOrEmpty(),
                            hasMore = bean.user.isNullOrEmpty().not(),
                            isFirstEmpty = isRefresh && bean.user.isNullOrEmpty(),
                            listData = nearbyData
                        )
                    }
                }

                override fun onError(code: Int, message: String) {
                    // On failure, bgResult receives a freshly constructed NearbyUserBean instead
                    // of null, together with the message. The page counter is not advanced.
                    bgResult.value = DataUiState(false, NearbyUserBean(), message)
                    nearbyDataState.value = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = message,
                        listData = arrayListOf()
                    )
                }
            })
    }

    fun uploadAddress(latitude: Double?, longitude: Double?) {
        val map = mutableMapOf<String, Any>()
        // A null coordinate is replaced by an empty string, so both keys are always present in the
        // request map.
        map["longitude"] = longitude ?: ""
        map["latitude"] = latitude ?: ""
        val reqMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().uploadUserAddress(reqMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<Any?>() {
                override fun _OnSuccess(bean: Any?) {

                }

                override fun onError(code: Int, message: String) {

                }
            })
    }
}
