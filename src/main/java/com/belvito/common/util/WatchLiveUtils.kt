/*
 * Decides whether the user may enter a live room: it refuses with a toast while the global
 * reportStatus marks them busy, otherwise looks up the room by user id and passes the parsed
 * LiveBean to CheckLivePresenter.watchLive.
 */
package com.belvito.common.util

import android.content.Context
import com.alibaba.fastjson.JSON
import com.belvito.common.LiveHttpUtil
import com.belvito.common.bean.LiveBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.presenter.CheckLivePresenter

object WatchLiveUtils {

    fun checkStatus(context: Context,userId: String? ="") {
        // Each value from 2 through 7 stops here with its own toast; any other value falls through
        // to the lookup.
        val reportStatus = Global.instance().reportStatus
        if (reportStatus == 2) {
            GlobalToastUtils.showToast("你正在直播中，暂时不能使用此功能")
            return
        }


        if (reportStatus == 3) {
            GlobalToastUtils.showToast("你正在观看直播，暂时不能使用此功能")
            return
        }


        if (reportStatus == 4) {
            GlobalToastUtils.showToast("你创建的趴T正在进行中哦，暂时不能使用此功能")
            return
        }



        if (reportStatus == 5) {
            GlobalToastUtils.showToast("你正在趴T中，暂时不能使用此功能")
            return
        }


        if (reportStatus == 6||reportStatus== 7) {
            GlobalToastUtils.showToast("你正在语音/视频通话中，暂时不能使用此功能")
            return
        }


        // A null or empty userId, including the default "", passes the busy checks but sends no
        // request.
        if (!userId.isNullOrEmpty()) {
            getLiveInfo(context, userId)
        }
    }

    private fun getLiveInfo(context: Context, roomId: String) {
        LiveHttpUtil.getLiveInfo(roomId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                // Only info[0] is parsed; a non-zero code or empty info shows msg, or an empty
                // toast when msg is null, and an exception from parsing or the presenter is caught
                // with nothing further done.
                try {
                    if (code == 0 && info.isNotEmpty()) {
                        val liveBean = JSON.parseObject(info[0], LiveBean::class.java)
                        if (liveBean != null) {
                            val checkLivePresenter = CheckLivePresenter(context)
                            checkLivePresenter.watchLive(liveBean)
                        }
                    } else {
                        GlobalToastUtils.showToast(msg?:"")
                    }
                } catch (e: Exception) {
                }
            }
        })

    }

}
