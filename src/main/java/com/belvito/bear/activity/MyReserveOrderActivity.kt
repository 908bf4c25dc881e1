/*
 * Technician workbench list of one's own reserve orders: four status tabs, each a
 * MyReserveOrderFragment, with counts arriving under event 2003.
 */
package com.belvito.bear.activity

import androidx.fragment.app.Fragment
import com.belvito.bear.fragment.MyReserveOrderFragment

/**
 * 我的预约订单（技师工作台）
 */
class MyReserveOrderActivity : BearTabActivity() {
    override val pageTitle = "我的预约订单"
    override val tabNames = listOf("全部", "待服务", "服务中", "已完成")
    override val tabNumKeys = listOf("all_num", "awaiting_num", "serving_num", "complete_num")
    override val numEventCode = 2003

    /**
     * The FROM_ list is indexed like tabNames and tabNumKeys, so all three must keep the same
     * order and length.
     */
    override fun createFragment(index: Int): Fragment = MyReserveOrderFragment.newInstance(
        listOf(
            MyReserveOrderFragment.FROM_ALL, MyReserveOrderFragment.FROM_AWAITING,
            MyReserveOrderFragment.FROM_SERVING, MyReserveOrderFragment.FROM_COMPLETE
        )[index]
    )
}
