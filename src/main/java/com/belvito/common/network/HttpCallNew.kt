/*
 * Keeps one lazily built Retrofit ApiService for Constants.netHost, which getApiService and the
 * apiService property share. Its client has 30-second timeouts, bypasses any proxy and runs an
 * interceptor that stamps each request with app, device and auth headers. Responses are decoded
 * through WrapperConverterFactoryNew, and calls are adapted to RxJava 3 types.
 */
package com.belvito.common.network

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belvito.common.constants.Constants
import com.belvito.common.network.httpkt.ApiService
import com.belvito.common.util.CacheUtil
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpCallNew {

    /**
     * Milliseconds, used for the connect, read and write timeouts alike, so 30000 gives 30 seconds
     * for each.
     */
    private const val DEFAULT_TIMEOUT = 30000

    private lateinit var SERVICE: ApiService

    fun getApiService(): ApiService {
        // The service is built on first use, so Constants.netHost is read only then, and a later
        // change to the host does not reach the cached service.
        if (!::SERVICE.isInitialized) {
            SERVICE = Retrofit.Builder()
                .client(getOkHttp())
                .addConverterFactory(WrapperConverterFactoryNew.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(Constants.netHost)
                .build()
                .create(ApiService::class.java)
        }
        return SERVICE
    }

    /**
     * Property form of getApiService(), as some Kotlin callers use it.
     */
    @get:JvmName("apiServiceProperty")
    val apiService: ApiService
        get() = getApiService()

    private fun getOkHttp(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request: Request = chain.request()
                    // addHeader appends rather than replaces, so a request that already has one of
                    // these names carries both values. The timestamp is in whole seconds, for
                    // example 12345678 ms becomes "12345". With no stored token, Authorization is
                    // sent as "Bearer " with nothing after it.
                    request = request.newBuilder()
                        .addHeader(
                            "appId",
                            "YOUR_APP_ID"
                        )
                        .addHeader("version", AppUtils.getAppVersionName())
                        .addHeader(
                            "timestamp",
                            (System.currentTimeMillis() / 1000).toString()
                        )
                        .addHeader("deviceId", DeviceUtils.getUniqueDeviceId())
                        .addHeader(
                            "deviceVersion",
                            DeviceUtils.getSDKVersionCode().toString()
                        )
                        .addHeader("phoneModel", Build.MANUFACTURER + "/" + DeviceUtils.getModel())
                        .addHeader(
                            "Authorization",
                            "Bearer " + if (TextUtils.isEmpty(CacheUtil.getToken())) "" else CacheUtil.getToken()
                        )
                        .build()
                    return chain.proceed(request)
                }
            })
            // NO_PROXY makes the client connect directly and ignore any system proxy setting.
            builder
            .proxy(Proxy.NO_PROXY)

        return builder.build()
    }
}
