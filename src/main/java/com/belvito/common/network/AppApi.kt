package com.belvito.common.network

import com.belvito.common.network.api.AppApiService

/**
 * The shared app API service (see appApiService in NetworkApiKt.kt).
 */
fun getAppApiService(): AppApiService = appApiService
