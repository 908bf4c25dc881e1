/*
 * Reserve records in four status tabs, each a ReserveRecordFragment, with the tab counts arriving
 * under event 2002.
 */
package com.belvito.bear.activity

import androidx.fragment.app.Fragment
import com.belvito.bear.fragment.ReserveRecordFragment

/**
 * 预约记录
 */
class ReserveRecordActivity : BearTabActivity() {
    override val pageTitle = "预约记录"
    override val tabNames = listOf("全部", "待使用", "服务中", "已完成")
    override val tabNumKeys = listOf("all_num", "awaiting_num", "serving_num", "complete_num")
    override val numEventCode = 2002

    /**
     * The FROM_ list is indexed like tabNames and tabNumKeys, so all three must keep the same
     * order and length.
     */
    override fun createFragment(index: Int): Fragment = ReserveRecordFragment.newInstance(
        listOf(
            ReserveRecordFragment.FROM_ALL, ReserveRecordFragment.FROM_AWAITING,
            ReserveRecordFragment.FROM_SERVING, ReserveRecordFragment.FROM_COMPLETE
        )[index]
    )
}
