/*
 * Exposes one app-wide AppApiService, created on first access from NetworkApi against
 * Constants.netHost.
 */
@file:JvmName("NetworkApiKt")

package com.belvito.common.network

import com.belvito.common.constants.Constants
import com.belvito.common.network.api.AppApiService

val appApiService: AppApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AppApiService::class.java, Constants.netHost)
}
