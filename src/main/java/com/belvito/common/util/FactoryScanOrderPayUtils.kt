/*
 * Recognizes scanned strings that are URIs in the app's own scheme and acts on their path and code
 * query parameter. isScheme checks only the scheme, and isOrderScheme also checks the host. Both
 * return false for null, empty or unparsable input. getOrderInfoBuyCode and getWriteOffCode first
 * gate on isScheme, then match the path and read code through UrlUtils. The first opens the order
 * page and the second returns the code.
 */
package com.belvito.common.util

import android.net.Uri
import android.text.TextUtils

import com.belvito.common.util.scheme.UrlUtils

object FactoryScanOrderPayUtils {
    private var SCHEME = "xiuyuanlive"
    private var HOST = "order"
    /**
     * 是否是scheme跳转
     */
    fun isScheme(payMsg: String?): Boolean {
        return try {
            if (payMsg == null || payMsg.isEmpty()) {
                return false
            }
            val uri = Uri.parse(payMsg)
            val scheme = uri.scheme
            SCHEME == scheme
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 是否是订单scheme跳转
     */
    fun isOrderScheme(payMsg: String?): Boolean {
        return try {
            if (payMsg == null || payMsg.isEmpty()) {
                return false
            }
            val uri = Uri.parse(payMsg)
            //获取Scheme
            val scheme = uri.scheme
            //获取 Host
            val host = uri.host
            SCHEME == scheme && HOST == host
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 解析二维码中的订单code，跳转到订单信息页面
     */
    fun getOrderInfoBuyCode(payMsg: String?) {
        if (!isScheme(payMsg)) {  //是否为Scheme
            return
        }
        if (TextUtils.isEmpty(payMsg)) {
            return
        }
        val uri = Uri.parse(payMsg)
        val path = uri.path
        // Only the /detailpay path opens the order info page; a missing or empty code does
        // nothing.
        if (TextUtils.equals("/detailpay", path)) {
            val params = UrlUtils.getParamsFromUrl(payMsg)
            val code = params.getParameter("code")
            if (!TextUtils.isEmpty(code)) {
                RouteUtil.startScanCodeOrderInfo(code)
            }
        }
    }

    /**
     * 获取订单码code
     */
    fun getWriteOffCode(content: String?): String {
        if (!isScheme(content)) {
            return ""
        }
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val uri = Uri.parse(content)
        val path = uri.path
        if (TextUtils.equals("/verify", path)) {
            val params = UrlUtils.getParamsFromUrl(content)
            val code = params.getParameter("code")
            if (!TextUtils.isEmpty(code)) {
                return code
            }
        }
        return ""
    }
}
