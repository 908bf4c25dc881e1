/*
 * Shows two or three pages of BrowseFragment for one mDynamicId in a ViewPager2, and keeps three
 * tab labels in step with the current page. The page list starts empty. initView gives the pager
 * the mFragments list, hooks a page callback that restyles the tabs, and then initData fills the
 * list and notifies the adapter. Tapping a tab restyles the labels and moves the pager, and the
 * page callback then sets the same style again. mDynamicId and mIsShowInvite are public fields
 * that the companion Autowired class fills from the launching intent.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityBrowseUserBinding
import com.belvito.phonelive.ui.home.BrowseFragment

class BrowseUserActivity : BaseActivity<BaseViewModel, ActivityBrowseUserBinding>() {

    @JvmField
    var mDynamicId: String = ""

    @JvmField
    var mIsShowInvite: Boolean? = false

    /**
     * Built once in initData. It holds two fragments, or three when the invite page is shown; tab
     * index i maps to page i.
     */
    private val mFragments: ArrayList<Fragment> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        setTabStyle(0)
        // The pager gets the same list that initData fills later, so the pages appear only after
        // the notifyDataSetChanged at the end of initData.
        mDatabind.viewPager.init(this, mFragments)
        // Keeps one page on each side of the current page created, so a switch between
        // neighbouring tabs does not rebuild the fragment.
        mDatabind.viewPager.offscreenPageLimit = 1
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTabStyle(position)
            }
        })
        initData()
    }

    private fun initData() {
        mFragments.add(BrowseFragment.newInstance("1", mDynamicId))
        mFragments.add(BrowseFragment.newInstance("2", mDynamicId))
        // Only an explicit true adds the third page. Null or false leaves two pages, and
        // layoutThree keeps its layout visibility.
        if (mIsShowInvite == true) {
            mFragments.add(BrowseFragment.newInstance("3", mDynamicId))
            mDatabind.layoutThree.visibility = View.VISIBLE
        }

        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }


    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.layoutOne, mDatabind.layoutTwo, mDatabind.layoutThree) {
            when (it.id) {
                R.id.layout_one -> {
                    setTabStyle(0)
                    mDatabind.viewPager.setCurrentItem(0)
                }
                R.id.layout_two -> {
                    setTabStyle(1)
                    mDatabind.viewPager.setCurrentItem(1)
                }
                R.id.layout_three -> {
                    setTabStyle(2)
                    mDatabind.viewPager.setCurrentItem(2)
                }
            }
        }
    }


    /**
     * Marks exactly one label as selected for positions 0 to 2. Any other position clears all
     * three.
     */
    private fun setTabStyle(position: Int) {
        mDatabind.tvOne.isSelected = position == 0
        mDatabind.tvTwo.isSelected = position == 1
        mDatabind.tvThree.isSelected = position == 2
    }


}
