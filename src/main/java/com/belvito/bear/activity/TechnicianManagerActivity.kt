/*
 * Technician management in three tabs, each a TechnicianManagerFragment, with the tab counts
 * arriving under event 2004.
 */
package com.belvito.bear.activity

import androidx.fragment.app.Fragment
import com.belvito.bear.fragment.TechnicianManagerFragment

/**
 * 技师管理
 */
class TechnicianManagerActivity : BearTabActivity() {
    override val pageTitle = "技师管理"
    override val tabNames = listOf("全部", "待审核", "已审核")
    /**
     * There is no serving tab, so serving_num is skipped and the keys stay aligned by index with
     * tabNames.
     */
    override val tabNumKeys = listOf("all_num", "awaiting_num", "complete_num")
    override val numEventCode = 2004

    override fun createFragment(index: Int): Fragment = TechnicianManagerFragment.newInstance(
        listOf(
            TechnicianManagerFragment.FROM_ALL, TechnicianManagerFragment.FROM_AWAITING,
            TechnicianManagerFragment.FROM_COMPLETE
        )[index]
    )
}
