/*
 * Pager adapter over a list of fragments of type F. addFragment appends to the list and refreshes
 * the pager, getItem and getCount read the list, and getFragmentIndex finds a page by fragment
 * class.
 */
package com.belvito.common.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 *    desc   : ViewPager 的 Fragment 适配器，只有当前页面的 Fragment 进入 resumed 状态
 */
class FragmentPagerAdapter<F : Fragment>(manager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    /** Fragment 集合 */
    private val fragmentList: MutableList<F> = ArrayList()

    /**
     * position must lie in 0 until getCount(); any other value throws from the list lookup.
     */
    override fun getItem(position: Int): F {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * 添加 Fragment
     */
    fun addFragment(fragment: F) {
        fragmentList.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * 根据 Fragment Class 获取位置，没有时返回 -1
     */
    fun getFragmentIndex(fragmentClass: Class<out Fragment>?): Int {
        if (fragmentClass == null) {
            return -1
        }
        for (i in fragmentList.indices) {
            // Class names are compared exactly, so a subclass does not match its parent class, and
            // the first matching page wins when several share a class.
            if (fragmentClass.name == fragmentList[i].javaClass.name) {
                return i
            }
        }
        return -1
    }
}
