package com.belvito.common.state

/**
 * 删除回复的请求结果，带回父、子条目位置
 */
class ReplyDataUiState(
    val isSuccess: Boolean,
    val errorMsg: String = "",
    val parentPosition: Int = 0,
    val childPosition: Int = 0
)
