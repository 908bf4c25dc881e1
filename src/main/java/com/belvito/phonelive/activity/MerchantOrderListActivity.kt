/*
 * Shows a merchant's orders as nine tabs over a ViewPager2, with a search box above them. initData
 * builds matching tab beans and pages from mIndex. Tapping a tab or swiping a page keeps the tab
 * selection, the pager page and mCurrentPosition in step, and the last tab opens
 * SellerRefunListActivity instead of showing a page. Each page change posts an event carrying the
 * order type, and the search action posts another with the keyword. Every getMineData call on
 * HomeViewModel feeds the observer that writes order counts into the tab beans.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MineBean
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.ext.hideSoftKeyboard
import com.belvito.common.ext.init
import com.belvito.common.state.DataUiState
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.adapter.OrderTabAdapter
import com.belvito.phonelive.databinding.ActivityOrderListBinding
import com.belvito.phonelive.fragment.MerchantOrderFragment
import com.belvito.phonelive.ui.main.EmptyFragment
import com.belvito.phonelive.viewmodel.HomeViewModel
import com.pelbelia.mall.activity.SellerRefunListActivity

class MerchantOrderListActivity :
    BaseActivity<BaseViewModel, ActivityOrderListBinding>(),
    TextView.OnEditorActionListener {
    @JvmField
    var mIndex = 0
    private val mLayoutManager by lazy {
        CenterLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
    private val mFragments = ArrayList<Fragment>()
    /**
     * Last page accepted by onPageSelected. It starts at 0 and also picks the order type sent by
     * onEditorAction.
     */
    private var mCurrentPosition = 0
    private val mDataList = ArrayList<OrderTabBean>()
    /**
     * The text watcher updates this with trimmed text on each edit, but fragments only receive it
     * when they are created in initData.
     */
    private var mKeyword = ""
    private val mAdapter by lazy { OrderTabAdapter() }
    private val mUserModel by viewModels<HomeViewModel>()
    /**
     * Set once initData has run, so onResume only refreshes counts after the tabs exist.
     */
    private var mInitData = false
    /**
     * Stops onPageScrolled from launching the refund list again while one drag keeps reporting
     * offsets. onResume clears it.
     */
    private var isBuyerActivityOpened = false
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
        val statusBarParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        mDatabind.view.layoutParams = statusBarParams

        mDatabind.etSearch.setOnEditorActionListener(this@MerchantOrderListActivity)
        // mFragments is still empty at this point. initData fills it in place and then notifies
        // the pager adapter.
        mDatabind.vpGift.init(this, mFragments)
        mDatabind.tbOrder.init(mLayoutManager, mAdapter)
        mDatabind.btnClear.setOnClickListener {
            mDatabind.etSearch.setText("")
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            item?.let {
                // The last tab opens the after-sale list instead of switching pages
                if (position == mAdapter.data.size - 1) {
                    startActivity(Intent(this@MerchantOrderListActivity, SellerRefunListActivity::class.java))
                    return@setOnItemClickListener
                }
                // Clears every non-null selection flag so that only the tapped tab stays selected.
                mAdapter.data.forEach {
                    if (it == null) return@forEach
                    it.isSelect = false
                }
                item.isSelect = true
            }
            mAdapter.notifyDataSetChanged()
            // When the page differs, changing currentItem also fires onPageSelected, which posts
            // the type event for the new page.
            mDatabind.vpGift.currentItem = position
            mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), position)
            // Refreshes the tab counts. The results arrive through the observer in createObserver.
            mUserModel.getMineData(true, false)
        }
        mDatabind.vpGift.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 8 can only be reached by swiping, and it is bounced back to the previous
                // page. Setting currentItem fires onPageSelected again with mCurrentPosition, and
                // the equality check below returns early on that repeat call.
                if (position == mAdapter.data.size - 1) {
                    mDatabind.vpGift.currentItem = mCurrentPosition
                    return
                }
                if (mCurrentPosition == position) return
                mCurrentPosition = position
                val item = mAdapter.data[position]
                item?.let {
                    mAdapter.data.forEach {
                        if (it == null) return@forEach
                        it.isSelect = false
                    }
                    item.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
                mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), position)
                mUserModel.getMineData(true, false)
                val bundle = Bundle()
                // Maps the page index to the same type strings the fragments were created with in
                // initData, e.g. page 3 sends "wait_settlement".
                when (position) {
                    0 -> bundle.putString("type", "wait_shipment")
                    1 -> bundle.putString("type", "wait_receive")
                    2 -> bundle.putString("type", "wait_payment")
                    3 -> bundle.putString("type", "wait_settlement")
                    4 -> bundle.putString("type", "settlement")
                    5 -> bundle.putString("type", "closed")
                    6 -> bundle.putString("type", "refund")
                    7 -> bundle.putString("type", "all")
                    8 -> bundle.putString("type", "wait_refund")
                }
                EventBusUtil.postEvent(4007, bundle)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d("onPageScrolled==>", "position==$position")
                // With nine tabs, this fires when dragging from page 7 toward page 8: position
                // stays 7 while positionOffsetPixels is positive. The refund list therefore opens
                // before page 8 settles.
                if (position == mAdapter.data.size - 2 && positionOffsetPixels > 0) {
                    if (!isBuyerActivityOpened) {
                        startActivity(Intent(this@MerchantOrderListActivity, SellerRefunListActivity::class.java))
                        isBuyerActivityOpened = true
                    }
                }
            }
        })
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Shows the clear button only while there is text, and keeps the trimmed text in
            // mKeyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mKeyword = s.toString().trim()
                if (s.isNullOrEmpty()) {
                    mDatabind.btnClear.visibility = View.GONE
                } else {
                    mDatabind.btnClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        initData()
    }

    private fun initData() {
        // Clearing first lets initData run again without duplicating tabs or pages.
        mDataList.clear()
        mFragments.clear()
        // Each tab's selected flag comes from mIndex. For example, mIndex 2 selects only the third
        // tab.
        mDataList.add(OrderTabBean("待发货/核销", "0", mIndex == 0))
        mDataList.add(OrderTabBean("待收货", "0", mIndex == 1))
        mDataList.add(OrderTabBean("待付款", "0", mIndex == 2))
        mDataList.add(OrderTabBean("待结算", "0", mIndex == 3))
        mDataList.add(OrderTabBean("已结算", "0", mIndex == 4))
        mDataList.add(OrderTabBean("已关闭", "0", mIndex == 5))
        mDataList.add(OrderTabBean("已退款", "0", mIndex == 6))
        mDataList.add(OrderTabBean("全部订单", "0", mIndex == 7))
        mDataList.add(OrderTabBean("售后", "0", mIndex == 8))
        mFragments.add(MerchantOrderFragment.newInstance("wait_shipment", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("wait_receive", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("wait_payment", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("wait_settlement", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("settlement", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("closed", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("refund", mKeyword))
        mFragments.add(MerchantOrderFragment.newInstance("all", mKeyword))
        // This fills slot 8 to pair with the ninth tab, so tab positions and page positions stay
        // equal.
        mFragments.add(EmptyFragment.newInstance())
        mAdapter.setList(mDataList)
        mDatabind.vpGift.adapter?.notifyDataSetChanged()
        // Moving to mIndex fires onPageSelected when it differs from 0, which sets
        // mCurrentPosition and posts the type event.
        mDatabind.vpGift.currentItem = mIndex
        mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), mIndex)
        mUserModel.getMineData(true, false)
        mInitData = true
    }

    override fun createObserver() {
        super.createObserver()
        mUserModel.mineData.observeInActivity(this, Observer { state: DataUiState<MineBean> ->
            if (state.isSuccess) {
                val obj = state.data ?: return@Observer
                val mineMsg = obj.shop_order ?: return@Observer
                // Counts are written into the adapter's beans by index. Each guard skips a field
                // that is null or empty, which leaves that tab's previous number, and it skips
                // tabs missing from a shorter list.
                val list = mAdapter.data
                if (!mineMsg.num_shop_wait_deliver.isNullOrEmpty() && list.size >= 1) {
                    list[0]?.num = mineMsg.num_shop_wait_deliver ?: ""
                }
                if (!mineMsg.num_shop_wait_receive.isNullOrEmpty() && list.size >= 2) {
                    list[1]?.num = mineMsg.num_shop_wait_receive ?: ""
                }
                if (!mineMsg.num_shop_wait_pay.isNullOrEmpty() && list.size >= 3) {
                    list[2]?.num = mineMsg.num_shop_wait_pay ?: ""
                }
                if (!mineMsg.num_shop_wait_settlement.isNullOrEmpty() && list.size >= 4) {
                    list[3]?.num = mineMsg.num_shop_wait_settlement ?: ""
                }
                if (!mineMsg.num_shop_settlement.isNullOrEmpty() && list.size >= 5) {
                    list[4]?.num = mineMsg.num_shop_settlement ?: ""
                }
                if (!mineMsg.num_shop_closed.isNullOrEmpty() && list.size >= 6) {
                    list[5]?.num = mineMsg.num_shop_closed ?: ""
                }
                if (!mineMsg.num_shop_ok_refund.isNullOrEmpty() && list.size >= 7) {
                    list[6]?.num = mineMsg.num_shop_ok_refund ?: ""
                }
                // Tab 7 has no count field here, and the refund count goes to tab 8.
                if (!mineMsg.num_shop_refund.isNullOrEmpty() && list.size >= 9) {
                    list[8]?.num = mineMsg.num_shop_refund ?: ""
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the swipe launch after returning from the refund list.
        isBuyerActivityOpened = false
        if (mInitData) {
            mUserModel.getMineData(true, false)
        }
    }

    /**
     * Returns true for every action, so the editor treats each one as handled even when no search
     * is posted.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // Reads the text as typed, without the trim applied in onTextChanged.
            mKeyword = mDatabind.etSearch.text.toString()
            val bundle = Bundle()
            bundle.putString("factory_order_search", mKeyword)
            // The type follows mCurrentPosition, so the search applies to the page last accepted
            // by onPageSelected.
            when (mCurrentPosition) {
                0 -> bundle.putString("type", "wait_shipment")
                1 -> bundle.putString("type", "wait_receive")
                2 -> bundle.putString("type", "wait_payment")
                3 -> bundle.putString("type", "wait_settlement")
                4 -> bundle.putString("type", "settlement")
                5 -> bundle.putString("type", "closed")
                6 -> bundle.putString("type", "refund")
                7 -> bundle.putString("type", "all")
                8 -> bundle.putString("type", "wait_refund")
            }
            // The bundle carries both the keyword and the current tab's type, and the keyboard is
            // hidden only after the event is posted.
            EventBusUtil.postEvent(1017, bundle)
            hideSoftKeyboard(this)
        }
        return true
    }
}
