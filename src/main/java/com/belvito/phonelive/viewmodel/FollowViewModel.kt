/*
 * Follows or unfollows a user and likes a moment, each through an RxJava request that runs on the
 * io scheduler and reports on the main thread. Follow and unfollow call the same endpoint and
 * differ only in the type value, "1" or "2". Each reports through its own LiveData, keyed by the
 * target id. After either succeeds, and only if an IM id was given, a JSON follow notice goes to
 * that IM user as a signaling invite, and a failed invite is only logged. Like results go to
 * priseStatus with the caller's position and hot flag echoed back.
 */
package com.belvito.phonelive.viewmodel

import android.util.Log
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.MatchAttentionBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.PriseDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.util.GreetUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FollowViewModel : BaseViewModel() {
    var attentionStatus = UnPeekLiveData<DataUiState<String>>()
    var cancelAttentionStatus = UnPeekLiveData<DataUiState<String>>()
    var priseStatus = UnPeekLiveData<PriseDataUiState<Boolean>>()

    fun attention(
        targetId: String? = "",
        imId: String? = ""
    ) {
        // A null or empty target returns at once, with no request made and no state posted.
        if (targetId.isNullOrEmpty()) return
        val params = hashMapOf<String, Any>(
            "touid" to targetId,
            "type" to "1"
        )
        HttpCall.apiService.follow(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    attentionStatus.value = DataUiState(
                        true,
                        targetId
                    )
//                    私聊发送信令
                    if (!imId.isNullOrEmpty()) {
                        // Only a follow also calls GreetUtil; an unfollow sends just the signaling
                        // notice.
                        GreetUtil.instance()?.attention(imId)
                        attentionUser(imId,true)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    attentionStatus.value = DataUiState(
                        false,
                        targetId,
                        msg
                    )
                }

            })
    }

    /**
     * Builds the notice from the current user's cached uid and IM id, with businessID "followUser"
     * and isFollow telling the receiver which action took place.
     */
    private fun attentionUser(imId: String?,isFollow:Boolean) {
        val bean = MatchAttentionBean()
        bean.userId = CacheUtil.getUid()
        bean.imId = CacheUtil.getIMId()
        bean.businessID = "followUser"
        bean.isFollow = isFollow
        val json = Gson().toJson(bean)
        V2TIMManager.getSignalingManager()
            .invite(imId, json, true, null, 10000, object : V2TIMCallback {
                // Both callbacks only log the JSON; neither outcome changes any LiveData.
                override fun onSuccess() {
                    Log.d("FollowViewModel==>", "信令发送成功--->$json")
                }
                override fun onError(code: Int, msg: String) {
                    Log.d("FollowViewModel==>", "信令发送失败$code===$msg===$json")
                }
            })
    }

    fun cancelAttention(
        targetId: String? = "",
        imId: String? = ""
    ) {
        // Same guard as attention: an empty target posts nothing to cancelAttentionStatus.
        if (targetId.isNullOrEmpty()) return
        val params = hashMapOf<String, Any>(
            "touid" to targetId,
            "type" to "2"
        )
        HttpCall.apiService.follow(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    cancelAttentionStatus.value = DataUiState(
                        true,
                        targetId
                    )
//                    私聊发送信令
                    if (!imId.isNullOrEmpty()) {
                        attentionUser(imId,false)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    cancelAttentionStatus.value = DataUiState(
                        false,
                        targetId,
                        msg
                    )
                }

            })
    }


    fun updatePrise(
        momentId: String? = "",
        isPrise: Boolean,
        position: Int = 0,
        isHot: Boolean = false
    ) {
        val map = mutableMapOf<String, Any?>()
        // A null moment id is sent as an empty string, so the request is made either way. isPrise
        // is not part of the request and is only echoed back in the posted state.
        map["dynamicid"] = momentId ?: ""
        HttpCall.apiService.likeDynamic(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    priseStatus.value = PriseDataUiState(
                        true,
                        isPrise,
                        position = position,
                        isHot = isHot
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // The error state echoes isPrise but leaves position and isHot at their
                    // PriseDataUiState defaults, so observers cannot rely on them on failure.
                    priseStatus.value = PriseDataUiState(
                        false,
                        isPrise,
                        errorMsg = msg
                    )
                }

            })
    }
}
