/*
 * Turns an in-app notice link into navigation: jump acts only on links whose scheme equals SCHEME,
 * then dispatches on the URI path to open a user's home page or a one-to-one chat.
 */
package com.belvito.common.util

import android.content.Context
import android.net.Uri
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.util.scheme.UrlUtils

object OnlineNoticeJumpUtil {
    /**
     * This is a mutable var, so changing it at runtime changes which links isScheme accepts.
     */
    var SCHEME = "xiuyuanlive"//scheme
    /***
     * 页面跳转处理
     */
    fun jump(context: Context, path: String? = "", nickName: String? = "") {

        if(!isScheme(path)){
            return
        }

        try {
            if (path.isNullOrEmpty()) return
            var uri = Uri.parse(path)
            var schemePath = uri.path
            if (schemePath.isNullOrEmpty()) return

            when (schemePath) {
                "/homepage" -> {
                    val queryParams = UrlUtils.getParamsFromUrl(path)
                    val userId = queryParams.getParameter("userId")
                    RouteUtil.forwardUserHome(context, userId)
                }
                "/c2cChat" -> {
                    val queryParams = UrlUtils.getParamsFromUrl(path)
                    val imId = queryParams.getParameter("imId")
                    ContactUtils.startChatActivity(imId, V2TIMConversation.V2TIM_C2C, nickName, "")
                }
            }
        } catch (e: Exception) {
            // Parsing and navigation errors are printed and swallowed, so the caller gets no
            // result either way.
            e.printStackTrace()
        }
    }

    /***
     * 判断是否是自定义scheme
     */
    private fun isScheme(url: String?): Boolean {
        if(url.isNullOrEmpty()){
            return false
        }
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        return this.SCHEME == scheme
    }
}
