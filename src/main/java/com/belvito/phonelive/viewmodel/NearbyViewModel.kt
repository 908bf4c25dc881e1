/*
 * Loads a paged nearby list and a social index through the coroutine request helper. getNearbyData
 * sends the paging values and the location fields to getHomeNearby as two separate maps. It always
 * shows loading and publishes the page or the error on nearbyDataState. A refresh resets the page
 * counter, which advances only on success. getSocialIndex hands its result straight to
 * socialIndexResult through the request overload that takes a LiveData.
 */
package com.belvito.phonelive.viewmodel

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SocialIndex
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class NearbyViewModel : BaseViewModel() {

    private var hotPage: Int = 1
    /**
     * This is a plain MutableLiveData, which replays its last value to newly attached observers.
     */
    var socialIndexResult: MutableLiveData<ResultState<SocialIndex>> = MutableLiveData()
    var nearbyDataState: UnPeekLiveData<ListDataUiState<NearbyBean>> = UnPeekLiveData()

    fun getNearbyData(
        isRefresh: Boolean,
        city: String,
        province: String,
        latitude: Double,
        longitude: Double,
        status: Int = 1
    ) {
        if (isRefresh) {
            hotPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = hotPage
        map["size"] = 20
        // The location fields use capitalised keys and travel in a second map, apart from the
        // paging map.
        val reqMap = mutableMapOf<String, Any>()
        reqMap["City"] = city
        reqMap["Province"] = province
        reqMap["Latitude"] = latitude
        reqMap["Longitude"] = longitude
        // status defaults to 1 and is sent under IsRefresh independently of isRefresh, which only
        // controls the local page reset.
        reqMap["IsRefresh"] = status
        request(
            {
                homeRequestCoroutine.getHomeNearby(
                    map,
                    reqMap
                )
            },
            {
                // A failed call leaves the counter unchanged, so a retry requests the same page.
                hotPage++
                nearbyDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                nearbyDataState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<NearbyBean>()
                )
            },
            true
        )
    }

    fun getSocialIndex() {
        request(
            {
                homeRequestCoroutine.getSocialIndex()
            },
            socialIndexResult
        )
    }
}
