/*
 * Loads one gift's details by id and changes its like state, both through request with
 * homeRequestCoroutine. The detail result goes straight into giftDetailDataState, while the like
 * call uses success and error callbacks to build a DataUiState.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class GiftDetailViewModel: BaseViewModel() {

    /**
     * 礼物详情页面
     */
    var giftDetailDataState = UnPeekLiveData<ResultState<GiftDetailBean>>()

    /**
     * 点赞
     */
    var likeStatus = UnPeekLiveData<DataUiState<Boolean>>()


    fun getGiftDetailData(id: String,isShowLoading: Boolean = false) {
        val params = mutableMapOf<String, Any>()
        // The server key is "Id" with a capital I, here and in updateLike.
        params["Id"] = id

        request(
            { homeRequestCoroutine.getGiftDetail(params) },
            giftDetailDataState,
            isShowLoading
        )
    }

    /**
     * Both outcomes carry the requested isLike, so the observer knows which change succeeded or
     * failed; a failure also carries errorMsg.
     */
    fun updateLike(giftGoodsId: String,isLike: Boolean) {
        val params = mutableMapOf<String, Any>()
        params["Id"] = giftGoodsId

        request({
            homeRequestCoroutine.giftLike(params,isLike)
        },{
            likeStatus.value = DataUiState(true,isLike)
        },{
            likeStatus.value = DataUiState(false,isLike, it.errorMsg)
        })
    }

}
