/*
 * Handles the reply to a live-room check. On code 0 it parses the first info entry as a LiveBean
 * and passes it to a CheckLivePresenter built on the activity's context to watch that live.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.belvito.common.bean.LiveBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.httpold.JsonBean
import com.belvito.common.presenter.CheckLivePresenter

class CheckLiveCallback(private val activity:HomeActivity2): HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
        if (code == 0) {
            try {
                if (info.isNotEmpty()) {
                    // Parse failures are caught and only printed. An empty info array, a null bean
                    // or any non-zero code does nothing.
                    val liveBean = JSON.parseObject(info[0], LiveBean::class.java)
                    if (liveBean != null) {
                        CheckLivePresenter(activity.context).watchLive(liveBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(response: Response<JsonBean>?) {
        super.onError(response)
    }
}
