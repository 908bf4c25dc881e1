/*
 * Lazily creates one shared StudyApiService on first use, with locked initialization.
 */
package com.belvito.study.api

import com.belvito.common.network.NetworkApi
import kotlin.LazyThreadSafetyMode

val studyApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(StudyApiService::class.java, "https://api.learning-portal.example/")
}
