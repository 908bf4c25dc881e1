/*
 * Hosts a two-page search screen, with a person search and a group search under a tab indicator
 * over a ViewPager2. initView binds the pager and the indicator to the still-empty lists, then
 * initData fills the titles and fragments in matching order and notifies both so they pick up the
 * new items.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.bindWrapViewPager2AiSearch
import com.belvito.common.ext.init
import com.belvito.phonelive.databinding.ActivityAiSearchBinding
import com.belvito.phonelive.fragment.AISearchGroupFragment
import com.belvito.phonelive.fragment.AISearchPersonFragment

class AISearchActivity : BaseActivity<BaseViewModel, ActivityAiSearchBinding>() {

    private val mFragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewPager.init(this, mFragments)
        mDatabind.magicIndicator.bindWrapViewPager2AiSearch(mDatabind.viewPager, mDataList)
        initData()
    }

    private fun initData() {
        // Clearing first keeps the titles and fragments at two entries each if initData runs
        // again.
        mDataList.clear()
        mFragments.clear()
        mDataList.add("找人")
        mDataList.add("找群")
        mFragments.add(AISearchPersonFragment.newInstance())
        mFragments.add(AISearchGroupFragment.newInstance())
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }
}
