/*
 * Hosts two tabs, "谁看过我" and "我看过谁", each a SeenMeFragment built with index 0 or 1, under an
 * indicator bound to a ViewPager2. initView binds the pager and indicator to mFragments and
 * mDataList first. initData then fills those same lists and asks both views to refresh.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.bindWrapViewPager2
import com.belvito.common.ext.init
import com.belvito.phonelive.databinding.ActivityMeetBinding
import com.belvito.phonelive.fragment.SeenMeFragment

class MeetActivity: BaseActivity<BaseViewModel, ActivityMeetBinding>() {

    private var mFragments = ArrayList<Fragment>()
    private var mDataList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewPager.init(this, mFragments)
        mDatabind.magicIndicator.bindWrapViewPager2(mDatabind.viewPager, mDataList)

        mDatabind.titleBar.setTitle("我的遇见")
        mDatabind.titleBar.rightImageView?.visibility = View.GONE

        initData()
    }

    private fun initData(){
        // Both lists are cleared first so that a repeated call never doubles the tabs.
        mDataList.clear()
        mFragments.clear()
        mDataList.add("谁看过我")
        mDataList.add("我看过谁")
        mFragments.add(SeenMeFragment.newInstance(0))
        mFragments.add(SeenMeFragment.newInstance(1))

        // These notifications are needed because the lists were still empty when the pager and
        // indicator were bound in initView.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }
}
