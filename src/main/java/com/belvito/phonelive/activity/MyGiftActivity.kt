/*
 * Two-tab screen that pairs a tab strip with a pager over the received-gift and sent-gift
 * fragments. initView binds the pager and the tab strip to the two lists while they are still
 * empty. initData then fills both lists and notifies both views so they show the titles and
 * fragments. The back image closes the activity.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.bindViewPager
import com.belvito.common.ext.init
import com.belvito.phonelive.databinding.ActivityMyGiftBinding
import com.belvito.phonelive.fragment.ReceiveGiftFragment
import com.belvito.phonelive.fragment.SendOutGiftFragment

class MyGiftActivity :BaseActivity<BaseViewModel,ActivityMyGiftBinding>(){

    /**
     * Shared with the pager. The fragment at index i matches the title at index i in mDataList.
     */
    private var mFragments = ArrayList<Fragment>()
    private var mDataList = ArrayList<String>()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
        mDatabind.vpGift.init(this, mFragments)
        mDatabind.tbGift.bindViewPager(mDatabind.vpGift,mDataList)
        mDatabind.vpGift.offscreenPageLimit = 1
        initData()
    }



    private fun initData() {
        // Both lists are cleared first so a repeated call does not add the tabs twice.
        mDataList.clear()
        mFragments.clear()
        mDataList.apply {
            add("收到的")
            add("我送的")
        }
        mFragments.apply {
            add(ReceiveGiftFragment.newInstance())
            add(SendOutGiftFragment.newInstance())
        }
        mDatabind.tbGift.navigator.notifyDataSetChanged()
        mDatabind.vpGift.adapter?.notifyDataSetChanged()
    }
}
