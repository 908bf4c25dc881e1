/*
 * Refreshes the IM signature. On code 0 it reads "sign" from the first info entry, caches it under
 * KEY_IM_SIGN and logs the HomeActivity into IM with it; any other code shows the server message
 * as a toast.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.belvito.common.network.httpold.HttpCallback

class HomeUserSigExpiredCallback(
    private val activity: HomeActivity
) : HttpCallback() {

    override fun onSuccess(
        code: Int,
        msg: String,
        info: Array<String>
    ) {
        if (code == 0) {
            val obj = JSON.parseObject(info[0])
            val userSig = obj.getString("sign")
            // The signature is stored first and then used for login; if the "sign" key is missing,
            // both steps get null.
            SPUtils.getInstance().put(
                "KEY_IM_SIGN",
                userSig,
            )
            activity.loginImSystem(userSig)
        } else {
            activity.showToast(msg)
        }
    }
}
