package com.belvito.common.state

/**
 * 列表数据的请求结果
 * @param isSuccess 是否请求成功
 * @param errMessage 失败信息
 * @param isRefresh 是否为刷新（第一页）
 * @param isEmpty 本页是否为空
 * @param hasMore 是否还有更多
 * @param isFirstEmpty 第一页即为空
 * @param listData 本页数据
 * @param parentPosition 所属父条目位置
 */
class ListDataUiState<out T>(
    val isSuccess: Boolean,
    val errMessage: String? = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T> = arrayListOf(),
    val parentPosition: Int = 0
)
