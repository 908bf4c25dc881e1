/*
 * Parses the first info entry of a successful reply as an ImUserBean and passes it to
 * sendGoodsMessage. Loading is hidden only in onFinish.
 */
package com.belvito.phonelive.activity

import com.alibaba.fastjson.JSON
import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.im.bean.ImUserBean

class OnlineServiceCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        // A non-zero code or a missing first entry skips the send entirely.
        if (code == 0 && info != null && info.isNotEmpty()) {
            val user = JSON.parseObject(info[0], ImUserBean::class.java)
            if (user != null) {
                activity.sendGoodsMessage(user)
            }
        }
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
