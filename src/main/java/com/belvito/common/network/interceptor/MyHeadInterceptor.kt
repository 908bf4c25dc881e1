/*
 * Adds fixed and device-derived headers to each outgoing request before passing it down the chain.
 */
package com.belvito.common.network.interceptor

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belvito.common.util.CacheUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * @描述: 消息头部统一处理
 */
internal class MyHeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Each intermediate build() result is discarded. addHeader changes requestBuilder itself,
        // so only the final build passed to proceed matters.
        requestBuilder
            .addHeader("appId", "2302").build()
        requestBuilder.addHeader(
            "version",
            AppUtils.getAppVersionName()
        )
            .build()
        requestBuilder.addHeader(
            "timestamp",
            (System.currentTimeMillis() / 1000).toString()
        )
            .build()
        // deviceId is sent empty here, while PhpHttpCall's interceptor sends
        // DeviceUtils.getUniqueDeviceId().
        requestBuilder.addHeader(
            "deviceId",
            ""
        )
            .build()
        requestBuilder.addHeader(
            "deviceVersion",
            DeviceUtils.getSDKVersionCode().toString()
        )
        // Joins manufacturer and model with a slash, so "maker" and "m1" give "maker/m1".
        requestBuilder.addHeader(
            "phoneModel",
            Build.MANUFACTURER + "/" + DeviceUtils.getModel()
        )
        // addHeader appends rather than replaces, so a request already carrying one of these
        // headers sends both values.
        requestBuilder
            .addHeader("Authorization", StringBuilder("Bearer ").append(CacheUtil.token).toString()).build()
        return chain.proceed(requestBuilder.build())
    }
}
