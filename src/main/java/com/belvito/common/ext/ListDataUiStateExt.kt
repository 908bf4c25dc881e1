/*
 * Receiver form of loadListData: it passes the state itself as the first argument to the function
 * that takes data, adapter, refresh layout and the two empty-view flags, which both default to
 * true.
 */
package com.belvito.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.state.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载列表数据（接收者写法），同 loadListData(data, adapter, refreshLayout, ...)
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    smartRefreshLayout: SmartRefreshLayout?,
    isShowEmptyView: Boolean = true,
    isShowEmptyImgView: Boolean = true
) {
    loadListData(this, baseQuickAdapter, smartRefreshLayout, isShowEmptyView, isShowEmptyImgView)
}
