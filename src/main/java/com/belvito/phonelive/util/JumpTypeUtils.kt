/*
 * Routes a tap on another user's status to a party room, a live room or their home page, after
 * checking what the current user is already doing. The busy state comes from the shared Global
 * reportStatus; a busy code shows a toast and stops. A party-room entry goes through an
 * entry-check request answered by EnterRoomResponse. A live room goes through a live-info request
 * answered by LiveInfoCallback. Both handlers fall back to the user's home page on failure.
 */
package com.belvito.phonelive.util

import android.content.Context
import com.belvito.common.LiveHttpUtil
import com.belvito.common.bean.home.UserStatusBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.global.Global
import com.belvito.common.network.HttpCallNew
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object JumpTypeUtils {

    // reportStatus: 2 直播中，3 观看直播，4 创建的趴T进行中，5 趴T中，6/7 语音/视频通话中
    fun checkStatus(context: Context, bean: UserStatusBean?) {
        // A null bean does nothing.
        bean ?: return
        // Read once per call, so a change during the request does not affect this decision.
        val reportStatus = Global.instance().reportStatus
        when (bean.status) {
            "4" -> { //进入语音房
                // For a party room, busy codes 2, 3, 6 and 7 block. Code 4 enters without checking
                // roomId. Code 5 is not listed, so it falls to the else branch, like any code
                // outside 2–7. For example, reportStatus 5 with an empty roomId and userId "9"
                // opens user 9's home page.
                when (reportStatus) {
                    2 -> {
                        GlobalToastUtils.showToast("你正在直播中，暂时不能使用此功能")
                    }
                    3 -> {
                        GlobalToastUtils.showToast("你正在观看直播，暂时不能使用此功能")
                    }
                    4 -> {
                        enterRoom(context, bean.roomId, bean.userId)
                    }
                    6 -> {
                        GlobalToastUtils.showToast("你正在语音/视频通话中，暂时不能使用此功能")
                    }
                    7 -> {
                        GlobalToastUtils.showToast("你正在语音/视频通话中，暂时不能使用此功能")
                    }
                    else -> { // 进入语聊房
                        if (bean.roomId?.isNotEmpty() == true) {
                            enterRoom(context, bean.roomId, bean.userId)
                        } else if (bean.userId?.isNotEmpty() == true) {
                            RouteUtil.forwardUserHome(context, bean.userId)
                        }
                    }
                }
            }

            "2" -> { // 进入直播间
                // For a live room, every busy code from 2 to 7 blocks; only other values continue.
                when (reportStatus) {
                    2 -> {
                        GlobalToastUtils.showToast("你正在直播中，暂时不能使用此功能")
                    }

                    3 -> {
                        GlobalToastUtils.showToast("你正在观看直播，暂时不能使用此功能")
                    }

                    4 -> {
                        GlobalToastUtils.showToast("你创建的趴T正在进行中哦，暂时不能使用此功能")
                    }

                    5 -> {
                        GlobalToastUtils.showToast("你正在趴T中，暂时不能使用此功能")
                    }

                    6, 7 -> {
                        GlobalToastUtils.showToast("你正在语音/视频通话中，暂时不能使用此功能")
                    }

                    else -> {
                        // An empty roomId with a non-empty userId goes straight to the home page,
                        // and no request is made.
                        if (bean.roomId?.isNotEmpty() == true) {
                            getLiveInfo(context, bean.roomId, bean.userId)
                        } else if (bean.userId?.isNotEmpty() == true) {
                            RouteUtil.forwardUserHome(context, bean.userId)
                        }
                    }
                }
            }

            else -> {
                // Any other status, including null, opens the home page only when userId is
                // non-empty.
                if (bean.userId?.isNotEmpty() == true) {
                    RouteUtil.forwardUserHome(context, bean.userId)
                }
            }
        }
    }

    /**
     * Applies the same busy checks without a target status; the default empty userId means a
     * non-busy call does nothing.
     */
    fun checkStatus1(context: Context, userId: String? = "") {
        val reportStatus = Global.instance().reportStatus
        when (reportStatus) {
            2 -> {
                GlobalToastUtils.showToast("你正在直播中，暂时不能使用此功能")
            }

            3 -> {
                GlobalToastUtils.showToast("你正在观看直播，暂时不能使用此功能")
            }

            4 -> {
                GlobalToastUtils.showToast("你创建的趴T正在进行中哦，暂时不能使用此功能")
            }

            5 -> {
                GlobalToastUtils.showToast("你正在趴T中，暂时不能使用此功能")
            }

            6, 7 -> {
                GlobalToastUtils.showToast("你正在语音/视频通话中，暂时不能使用此功能")
            }

            else -> {
                if (userId?.isNotEmpty() == true) {
                    // The user id is passed as both the room id for the live-info lookup and the
                    // fallback user id.
                    getLiveInfo(context, userId, userId)
                }
            }
        }
    }


    /**
     * 进入房间
     */
    private fun enterRoom(context: Context, roomId: String?, userId: String?) {
        // The request body holds the single key "id".
        val map = HashMap<String, Any?>()
        map["id"] = roomId
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // EnterRoomResponse navigates.
        HttpCallNew.getApiService()
            .enterCheck(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.apiPartyEnterCheck)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EnterRoomResponse(context, roomId, userId))
    }

    private fun getLiveInfo(context: Context, roomId: String?, userId: String?) {
        LiveHttpUtil.getLiveInfo(roomId, LiveInfoCallback(context, userId))
    }
}
