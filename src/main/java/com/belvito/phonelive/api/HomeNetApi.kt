/*
 * Builds one HomeApiService through NetworkApi on first access, under a lock, and exposes it
 * through a getter.
 */
package com.belvito.phonelive.api

import com.belvito.common.network.NetworkApi

/**
 * 首页网络接口实体
 */
val homeApiService: HomeApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi.INSTANCE.getApi(HomeApiService::class.java, "https://api.example/") }

@JvmName("homeApiServiceFunction")
fun getHomeApiService(): HomeApiService = homeApiService
