/*
 * Turns a successful start-live reply into a jump to LiveAnchorActivity. It parses the first info
 * entry as a JSON object and reads the shop flag, live mode, live type and SDK number from it. It
 * then parses the nested "android_tx" string into a LiveConfigBean, forwards all of these to
 * LiveAnchorActivity, and hides the HomeActivity loading view.
 */
package com.belvito.phonelive.ui.main

import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.belvito.common.bean.LiveConfigBean
import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.live.activity.LiveAnchorActivity

/**
 * 开始直播完成后进入到直播间
 */
class StartLiveCallback(
    private val activity: HomeActivity
) : HttpCallback(){
    override fun onSuccess(
        code: Int,
        msg: String,
        info: Array<String>
    ) {
        if (code == 0) {
            try {

                if (info.isNotEmpty()) {
                    //开始直播
                    val streamObj: JSONObject = JSON.parseObject(info[0])
                    // getIntValue gives 0 when "isshop" is missing, and the same holds for
                    // "live_sdk".
                    val isShop = streamObj.getIntValue("isshop")

                    //直播模式
                    var liveMode = ""

                    // A missing key or a JSON null leaves the mode as "" rather than null; the
                    // live type below follows the same rule.
                    if (streamObj.containsKey("live_mode")) {
                        liveMode = streamObj.getString("live_mode") ?: ""
                    }

                    //直播类型
                    var liveType = ""
                    if (streamObj.containsKey("live_type")) {
                        liveType = streamObj.getString("live_type") ?: ""
                    }

                    val liveSDK = streamObj.getIntValue("live_sdk")
                    // If "android_tx" is absent, the text passed here is null and
                    // LiveAnchorActivity can receive a null config.
                    val liveConfigBean = JSON.parseObject(
                        streamObj.getString("android_tx"),
                        LiveConfigBean::class.java
                    )

                    LiveAnchorActivity.forward(activity, liveSDK, liveConfigBean, isShop, liveMode, liveType)
                    activity.hideOldLoading()
                }
            } catch (e: Exception) {
                // Any parse or forward error hides the loading view and shows the exception text
                // as a short toast. A non-zero code or an empty info array skips all of this.
                e.printStackTrace()
                activity.hideOldLoading()
                Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
    }


}
