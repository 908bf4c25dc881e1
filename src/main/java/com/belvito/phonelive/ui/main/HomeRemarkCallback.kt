/*
 * On a successful reply, parses the first info entry into a RemarkBean and stores it in the Global
 * singleton.
 */
package com.belvito.phonelive.ui.main

import com.alibaba.fastjson.JSON
import com.belvito.common.bean.RemarkBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpold.HttpCallback

/**
 * 首页直播备注信息
 */
class HomeRemarkCallback : HttpCallback() {

    override fun onSuccess(
        code: Int,
        msg: String,
        info: Array<String>
    ) {
        if (code == 0) {
            try {
                // An empty info array throws here, and the empty catch swallows that and any parse
                // error, so the stored remark stays unchanged.
                val remarkBean = JSON.parseObject(
                    info[0],
                    RemarkBean::class.java
                )
                Global.instance().setRemarkBean(remarkBean)
            } catch (e: java.lang.Exception) {}
        }
    }
}
