/*
 * Shows a four-tab screen of friends, following, fans and group fragments in a ViewPager2 with a
 * MagicIndicator tab strip. initView wires the pager and indicator to two lists while they are
 * still empty. initData then fills both lists in the same order, so title i matches fragment i,
 * and notifies both views. A page-change callback shows the title bar's right icon, which opens
 * group creation, only on the last tab.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.bindWrapViewPager2
import com.belvito.common.ext.init
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityMeetBinding
import com.belvito.phonelive.fragment.ABAttentionFragment
import com.belvito.phonelive.fragment.ABFansFragment
import com.belvito.phonelive.fragment.ABFriendsFragment
import com.belvito.phonelive.fragment.ABGroupFragment

class AddressBookActivity : BaseActivity<BaseViewModel, ActivityMeetBinding>() {

    /**
     * The fragment list and the title list below must keep the same length and order, and only
     * initData fills them. It clears and refills the same list objects that init and
     * bindWrapViewPager2 received.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.rightImageView?.visibility = View.GONE
        mDatabind.titleBar.rightImageView?.setOnClickListener {
            RouteUtil.startCreateGroupActivity()
        }
        //初始化ViewPager + Indicator
        mDatabind.viewPager.init(this, mFragments)
        mDatabind.magicIndicator.bindWrapViewPager2(mDatabind.viewPager, mDataList)
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 3 is the group tab, added last in initData. On tabs 0 to 2 the
                // create-group icon stays hidden, matching its GONE state set at the start of
                // initView.
                mDatabind.titleBar.rightImageView?.visibility = if (position == 3) View.VISIBLE else View.GONE
            }
        })
        //设置数据集合
        initData()
    }

    /**
     * 设置数据集合
     */
    private fun initData() {
        mDataList.clear()
        mFragments.clear()
        mDataList.add("好友")
        mDataList.add("关注")
        mDataList.add("粉丝")
        mDataList.add("群组")
        mFragments.add(ABFriendsFragment.newInstance())
        mFragments.add(ABAttentionFragment.newInstance())
        mFragments.add(ABFansFragment.newInstance())
        mFragments.add(ABGroupFragment.newInstance())
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }

}
