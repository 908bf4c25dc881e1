/*
 * Handles the live-room info reply. It parses the first info entry into a LiveBean and hands it to
 * CheckLivePresenter to start watching. A non-zero code or an empty info array shows the message
 * and opens the user's home page. A parse exception or a request error also opens the home page.
 */
package com.belvito.phonelive.util

import android.content.Context
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.belvito.common.bean.LiveBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.httpold.JsonBean
import com.belvito.common.presenter.CheckLivePresenter
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil

class LiveInfoCallback(private val context: Context, private val userId: String?) : HttpCallback() {
    override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
        try {
            // Only info[0] is read; any further entries are ignored.
            if (code == 0 && info.isNotEmpty()) {
                val liveInfo: LiveBean? = JSON.parseObject(info[0], LiveBean::class.java)
                // A null parse result ends the call silently, with no toast and no fallback.
                if (liveInfo != null) {
                    CheckLivePresenter(context).watchLive(liveInfo)
                }
            } else {
                // A null message is shown as an empty toast.
                GlobalToastUtils.showToast(msg ?: "")
                if (userId?.isNotEmpty() == true) {
                    RouteUtil.forwardUserHome(context, userId)
                }
            }

        } catch (e: java.lang.Exception) {
            if (userId?.isNotEmpty() == true) {
                RouteUtil.forwardUserHome(context, userId)
            }
        }
    }

    override fun onError(response: Response<JsonBean>?) {
        // The base class handling runs before the home-page fallback.
        super.onError(response)
        if (userId?.isNotEmpty() == true) {
            RouteUtil.forwardUserHome(context, userId)
        }
    }
}
