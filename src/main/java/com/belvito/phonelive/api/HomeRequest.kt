package com.belvito.phonelive.api

/**
 * 首页网络协程
 */
val HomeRequestCoroutine: HomeRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeRequest() }
