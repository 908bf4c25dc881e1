/*
 * Shows a factory order list screen built from six status tabs laid out in one six-column grid
 * row, a ViewPager2 with six matching pages, and a search box. Tapping a tab and swiping the pager
 * both lead to the same steps: every tab is deselected, the current one is selected, and order
 * counts are requested from the view model for the current keyword. The observer writes those
 * counts into the tab list. Typing in the search box updates the keyword, posts the text on the
 * event bus and asks for counts again. initData fills the same fragment list that the pager was
 * given earlier and then notifies the pager's adapter.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.ext.init
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.adapter.OrderTabAdapter
import com.belvito.phonelive.databinding.ActivityFactoryOrderListBinding
import com.belvito.phonelive.fragment.FactoryOrderAfterSalesFragment
import com.belvito.phonelive.fragment.FactoryOrderChildFragment
import com.belvito.phonelive.viewmodel.FactoryOrderViewModel

/**
 * @描述: 工厂订单列表
 */
class FactoryOrderListActivity : BaseActivity<FactoryOrderViewModel, ActivityFactoryOrderListBinding>() {

    /**
     * Set only at the end of initData; onResume checks it so count refreshes start only once the
     * tabs exist.
     */
    private var mInitData: Boolean = false//是否已经初始化数据
    /**
     * Pages in tab order. Index i here must match tab i in mDataList, because tab clicks and page
     * changes use one position for both.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mDataList: MutableList<OrderTabBean> = ArrayList()
    private var mKeyword: String = ""

    //订单分类适配器
    private val mAdapter: OrderTabAdapter by lazy { OrderTabAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        mDatabind.imgBack.setOnClickListener {
            finish()
        }

        //适配状态栏高度
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        // The spacer view takes the status bar's height at full width, so the content below it
        // starts under the bar.
        mDatabind.view.layoutParams = params

        mDatabind.vpGift.init(this, mFragments)
        //分类适配器
        mDatabind.tbGift.init(GridLayoutManager(this, 6), mAdapter)
        // Keeps up to two pages on each side of the current one, so nearby fragments survive
        // swipes between neighbouring tabs.
        mDatabind.vpGift.offscreenPageLimit = 2

        mDatabind.layoutSearch.btnClear.setOnClickListener {
            mDatabind.layoutSearch.edSeach.setText("")
        }

        // Clearing every flag before setting the tapped one leaves only that tab selected. Moving
        // the pager to the same index keeps the page in step with the tab.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let { tab ->
                mAdapter.data.forEach {
                    it?.isSelect = false
                }
                tab.isSelect = true
            }
            mAdapter.notifyDataSetChanged()
            mDatabind.vpGift.currentItem = position
            mViewModel.getOrderNum(mKeyword)
        }

        //viewPager监听
        mDatabind.vpGift.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Also runs when a tab click changes currentItem, so swipes and clicks both end with
            // the same selection and a count request.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mAdapter.data[position]?.let { tab ->
                    mAdapter.data.forEach {
                        it?.isSelect = false
                    }
                    tab.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
                mViewModel.getOrderNum(mKeyword)
            }
        })

        mDatabind.layoutSearch.edSeach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trimmed keyword drives count requests, while the event below carries the
                // untrimmed text. The clear button is visible only while the box holds any text.
                mKeyword = s.toString().trim()
                if (s.isNullOrEmpty()) {
                    mDatabind.layoutSearch.btnClear.visibility = View.GONE
                } else {
                    mDatabind.layoutSearch.btnClear.visibility = View.VISIBLE
                }

                val bundle = Bundle()
                bundle.putString("factory_order_search", s.toString())
                // Sends the search text under the factory_order_search key with event code 1017
                // instead of calling the fragments directly.
                EventBusUtil.postEvent(1017, bundle)

                mViewModel.getOrderNum(mKeyword)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        initData()
    }

    private fun initData() {
        mDataList.clear()
        mFragments.clear()
        // Six tabs, with the first selected by default. Every count starts at "0" until the
        // observer fills it in.
        mDataList.add(OrderTabBean("全部", "0", true))
        mDataList.add(OrderTabBean("待付款", "0", false))
        mDataList.add(OrderTabBean("待发货", "0", false))
        mDataList.add(OrderTabBean("待收货", "0", false))
        mDataList.add(OrderTabBean("待评价", "0", false))
        mDataList.add(OrderTabBean("售后", "0", false))

        // Pages 0 to 4 receive their status index. The sixth page is a separate after-sales
        // fragment that matches the sixth tab.
        mFragments.add(FactoryOrderChildFragment.newInstance(0, mKeyword))//全部
        mFragments.add(FactoryOrderChildFragment.newInstance(1, mKeyword))//待付款
        mFragments.add(FactoryOrderChildFragment.newInstance(2, mKeyword))//待发货
        mFragments.add(FactoryOrderChildFragment.newInstance(3, mKeyword))//待收货
        mFragments.add(FactoryOrderChildFragment.newInstance(4, mKeyword))//待评价
        mFragments.add(FactoryOrderAfterSalesFragment.newInstance(mKeyword))//售后

        mAdapter.setList(mDataList)
        // The pager received mFragments before this method filled it, so its adapter is told that
        // the list changed.
        mDatabind.vpGift.adapter?.notifyDataSetChanged()
        mViewModel.getOrderNum(mKeyword)
        mInitData = true
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderNumDataState.observeInActivity(
            this
        ) { resultState ->
            if (resultState.isSuccess) {
                //获取每个分类的订单数量
                resultState.data?.let {
                    // Shadows the field and refers to the adapter's own list. Only tabs 1 to 4
                    // receive counts, so the first and last tabs keep "0". A null or empty count
                    // leaves its tab unchanged. The size checks prevent an index error on a
                    // shorter list: with 3 tabs, only indices 1 and 2 are written.
                    val mDataList = mAdapter.data
                    if (!it.qtyWaitForPay.isNullOrEmpty() && mDataList.size >= 2) {
                        mDataList[1]?.num = it.qtyWaitForPay ?: ""
                    }
                    if (!it.qtyWaitForDelivery.isNullOrEmpty() && mDataList.size >= 3) {
                        mDataList[2]?.num = it.qtyWaitForDelivery ?: ""
                    }
                    if (!it.qtyWaitForReceive.isNullOrEmpty() && mDataList.size >= 4) {
                        mDataList[3]?.num = it.qtyWaitForReceive ?: ""
                    }
                    if (!it.qtyWaitForComment.isNullOrEmpty() && mDataList.size >= 5) {
                        mDataList[4]?.num = it.qtyWaitForComment ?: ""
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes counts each time the screen resumes, but only after initData has built the
        // tabs.
        if (mInitData) {
            mViewModel.getOrderNum(mKeyword)
        }
    }

}
