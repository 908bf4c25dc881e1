package com.belvito.common.bean

/**
 * 售后进度条上的一步
 *
 * @param position 这一步对应的进度（processStage 的值）
 * @param status 售后单当前的进度
 * @param name 这一步的名称
 * @param index 这一步是第几步，从 1 开始
 */
data class BossAfterSalesStatus(
    val position: Int,
    val status: Int,
    val name: String,
    val index: Int
)
