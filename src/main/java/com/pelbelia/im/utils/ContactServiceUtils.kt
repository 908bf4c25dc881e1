/*
 * Looks up the IM user to chat with for a shop and hands it to a callback. An empty shopId stops
 * at once. Self-operated shops need two chained requests: the first returns a customer-service
 * record whose "uid" is then resolved to a full ImUserBean. Other shops are resolved in one
 * request using shopId as the id. The callback runs only when a non-null ImUserBean is parsed. The
 * shop branch shows the server message as a toast on a failed response.
 */
package com.pelbelia.im.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belvito.common.ImHttpUtil
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.GlobalToastUtils
import com.pelbelia.im.bean.ImUserBean

object ContactServiceUtils {

    fun contactService(shopId: String, callBack: ContactServiceCallBack?) {
        // An empty shopId sends no request and never calls back, so callers get no signal.
        if (TextUtils.isEmpty(shopId)) {
            return
        }
        //是否是自营
        if (isSelfOperated(shopId)) {
            // Self-operated shops are routed to a customer-service account, not the shop itself.
            ImHttpUtil.UserGetCustomerIM_New("10", "xy", object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0 && info.isNotEmpty()) {
                        // Only the first entry of info is read, and its "uid" field is used as the
                        // IM user id for the second request.
                        val item = JSON.parseObject(info[0])
                        ImHttpUtil.getImUserInfo(item.getString("uid"), object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                                if (code == 0 && info.isNotEmpty()) {
                                    val imUserBean = JSON.parseObject(
                                        info[0],
                                        ImUserBean::class.java
                                    )
                                    if (null != imUserBean) {
                                        callBack?.onContactServiceCallBack(imUserBean)
                                    }
                                }
                            }
                        })
                    } else {
                        GlobalToastUtils.showToast(msg)
                    }
                }
            })
            // Without this return the shop lookup below would also fire, giving a second request
            // and possibly a second callback.
            return
        }
        // For other shops the shopId itself serves as the IM user id.
        ImHttpUtil.getImUserInfo(shopId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                if (code == 0 && info.isNotEmpty()) {
                    val imUserBean = JSON.parseObject(
                        info[0],
                        ImUserBean::class.java
                    )
                    if (null != imUserBean) {
                        callBack?.onContactServiceCallBack(imUserBean)
                    }
                } else {
                    // A non-zero code or an empty info array ends here, and the callback is not
                    // invoked.
                    GlobalToastUtils.showToast(msg)
                }
            }
        })
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ContactServiceCallBack {
        fun onContactServiceCallBack(imBean: ImUserBean)
    }
}
