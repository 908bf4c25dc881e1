/*
 * Builds Retrofit service proxies on an OkHttp client that RetrofitUrlManager has already wrapped.
 * Subclasses add their own client and Retrofit settings through the two abstract hooks.
 */
package com.belvito.common.network

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /**
     * Each call builds a new client and Retrofit instance.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder: Retrofit.Builder =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
            return setRetrofitBuilder(builder).build().create(serviceClass)
        }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The subclass hook receives the builder returned by RetrofitUrlManager.with, so its
        // changes apply on top of that setup.
        return setHttpClientBuilder(
            RetrofitUrlManager.getInstance().with(builder)
        ).build()
    }

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
