/*
 * Drives a speed-dating match from the ViewModel: starting and cancelling a match, polling the
 * server for a matched user, reporting the RTC call's connect, failure and end, fetching the
 * peer's profile and sending an IM signaling invite. Each server call is handed to request
 * together with its own UnPeekLiveData, which the UI observes for the outcome. Polling runs in a
 * separate IO coroutine scope held in scope. pollingMatch cancels any earlier scope first, so only
 * one polling loop runs at a time, and cancelPolling or onCleared stops it.
 */
package com.belvito.phonelive.viewmodel

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SpeedDatingViewModel : BaseViewModel() {

    var pollingDuration: Long = 300000L// 轮询总时间5分钟

    var pollingTime: Long = 5000L // 轮询间隔时间

    /**
     * Holds the scope of the current polling loop, or null when none is running; only pollingMatch
     * sets it and only cancelPolling clears it.
     */
    private var scope: CoroutineScope? = null

    var startMatchStatus: UnPeekLiveData<ResultState<String>> = UnPeekLiveData() // 开始匹配

    var cancelMatchStatus: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData() // 取消匹配

    var pollingMatchStatus: UnPeekLiveData<ResultState<MatchUserInfoBean>> =
        UnPeekLiveData() // 轮询用户信息

    var reportSuccessStatus: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData() // 通知服务器rtc接通

    var reportFailureStatus: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData() // 通知服务器rtc接通失败

    var reportEndStatus: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData() // 通知服务器rtc断开

    var startCallInfoStatus: UnPeekLiveData<ResultState<MatchUserInfoBean>> =
        UnPeekLiveData() // 开始通话查看用户资料


    /**
     * Set to true from the polling loop on its index-59 round so the UI can close the page.
     */
    var closePage:UnPeekLiveData<Boolean> = UnPeekLiveData()

    fun startMatch(
        isUseMatchCard: Boolean, // 是否使用匹配卡
        isWatchAD: Boolean, // 是否观看广告
        itemCardOrderId: String = "", // 匹配卡订单Id
        adTransId: String = "" // 广告表id
    ) {
        val map = mutableMapOf<String, Any>()
        // The ad and card ids are sent only when non-empty, while the two flags are always sent.
        if (!TextUtils.isEmpty(adTransId)) {
            map["adTransId"] = adTransId // 广告表id
        }
        map["isUseMatchCard"] = isUseMatchCard
        map["isWatchAD"] = isWatchAD
        if (!TextUtils.isEmpty(itemCardOrderId)) {
            map["itemCardOrderId"] = itemCardOrderId // 匹配卡订单Id
        }
        request(
            { homeRequestCoroutine.startMatch(ConverterParamUtils.postRequest(map)) },
            startMatchStatus
        )
    }

    fun cancelMatch() {
        request({ homeRequestCoroutine.cancelMatch() }, cancelMatchStatus)
    }

    fun pollingMatch(matchId: String) {
        // Stops any previous loop so two loops never poll the same or different matches at once.
        cancelPolling()
        val scope = CoroutineScope(Dispatchers.IO)
        scope?.launch {
            // With the defaults this is 300000 / 5000 = 60 rounds, indices 0 to 59, about five
            // minutes in total.
            val count = (pollingDuration / pollingTime).toInt()
            for (i in 0 until count) {
                // With the default values, 59 is the last index, so the close signal goes out at
                // the start of the final round and that round's request is still sent.
                if (i == 59) {
                    ThreadUtils.runOnUiThread {
                        // closePage is set through runOnUiThread because this loop runs on an IO
                        // thread.
                        closePage.value=true // 关闭页面
                    }
                }
                // Rounds after cancellation do nothing, and the loop only ends once all its
                // indices are passed.
                if (isActive) {
                    try {
                        request(
                            {
                                homeRequestCoroutine.pollingMatch(
                                    matchId, "${(i + 1)}"
                                )
                            }, pollingMatchStatus
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Waiting only after the request means the first poll goes out at once, then
                    // every pollingTime milliseconds.
                    delay(pollingTime)
                }
            }
        }
        // Stored only after launch so cancelPolling can stop this loop; it is also cancelled when
        // the ViewModel is cleared.
        this.scope = scope
    }

    fun cancelPolling() {
        scope?.cancel()
        scope = null
    }

    override fun onCleared() {
        // Cancels polling before the base class cleans up, so the loop does not outlive the
        // ViewModel.
        cancelPolling()
        super.onCleared()
    }

    fun reportMatchSuccess(matchId: String?) {
        val map = mutableMapOf<String, Any>()
        // A null matchId is sent as an empty string rather than leaving the key out; the next two
        // report methods do the same.
        map["matchId"] = matchId ?: ""
        request(
            { homeRequestCoroutine.reportMatchSuccess(map) },
            reportSuccessStatus
        )
    }

    fun reportMatchFailure(matchId: String?) {
        val map = mutableMapOf<String, Any>()
        map["matchId"] = matchId ?: ""
        request(
            { homeRequestCoroutine.reportMatchFailure(map) },
            reportFailureStatus
        )
    }

    fun reportMatchEnd(matchId: String?) {
        val map = mutableMapOf<String, Any>()
        map["matchId"] = matchId ?: ""
        request(
            { homeRequestCoroutine.reportMatchEnd(map) },
            reportEndStatus
        )
    }

    fun startCallUserInfo(matchId: String, userId: String) {
        val map = mutableMapOf<String, Any>()
        map["matchId"] = matchId
        // The peer is identified to the server by its IM user id, sent under the key IMId.
        map["IMId"] = userId
        request(
            { homeRequestCoroutine.startCallUserInfo(map) },
            startCallInfoStatus
        )
    }


    fun sendInvite(
        receiver: String,
        data: String,
        callback: V2TIMCallback?,
    ): String {
        Log.d("match==>", String.format("sendInvite, receiver=%s, data=%s", receiver, data))
        // Sends the invite to online users only, with no offline push info and a 30-second
        // timeout. It returns the invite id given by the signaling manager and passes success or
        // error on to callback when it is not null.
        return V2TIMManager.getSignalingManager().invite(
            receiver, data, true, null, 30,
            object : V2TIMCallback {
                override fun onSuccess() {
                    callback?.onSuccess()
                }

                override fun onError(errorCode: Int, desc: String) {
                    callback?.onError(errorCode, desc)
                }
            }
        )
    }

}
