/*
 * Shows two fragments, built for the same store id, in a ViewPager2 with a tab indicator, and
 * keeps a count in each tab label. initView wires the back button, pager and indicator to the
 * shared mFragments and mDataList lists, then initData fills those lists and requests both counts.
 * The count observers rewrite label 0 or 1 and redraw the indicator. Keyword events from the event
 * bus re-request one count, so each label follows the current search.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.bindViewPager
import com.belvito.common.ext.init
import com.belvito.phonelive.databinding.ActivityFactoryInventorySoldBinding
import com.belvito.phonelive.fragment.FactoryInventoryFragment
import com.belvito.phonelive.fragment.FactorySoldFragment
import com.belvito.phonelive.viewmodel.FactoryInventorySoldViewModel

class FactoryInventorySoldActivity :
    BaseActivity<FactoryInventorySoldViewModel, ActivityFactoryInventorySoldBinding>() {

    /**
     * Pager pages and indicator labels share an index: entry 0 is the first count's fragment,
     * entry 1 the second's.
     */
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    private var mDataList = arrayListOf<String>()

    /**
     * Filled by ARouter from the "storeId" extra. Both count requests and both fragments receive
     * it.
     */
    @Autowired(name = "storeId")
    @JvmField
    var mStoreId = ""

    /**
     * Last keyword received with event 1022. Only the first count is re-requested with it.
     */
    private var mKeyword = ""
    /**
     * Last keyword received with event 1023, used for the second count.
     */
    private var mSoleKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.imgBack.setOnClickListener {
            finish()
        }

        //初始化viewpager2
        mDatabind.vpInventorySold.init(
            this,
            mFragments
        )
        //初始化Magic_indicator
        mDatabind.tbInventorySold.bindViewPager(mDatabind.vpInventorySold, mDataList)
        // ViewPager2 keeps one page on each side alive, so with two pages both stay created while
        // switching.
        mDatabind.vpInventorySold.offscreenPageLimit = 1

        // Runs after the pager and indicator are bound, so initData has to notify both once the
        // lists are filled.
        initData()
    }

    private fun initData() {
        // The first requests use an empty keyword, so the counts start unfiltered.
        mViewModel.getFactoryInventoryNum("", mStoreId)
        mViewModel.getFactorySoleNum("", mStoreId)

        // Clearing before adding keeps exactly two labels and two fragments if this runs again.
        mDataList.clear()
        mFragments.clear()
        mDataList.add("库存(0)")
        mDataList.add("已售(0)")

        mFragments.add(FactoryInventoryFragment.newInstance(mStoreId))
        mFragments.add(FactorySoldFragment.newInstance(mStoreId))

        mDatabind.tbInventorySold.navigator.notifyDataSetChanged()
        mDatabind.vpInventorySold.adapter?.notifyDataSetChanged()
    }

    override fun createObserver() {
        mViewModel.inventoryNumDataState.observeInActivity(this) {
            // A success with null data leaves the label unchanged. The observers index 0 and 1, so
            // they rely on initData having added both labels.
            if (it.isSuccess) {
                it.data?.let { data ->
                    mDataList[0] = "库存($data)"
                    mDatabind.tbInventorySold.navigator.notifyDataSetChanged()
                }
            } else {
                // On failure the label falls back to a zero count and the error message is shown.
                mDataList[0] = "库存(0)"
                mDatabind.tbInventorySold.navigator.notifyDataSetChanged()
                showToast(it.errorMsg)
            }
        }

        mViewModel.soleNumDataState.observeInActivity(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    mDataList[1] = "已售($data)"
                    mDatabind.tbInventorySold.navigator.notifyDataSetChanged()
                }
            } else {
                mDataList[1] = "已售(0)"
                mDatabind.tbInventorySold.navigator.notifyDataSetChanged()
                showToast(it.errorMsg)
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // The event must carry the keyword key. Otherwise it is ignored and mKeyword keeps its
            // old value.
            1022 -> {
                if (bundle != null) {
                    if (bundle.containsKey("factory_inventory_keyword_key")) {
                        mKeyword =
                            bundle.getString("factory_inventory_keyword_key", "")
                        mViewModel.getFactoryInventoryNum(mKeyword, mStoreId)
                    }
                }
            }

            1023 -> {
                if (bundle != null) {
                    if (bundle.containsKey("factory_sole_keyword_key")) {
                        mSoleKeyword =
                            bundle.getString("factory_sole_keyword_key", "")
                        mViewModel.getFactorySoleNum(mSoleKeyword, mStoreId)
                    }
                }
            }
        }
    }
}
