package com.belvito.common.bean

/**
 * 评价列表上方的筛选标签
 *
 * @param name 显示的文字，如 "有图(3)"
 * @param type 筛选类型：0 全部，1 有图，2 视频，3 追加
 * @param isSelect 是否选中
 */
data class EvaluateTagBean(
    var name: String?,
    var type: String,
    var isSelect: Boolean
)
