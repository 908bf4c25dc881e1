/*
 * Immutable result of a quantity change, carrying success, data, error details, the row position
 * and the new quantity as text.
 */
package com.belvito.common.state

/**
 * 修改数量后的请求结果，带回条目位置和修改后的数量
 */
class ExchangeDataUiState<T>(
    val isSuccess: Boolean,
    val data: T?,
    val errorMsg: String = "",
    val errCode: Int = 0,
    val position: Int = 0,
    val numStr: String? = ""
) {
    /**
     * Shortcut for results that need no error details: errorMsg is left empty and errCode is 0.
     */
    constructor(isSuccess: Boolean, data: T?, position: Int, numStr: String?) :
            this(isSuccess, data, "", 0, position, numStr)
}
