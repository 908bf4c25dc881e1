/*
 * Shows the user's recommendations on two TechRecommendFragment tabs: recommended users (type "1")
 * and recommended technicians (type "2"). The mIsTech flag, assigned by the autowired injector
 * class, controls whether the tab bar is visible and is passed to the pager's init. The lists are
 * bound first, then filled and refreshed in initData.
 */
package com.belvito.phonelive.activity.fangsheng

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.bindViewPagerTech
import com.belvito.common.ext.init
import com.belvito.phonelive.databinding.ActivityTechRecommendBinding
import com.belvito.phonelive.fragment.fangsheng.TechRecommendFragment

/**
 * 技师推荐页
 */
class TechRecommendActivity : BaseActivity<BaseViewModel, ActivityTechRecommendBinding>() {
    /**
     * Exposed as a plain field so the injector can assign it. A null value counts as false,
     * because every check compares it with true.
     */
    @JvmField
    var mIsTech: Boolean? = false
    private var mFragments = arrayListOf<Fragment>()
    private var mTitleList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("我的推荐")
        mDatabind.layoutTab.isVisible = mIsTech == true
        mDatabind.vpRec.init(this, mFragments, mIsTech == true)
        mDatabind.tbRec.bindViewPagerTech(
            mDatabind.vpRec,
            mTitleList
        )
        initData()
    }

    private fun initData() {
        mTitleList.clear()
        mFragments.clear()
        mTitleList.add("我推荐的用户")
        mTitleList.add("我推荐的技师")
        mFragments.add(TechRecommendFragment.newInstance("1"))
        mFragments.add(TechRecommendFragment.newInstance("2"))
        mDatabind.tbRec.navigator.notifyDataSetChanged()
        mDatabind.vpRec.adapter?.notifyDataSetChanged()
    }


}
