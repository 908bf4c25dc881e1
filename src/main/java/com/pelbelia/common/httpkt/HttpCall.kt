/*
 * Builds the Retrofit ApiService used for the calls and keeps it in this object. On its first call
 * getApiService creates it from an OkHttp client with one-minute timeouts, a header interceptor
 * and a body-level logger, plus WrapperConverterFactory and an RxJava3 call adapter. Later calls
 * return the cached instance. The base URL is CommonAppConfig.HOST with a trailing slash, which
 * Retrofit requires so that relative paths such as appapi/ resolve under it.
 */
package com.pelbelia.common.httpkt

import com.pelbelia.common.CommonAppConfig
import com.pelbelia.common.http.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpCall {

    /**
     * Timeout in milliseconds: 1000 * 60 = 60000, one minute, used for connect, read and write.
     */
    private const val DEFAULT_TIMEOUT = 1000 * 60

    private lateinit var SERVICE: ApiService

    fun getApiService(): ApiService {
        if (!::SERVICE.isInitialized) {
            SERVICE = Retrofit.Builder()
                    .client(okHttp)
                    .addConverterFactory(WrapperConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl("${CommonAppConfig.HOST}/").build().create(ApiService::class.java)
        }
        return SERVICE
    }

    /**
     * A getter, not a stored value: each read builds a new client, and getApiService reads it only
     * while SERVICE is still uninitialized.
     */
    private val okHttp: OkHttpClient

        get() {
            val builder = OkHttpClient.Builder()

            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)

            builder.addInterceptor { chain ->
                val originalRequest = chain.request()
                val updateBuilder = originalRequest.newBuilder()
                //请求头带上token，当前为空
                updateBuilder.addHeader("token", "")
                var updateRequest: Request?
                updateRequest = updateBuilder.build()
                chain.proceed(updateRequest)
            }

            val loggingInterceptor = HttpLoggingInterceptor("okhttp")
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)

            // Added after the header interceptor, and interceptors run in the order they were
            // added, so the logged request already carries the token header.
            builder.addInterceptor(loggingInterceptor)

            return builder.build()
        }
}
