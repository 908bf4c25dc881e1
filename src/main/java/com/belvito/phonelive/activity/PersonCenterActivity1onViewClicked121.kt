/*
 * Handles a successful remark-setting response by showing the new remark, or the user's nickname
 * when the remark is empty. It then appends the remark to the global remark list and posts
 * setting_remark_success on the event bus.
 */
package com.belvito.phonelive.activity

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.bean.RemarkBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.phonelive.databinding.ActivityPersonCenter1Binding

class PersonCenterActivity1onViewClicked121(private val content: String, private val activity: PersonCenterActivity1) : CommonResponse<Any>() {
    override fun onError(code: Int, msg: String) {}

    override fun _OnSuccess(bean: Any?) {
        // Any exception, such as a binding of another type, skips all remaining steps, including
        // the event post.
        try {
            if (TextUtils.isEmpty(content))
                (activity.mDatabind as ActivityPersonCenter1Binding).tvUserName.text =
                    activity.userBean?.user_nicename ?: ""
            else (activity.mDatabind as ActivityPersonCenter1Binding).tvUserName.text = content

            val remarkBean = Global.instance().remarkBean
            // A null or empty list is replaced with a new mutable list before the entry is added.
            if (remarkBean.user_base.isNullOrEmpty()) {
                remarkBean.user_base = mutableListOf()
            }

            remarkBean.user_base.add(RemarkBean.UserBase().also {
                it.touid = if (activity.userBean != null) activity.userBean?.id ?: "" else ""
                it.user_remark = content
            })

            Global.instance().remarkBean = remarkBean
            LiveEventBus.get("setting_remark_success").post(true)
        } catch (_: Exception) {
        }
    }
}
