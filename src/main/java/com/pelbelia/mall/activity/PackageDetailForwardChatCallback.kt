/*
 * Handles the chat-user lookup reply for PackageDetailActivity. It parses the first info entry as
 * an ImUserBean and passes it to sendGoodsMessage.
 */
package com.pelbelia.mall.activity

import com.alibaba.fastjson.JSON
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.im.bean.ImUserBean

class PackageDetailForwardChatCallback(detailActivity: PackageDetailActivity) :
    HttpCallback() {
    private val detailActivity: PackageDetailActivity

    init {
        this.detailActivity = detailActivity
    }

    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        // A code other than 0, or an empty info array, dismisses the loading indicator.
        if (code == 0 && info.size > 0) {
            val map: ImUserBean? = JSON.parseObject(info[0], ImUserBean::class.java)
            // If parsing yields null, nothing further happens here.
            if (map != null) {
                detailActivity.sendGoodsMessage(map)
            }
        } else {
            detailActivity.dismissLoadingExt()
        }
    }
}
