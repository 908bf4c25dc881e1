/*
 * Hosts a three-tab recommendation screen in which each tab is a TechnicianRecFragment created
 * with the arguments "1", "2" and "3", and the tab strip is bound to a ViewPager2. initView wires
 * the title bar, pager and tab strip to the two field lists while they are still empty, then calls
 * initData to fill them and notify both views. Action codes go through BearActionModel when the
 * screen opens and when the second tab is selected. The screen closes on the title bar's confirmed
 * exit or on EventBus codes 2000 and 2001.
 */
package com.belvito.bear.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belvito.bear.databinding.BearActivityTechnicanRecBinding
import com.belvito.bear.fragment.TechnicianRecFragment
import com.belvito.bear.viewmodel.BearActionModel
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.bindViewPagerBear
import com.belvito.common.ext.init
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil

/**
 * @describe：推荐
 */
class TechnicianRecActivity : BaseActivity<BaseViewModel, BearActivityTechnicanRecBinding>() {

    /**
     * Activity-scoped model used only to report action codes; it is separate from the
     * BaseViewModel given as the type argument.
     */
    private val mBearActionModel: BearActionModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // Confirming the dialog posts 2000 before finishing, and onEventMainThread below
                // also finishes on that same code.
                DialogUitl.showSimpleDialog(
                    this@TechnicianRecActivity,
                    "确认退出该专区？", "确认"
                ) { _, _ ->
                    EventBusUtil.postEvent(2000)
                    finish()
                }
            }
        })
        // The lists are empty at this point; initData fills them afterwards and refreshes the
        // navigator and the adapter.
        mDatabind.vpRec.init(this, mFragments)
        mDatabind.tbRec.bindViewPagerBear(mDatabind.vpRec, mTitleList)
        mDatabind.vpRec.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 1 is the second entry in mTitleList. Selecting indexes 0 or 2 reports
                // nothing.
                when (position) {
                    1 -> {
                        //附近同城
                        mBearActionModel.bearAction("HXX_07")

                    }
                }
            }
        })
        initData()
    }

    private fun initData() {
        // Reported once for each call of initView.
        mBearActionModel.bearAction("HXX_02")
        // Clearing first keeps a repeated call from appending a second set of three tabs.
        mTitleList.clear()
        mFragments.clear()

        mTitleList.add("全部")
        mTitleList.add("附近同城")
        mTitleList.add("我的收藏")

        // Fragment order must match mTitleList, so tab i shows title i over fragment i.
        mFragments.add(TechnicianRecFragment.newInstance("1"))
        mFragments.add(TechnicianRecFragment.newInstance("2"))
        mFragments.add(TechnicianRecFragment.newInstance("3"))

        // Both views were bound to the lists before they were filled, so each must be told the
        // data changed.
        mDatabind.tbRec.navigator.notifyDataSetChanged()
        mDatabind.vpRec.adapter?.notifyDataSetChanged()

    }

    /**
     * Returning true opts this screen into the base class's EventBus delivery to
     * onEventMainThread.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            2000, 2001 -> {//取消
                finish()
            }
        }
    }

    /**
     * Parallel to mTitleList: the two lists must stay the same length and order.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mTitleList = ArrayList<String>()
}
