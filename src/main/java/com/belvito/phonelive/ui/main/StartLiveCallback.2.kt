/*
 * On a successful start-live reply, reads the live settings from the first info entry, opens
 * LiveAnchorActivity with them and then hides the activity's dialog. An empty info array or a
 * non-zero code does nothing.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.belvito.common.bean.LiveConfigBean
import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.live.activity.LiveAnchorActivity

class LiveSdkCallback(private val activity: HomeActivity2) : HttpCallback(){
    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        if (code == 0) {
            if (info.isNotEmpty()) {
                val obj = JSON.parseObject(info[0])
                val isShop = obj.getIntValue("isshop")
                var liveMode = ""
                var liveType = ""
                // live_mode and live_type fall back to an empty string when the key is missing or
                // its value is null.
                if (obj.containsKey("live_mode")) {
                    liveMode = obj.getString("live_mode") ?: ""
                }
                if (obj.containsKey("live_type")) {
                    liveType = obj.getString("live_type") ?: ""
                }
                // Like isshop, live_sdk comes from fastjson getIntValue, which gives 0 when the
                // key is missing.
                val livesdk: Int = obj.getIntValue("live_sdk")
                // The android_tx value is itself a JSON string, so it is parsed a second time,
                // into a LiveConfigBean.
                val txSdk = JSON.parseObject(obj.getString("android_tx"), LiveConfigBean::class.java)
                LiveAnchorActivity.forward(
                    activity.context,
                    livesdk,
                    txSdk,
                    isShop,
                    liveMode,
                    liveType
                )
                activity.hideDialog()
            }
        }
    }
}
