/*
 * On code 0, parses the first info entry as a RemarkBean and stores it in Global through
 * setRemarkBean. Any other code leaves the stored value unchanged.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.belvito.common.bean.RemarkBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpold.HttpCallback

class RemarkBeanCallback : HttpCallback() {
    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        if (code == 0) {
            val remarkBean = JSON.parseObject(info[0], RemarkBean::class.java)
            Global.instance().setRemarkBean(remarkBean)
        }
    }
}
