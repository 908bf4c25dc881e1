package com.belvito.common.state

/**
 * 单个数据的请求结果
 * @param isSuccess 是否请求成功
 * @param data 数据（失败时为调用方给的占位值，可能为 null）
 * @param errorMsg 失败信息
 * @param errCode 失败时服务器返回的 code
 * @param position 操作的条目位置
 * @param isScan 是否来自扫码（或加减方向）
 * @param childPosition 子条目位置
 * @param codeStr 随结果带回的编号（如被操作记录的 id）
 */
class DataUiState<out T>(
    val isSuccess: Boolean,
    val data: T?,
    val errorMsg: String = "",
    val errCode: Int = 0,
    val position: Int = 0,
    val isScan: Boolean = false,
    val childPosition: Int = 0,
    val codeStr: String? = ""
) {
    constructor(isSuccess: Boolean, data: T?, position: Int) :
            this(isSuccess, data, "", 0, position)

    constructor(isSuccess: Boolean, data: T?, isScan: Boolean) :
            this(isSuccess, data, "", 0, 0, isScan)

    constructor(isSuccess: Boolean, data: T?, position: Int, isScan: Boolean) :
            this(isSuccess, data, "", 0, position, isScan)

    constructor(isSuccess: Boolean, data: T?, position: Int, childPosition: Int) :
            this(isSuccess, data, "", 0, position, false, childPosition)
}
