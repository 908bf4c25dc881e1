/*
 * Immutable holder whose omitted fields default to an empty error text, position 0 and not hot.
 */
package com.belvito.common.state

/**
 * 点赞 / 审核 / 设热门等开关操作的请求结果
 */
class PriseDataUiState<T>(
    val isSuccess: Boolean,
    val data: T?,
    val errorMsg: String = "",
    val position: Int = 0,
    val isHot: Boolean = false
) {
    /**
     * Positional overload for callers that skip errorMsg, which then becomes an empty string.
     */
    constructor(isSuccess: Boolean, data: T?, position: Int, isHot: Boolean) :
            this(isSuccess, data, "", position, isHot)
}
