/*
 * Builds a tabbed gift browser with three fixed pages followed by one page per category loaded
 * through RealGiftViewModel. A single layout-mode flag is read from SPUtils at start, toggled by
 * the row button, saved back and broadcast on LiveEventBus so list fragments can switch their
 * layout, and the first tab is excluded from this. The ViewPager2 and the indicator are bound to
 * the shared mFragments and mDataList, which initData fills once the data arrives.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.RealGiftCategory
import com.belvito.common.ext.parseState
import com.belvito.common.ext.bindViewPager2
import com.belvito.common.ext.init
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityRealGiftBinding
import com.belvito.phonelive.fragment.RealGiftListFragment
import com.belvito.phonelive.fragment.RealGiftPackageListFragment
import com.belvito.phonelive.viewmodel.RealGiftViewModel

class RealGiftActivity : BaseActivity<RealGiftViewModel, ActivityRealGiftBinding>() {
    /**
     * Index of the selected tab, updated in onPageSelected and read by the row button to block
     * mode changes on tab 0.
     */
    private var pagePosition = 0
    private var realGiftRecyclerType = false

    /**
     * mFragments and mDataList must keep the same length and order, since tab title i names
     * fragment i.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val mDataList = arrayListOf<String>()

    // 由 RealGiftActivity$$ARouter$$Autowired 注入
    @JvmField
    var userID: String = ""

    /**
     * Filled from the "user_uid" extra by the same injector; both fields are passed on to every
     * RealGiftListFragment.
     */
    @JvmField
    var uid: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        realGiftRecyclerType = SPUtils.getInstance().getBoolean("real_gift_recycler", false)
        mDatabind.ivRowBtn.setImageResource(
            if (realGiftRecyclerType)
                R.drawable.list_mode_row_icon
            else
                R.drawable.list_mode_column_icon
        )

        mDatabind.titleBar.rightImageView?.setOnClickListener {
            RouteUtil.startRealGiftSearchListActivity()
        }

        mDatabind.viewPager.init(this, mFragments)
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mDataList)
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tab 0 holds RealGiftPackageListFragment and gets the disabled icon; every other
                // tab shows the icon for the current mode.
                if (position == 0) {
                    mDatabind.ivRowBtn.setImageResource(R.drawable.list_mode_row_disable_icon)
                } else {
                    mDatabind.ivRowBtn.setImageResource(
                        if (realGiftRecyclerType)
                            R.drawable.list_mode_row_icon
                        else
                            R.drawable.list_mode_column_icon
                    )
                }
                pagePosition = position
            }
        })

        mViewModel.getRealGiftList()

        mViewModel.realGiftListDataState.observeInActivity(this) { resultState ->
            parseState(resultState, {
                initData(it)
            }, {
                showToast(it.errorMsg)
            })
        }

        mDatabind.ivRowBtn.setOnClickListener {
            if (pagePosition == 0) return@setOnClickListener

            // One click flips, posts, redraws and persists the mode, so the next launch starts in
            // the last chosen mode.
            realGiftRecyclerType = !realGiftRecyclerType
            LiveEventBus.get<Boolean>("real_gift_list_switch").post(realGiftRecyclerType)

            // 更换列表模式图标
            mDatabind.ivRowBtn.setImageResource(
                if (realGiftRecyclerType)
                    R.drawable.list_mode_row_icon
                else
                    R.drawable.list_mode_column_icon
            )

            SPUtils.getInstance().put("real_gift_recycler", realGiftRecyclerType)
        }
    }


    fun initData(realGiftCategoryList: List<RealGiftCategory>?) {
        // Clearing first makes a second delivery replace the tabs instead of adding to them. With
        // two categories the result is five tabs, with the first category at index 3.
        mDataList.clear()
        mFragments.clear()
        mDataList.add("背包")
        mDataList.add("Ta喜欢的")
        mDataList.add("推荐")
        mFragments.add(RealGiftPackageListFragment.newInstance())
        mFragments.add(RealGiftListFragment.newInstance(userID, uid, "1001"))
        mFragments.add(RealGiftListFragment.newInstance(userID, uid, "1002"))

        realGiftCategoryList?.forEach {
            mDataList.add(it.name)
            mFragments.add(RealGiftListFragment.newInstance(userID, uid, it.id))
        }

        // The lists are filled in place after binding, so both the navigator and the pager adapter
        // must be told to rebuild.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }

}
