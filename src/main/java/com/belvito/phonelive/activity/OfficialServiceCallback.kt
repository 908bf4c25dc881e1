/*
 * Parses the first info entry as an ImUserBean and passes it to the activity's sendGoodsMessage.
 * It hides loading right after sending, and again in onFinish.
 */
package com.belvito.phonelive.activity

import com.alibaba.fastjson.JSON
import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.im.bean.ImUserBean

class OfficialServiceCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        // A non-zero code, a null or empty info array, or a failed parse sends nothing.
        if (code == 0 && info != null && info.isNotEmpty()) {
            val user = JSON.parseObject(info[0], ImUserBean::class.java)
            if (user != null) {
                activity.sendGoodsMessage(user)
                activity.dismissLoading()
            }
        }
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
