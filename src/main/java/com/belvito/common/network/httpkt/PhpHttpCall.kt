/*
 * Holds one lazily built Retrofit ApiService for the PHP backend. It is backed by an OkHttpClient
 * with 30-second timeouts, a header-adding interceptor, an SSL socket factory from HttpsUtils and
 * no proxy. The first read of apiService builds the client through the okHttp getter and caches
 * the service, and later reads return that cached instance. Responses go through
 * PWrapperConverterFactory, and calls are adapted to RxJava 3 types.
 */
package com.belvito.common.network.httpkt

import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.HttpsUtils

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object PhpHttpCall {
    private lateinit var SERVICE: ApiService
    /**
     * This is a getter, not a stored value: each read builds a fresh client, but apiService reads
     * it only while SERVICE is uninitialized.
     */
    private val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.addInterceptor(object : Interceptor {
                // Headers are computed per request, so a token changed in CacheUtil applies to the
                // next call. The timestamp is in whole seconds (12,345 ms gives "12").
                // Authorization is " Bearer " plus the token, or just " Bearer " when the token is
                // null or empty.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    return chain.proceed(
                        request.newBuilder()
                            .addHeader("appId", "2302")
                            .addHeader("version", AppUtils.getAppVersionName())
                            .addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
                            .addHeader("deviceId", DeviceUtils.getUniqueDeviceId())
                            .addHeader("Authorization", StringBuilder(" Bearer ").append(if (TextUtils.isEmpty(CacheUtil.token)) "" else CacheUtil.token).toString())
                            .build()
                    )
                }
            })
            val sSLSocketFactory = HttpsUtils.getSslSocketFactory().sSLSocketFactory
            val trustManager = HttpsUtils.getSslSocketFactory().trustManager
            builder.sslSocketFactory(sSLSocketFactory, trustManager)
            // NO_PROXY makes connections go direct, ignoring any system proxy setting.
            builder.proxy(Proxy.NO_PROXY)
            return builder.build()
        }

    val apiService: ApiService
        get() {
            if (!this::SERVICE.isInitialized) {
                // Retrofit requires the base URL to end in a slash, hence the appended "/".
                SERVICE = Retrofit.Builder()
                    .client(okHttp)
                    .addConverterFactory(PWrapperConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl("${CommonAppConfig.HOST}/")
                    .build()
                    .create(ApiService::class.java)
            }
            return SERVICE
        }

    /**
     * Function form of apiService, as some Kotlin callers use it.
     */
    @JvmName("apiServiceFunction")
    fun getApiService(): ApiService = apiService

    /**
     * Value is in milliseconds, giving 30 seconds each for connect, read and write.
     */
    private const val DEFAULT_TIMEOUT = 30000
}
