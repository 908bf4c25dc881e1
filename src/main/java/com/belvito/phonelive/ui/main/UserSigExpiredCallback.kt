/*
 * Handles a refreshed IM signature. On code 0 it saves the sign value under KEY_IM_SIGN in
 * SPUtils, then passes it to the activity to set up TRTC and log in to IM, in that order; any
 * other code shows the server message as a toast.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.belvito.common.network.httpold.HttpCallback

class UserSigExpiredCallback(private val activity: HomeActivity2): HttpCallback() {
    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        if (code == 0) {
            val obj = JSON.parseObject(info[0])
            val imSign = obj.getString("sign")
            SPUtils.getInstance().put("KEY_IM_SIGN", imSign)
            activity.initTRTC(imSign)
            activity.loginImSystem(imSign)
        } else {
            activity.showToast(msg)
        }
    }

}
