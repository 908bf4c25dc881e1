/*
 * Shows the fate recommendation dialog for a successful reply and wires its acceptance to
 * RecommendFateAccessCallback. Errors are ignored.
 */
package com.belvito.phonelive.ui.main

import android.text.TextUtils
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.notice.FateControlManager

class RecommendFateCallback : CommonResponse<RecommendFateBean>() {

    override fun _OnSuccess(bean: RecommendFateBean?) {
        bean?.let {
            // A null bean or empty imId shows nothing, since acceptance opens a chat with that IM
            // id.
            if (!TextUtils.isEmpty(it.imId)) {
                FateControlManager.getInstance()?.showFateDialog(it, RecommendFateAccessCallback(it))
            }
        }
    }

    override fun onError(code: Int, msg: String) {

    }
}
