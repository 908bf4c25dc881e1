/*
 * Shows the user's activation codes on two tabs, backed by two MyActivationCodeFragment instances
 * created with the arguments "1" and "2".
 */
package com.belvito.phonelive.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.bindViewPagerTech
import com.belvito.phonelive.databinding.ActivityMyActivationCodeBinding
import com.belvito.phonelive.fragment.MyActivationCodeFragment
import com.belvito.phonelive.viewmodel.TechManagerModel

class MyActivationCodeActivity : BaseActivity<TechManagerModel, ActivityMyActivationCodeBinding>() {

    private val mFragments = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setTitle("我的激活码")

        // The pager and tab bar are bound while both lists are still empty; initData fills them
        // afterwards.
        mDatabind.vpRec.init(this, mFragments)

        mDatabind.tbRec.bindViewPagerTech(mDatabind.vpRec, mTitleList)

        initData()
    }

    private fun initData() {
        mTitleList.clear()
        mFragments.clear()

        mTitleList.add("未绑定")
        mTitleList.add("已绑定")

        mFragments.add(MyActivationCodeFragment.newInstance("1"))
        mFragments.add(MyActivationCodeFragment.newInstance("2"))

        // After filling the lists, both the tab navigator and the pager adapter are asked to
        // refresh so they show the two entries.
        mDatabind.tbRec.navigator.notifyDataSetChanged()
        mDatabind.vpRec.adapter?.notifyDataSetChanged()
    }
}
