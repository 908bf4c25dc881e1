package com.belvito.common.state

/**
 * 收藏 / 取消收藏的请求结果
 */
class CollectDataUiState<T>(
    val isSuccess: Boolean,
    val data: T?,
    val errorMsg: String = "",
    val isCollect: Boolean = false
)
