/*
 * Handles the reply to a home-page live lookup. On code 0 it parses the first info entry into a
 * LiveBean and passes it to watchLive on a CheckLivePresenter built around the HomeActivity.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.belvito.common.bean.LiveBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.httpold.JsonBean
import com.belvito.common.presenter.CheckLivePresenter

/**
 * 首页直播直接跳转到对应直播间观看直播
 */
class HomeLiveWatchCallback(
    private val activity: HomeActivity
) : HttpCallback() {
    override fun onSuccess(
        code: Int,
        msg: String?,
        info: Array<String>
    ) {
        // Any non-zero code is ignored, and parse failures are caught and only printed, so a bad
        // payload leaves the screen as it was.
        if (code == 0) {
            try {
                if (info.isNotEmpty()) {
                    val liveBean = JSON.parseObject(
                        info[0],
                        LiveBean::class.java
                    )
                    // parseObject can return null, for example for empty text, so watchLive is
                    // called only with a real bean.
                    if (liveBean != null) {
                        val presenter = CheckLivePresenter(activity)
                        presenter.watchLive(liveBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Leaves error handling entirely to the base HttpCallback.
     */
    override fun onError(response: Response<JsonBean>?){
        super.onError(response)
    }




}
