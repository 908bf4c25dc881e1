/*
 * Builds and caches a Retrofit ApiService for RxJava 3 calls against CommonAppConfig.HOST, using
 * its own OkHttp client that stamps identity and auth headers on each request. The service is
 * created on the first read of apiService and reused after that, so the interceptor and timeouts
 * are fixed from then on, while the token and timestamp are read again for each request.
 */
package com.belvito.common.network.httpkt

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belvito.common.CommonAppConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpCall {
    /**
     * 30 * 1000 = 30,000 ms, used as 30 seconds for each timeout.
     */
    private const val DEFAULT_TIMEOUT = 30 * 1000
    private lateinit var SERVICE: ApiService

    val apiService: ApiService
        get() {
            if (::SERVICE.isInitialized.not()) {
                SERVICE = Retrofit.Builder()
                    .client(okHttp)
                    .addConverterFactory(WrapperConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl(CommonAppConfig.HOST + "/")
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

    private val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            // callTimeout caps the whole call, including retries and redirects, at the same 30
            // seconds.
            builder.callTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The timestamp is in whole seconds, so 1234567 ms becomes 1234; with an empty
                    // token the Authorization value is just the Bearer prefix.
                    val request: Request = chain.request().newBuilder().addHeader("appId", "2302")
                        .addHeader("version", AppUtils.getAppVersionName())
                        .addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
                        .addHeader("deviceId", DeviceUtils.getUniqueDeviceId())
                        .addHeader(
                            "Authorization",
                            " Bearer " + if (TextUtils.isEmpty(CommonAppConfig.getInstance().token)) "" else CommonAppConfig.getInstance().token
                        )
                        .build()
                    return chain.proceed(request)
                }
            })
            builder.proxy(Proxy.NO_PROXY) //不使用代理
            return builder.build()
        }
}
