/*
 * OkHttp interceptor that checks connectivity twice. Before the call it forces the request to be
 * served from cache when the device is offline. After the call it rewrites Cache-Control so that
 * cached copies up to day days old stay usable.
 */
package com.belvito.common.network.interceptor

import com.belvito.common.base.appContext
import com.belvito.common.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @描述: 无网络时使用缓存的响应（最多 day 天前的）
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        val response = chain.proceed(request)
        // Connectivity is checked again rather than reused from above, so a network that drops
        // during the call still gets the offline headers.
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            // Seconds in day days: with the default of 7 this is 60*60*24*7 = 604800.
            val maxStale = 60 * 60 * 24 * day
            return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return response
    }
}
