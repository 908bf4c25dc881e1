/*
 * Shows a factory's summary counts and a paged list of goods, grouped either by date or by
 * product, filtered by a state code, a search keyword and an optional date. The view model's
 * getFactoryHomeData fills the header. getBottomData calls getFactoryGoodsByDate or
 * getFactoryGoodsByGoods depending on mIsDateType, and each reply comes back through its own
 * observed state in createObserver. Tapping a date row that has no goods requests that date's
 * goods and records the row in mExpandingItem, so the reply is attached only to that same row.
 * onResume reloads the header and the current list once the first header reply has arrived.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.FactoryDataDateAdapter
import com.belvito.factory.adapter.FactoryDataProductAdapter
import com.belvito.factory.databinding.FactoryActivityFactoryHomeBinding
import com.belvito.factory.dialog.FactoryGoodsDetailDialog
import com.belvito.factory.viewmodel.FactoryHomeModel

/**
 * 工厂首页
 */
class FactoryHomeActivity : BaseActivity<FactoryHomeModel, FactoryActivityFactoryHomeBinding>() {

    //是否从销售端跳转进来的
    @JvmField
    var mIsFromMerchant = false
    /**
     * Set by the first header reply, whether it succeeds or fails; until then onResume skips its
     * reload, so the first resume does not repeat the requests initData has already made.
     */
    private var mIsInitData = false

    @JvmField
    var mFactoryId = ""

    /**
     * Sent with every list request and handed to the date adapter and the detail dialog; only the
     * three summary panels change it.
     */
    @JvmField
    var mState = "1" // 1累计产量  2已付库  3工厂库存

    private var mKeyword = ""
    /**
     * Stays empty unless a date is picked in the calendar dialog; cancelling the dialog resets it
     * to empty.
     */
    var mCreationTime = ""
    /**
     * Holds the date row whose goods request is still pending; the dateGoodsState observer
     * compares it by identity (===), not by equality.
     */
    private var mExpandingItem: Any? = null

    private val mDateAdapter: FactoryDataDateAdapter by lazy {
        FactoryDataDateAdapter(this)
    }
    private val mProductAdapter: FactoryDataProductAdapter by lazy {
        FactoryDataProductAdapter()
    }

    /**
     * Decides which list request getBottomData and onResume send; setTabStyle keeps it in step
     * with the visible list.
     */
    private var mIsDateType =  true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(this), mDateAdapter).addItemDecoration(
            ItemDecoration(
                this,
                0,
                6f,
                12f
            ).apply { setOnlySetItemOffsetsButNoDraw(true) }
        )
        mDatabind.rvListProduct.init(LinearLayoutManager(this), mProductAdapter)
        // mFactoryId is read here, so it must already hold the value from the launching intent
        // when initView runs.
        mDateAdapter.setFactoryId(mFactoryId)
        mDateAdapter.setOnItemClickListener { _, _, position ->
            val item = mDateAdapter.data[position]
            item?.let {
                // A row without goods is fetched first and toggles only when the reply arrives;
                // the tap position is sent along and comes back as parentPosition. A row that
                // already has goods only flips its expanded flag locally.
                if (it.goods.isNullOrEmpty()) {
                    mExpandingItem = it
                    showLoading()
                    mViewModel.getFactoryByDateGoodsData(
                        mFactoryId,
                        mState,
                        mKeyword,
                        it.factory_date ?: "",
                        position,
                        mIsFromMerchant
                    )
                } else {
                    it.isExpand = !it.isExpand
                    mDateAdapter.notifyItemChanged(position)
                }
            }
        }
        mProductAdapter.setOnItemClickListener { _, _, position ->
            val item = mProductAdapter.data[position]
            item?.let {
                // The dialog gets the current state and date filter, so its detail matches the
                // list the row came from.
                FactoryGoodsDetailDialog(it, mFactoryId, mState, mCreationTime, 0).show(
                    supportFragmentManager, "FactoryGoodsDetailDialog"
                )
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is stopped at once rather than when the replies arrive;
            // the header and the first page of the current list are then requested again.
            if (it.isRefreshing) it.finishRefresh()
            mViewModel.getFactoryHomeData(mFactoryId, mIsFromMerchant)
            getBottomData()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // isRefresh false asks for the next page, and no loading dialog is shown.
            getBottomData(false)
        }
        mDatabind.etSearchInventory.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Both branches store the text (empty becomes "") and reload the first page
                // without a loading dialog, so each text change sends a new request.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    getBottomData(isLoading = false)
                } else {
                    mKeyword = ""
                    getBottomData(isLoading = false)
                }
            }
        })
        // The date tab is selected first, matching mIsDateType's initial value.
        setTabStyle(true)
        initData()
    }

    private fun initData() {
        showLoading()
        // The header and the first page of the date list are requested under one loading dialog;
        // whichever reply arrives first dismisses it.
        mViewModel.getFactoryHomeData(mFactoryId, mIsFromMerchant)
        mViewModel.getFactoryGoodsByDate(true, mFactoryId,mState, mKeyword, mCreationTime,mIsFromMerchant)
    }

    override fun createObserver() {
        mViewModel.factoryHomeDataState.observeInActivity(this) { state ->
            mIsInitData = true
            dismissLoading()
            if (state.isSuccess) {
                state.data?.let {
                    // A missing count becomes an empty string before formatNum is applied.
                    mDatabind.tvCumulativeProduction.text = (it.scan_num ?: "").formatNum()
                    mDatabind.tvPaidNum.text = (it.shop_ok_house_num ?: "").formatNum()
                    mDatabind.tvFactoryInventory.text = (it.shop_wait_house_num ?: "").formatNum()
                    mDatabind.titleBar.setTitle(it.name ?: "工厂主页")
                    mDatabind.tvFactoryTitle.text = it.name ?: "工厂"
                    // When is_production is "1", the title bar and search area get the highlighted
                    // drawable and the start-production button is shown; for any other value the
                    // backgrounds stay plain and the button is hidden.
                    mDatabind.titleBar.setBackground(if ("1" == it.is_production) {
                        R.drawable.shape_ffb800_fccd01
                    } else {
                        R.color.white
                    })
                    mDatabind.layoutSearch.setBackgroundResource(if ("1" == it.is_production) {
                        R.drawable.shape_ffb800_fccd01
                    } else {
                        R.color.background
                    })
                    mDatabind.layoutStartProduction.visibility = if ("1" == it.is_production) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        mViewModel.byDateGoodsState.observeInActivity(this) {
            dismissLoading()
            // Each list result goes to its own adapter; switching tabs only changes visibility, so
            // the hidden list keeps its last data.
            loadListData(it, mDateAdapter, mDatabind.refreshLayout)
        }
        mViewModel.goodsByGoodsState.observeInActivity(this) {
            dismissLoading()
            loadListData(it, mProductAdapter, mDatabind.refreshLayout)
        }
        mViewModel.dateGoodsState.observeInActivity(this) { state ->
            dismissLoading()
            if (state.isSuccess) {
                // A successful but empty reply leaves the row collapsed and without goods, so the
                // next tap sends the request again.
                if (state.listData.isNotEmpty()) {
                    // The position captured at tap time is used only while it still holds the
                    // tapped row; after a reload in between, the goods are not attached.
                    val item = mDateAdapter.data.getOrNull(state.parentPosition)
                    item?.takeIf { it === mExpandingItem }?.let {
                        it.goods = state.listData
                        it.isExpand = !it.isExpand
                        mDateAdapter.notifyItemChanged(state.parentPosition)
                    }
                }
            } else {
                // On failure only a toast is shown; the row and mExpandingItem stay as they are.
                showToast(state.errMessage)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvTabDate,
            mDatabind.viewDate,
            mDatabind.tvTabProduct,
            mDatabind.viewProduct,
            mDatabind.imgCalendar,
            mDatabind.layoutCumulativeProduction,
            mDatabind.layoutPaid,
            mDatabind.layoutFactoryInventory,
            mDatabind.tvStartProduction
        ) {
            // Each summary panel sets the state on both the adapter and mState before reloading,
            // because getBottomData reads mState.
            when (it.id) {
                R.id.layout_cumulative_production -> {
                    mDateAdapter.setState("1")
                    mState = "1"
                    getBottomData()
                }

                R.id.layout_paid -> {
                    mDateAdapter.setState("2")
                    mState = "2"
                    getBottomData()
                }

                R.id.layout_factory_inventory -> {
                    mDateAdapter.setState("3")
                    mState = "3"
                    getBottomData()
                }

                R.id.tv_start_production -> {// 开始投产
                    RouteUtil.startFactorySelectGoods(mFactoryId)
                }

                // setTabStyle updates mIsDateType first, and getBottomData relies on that value to
                // choose the request.
                R.id.tv_tab_date, R.id.view_date -> {
                    setTabStyle(true)
                    getBottomData()
                }

                R.id.tv_tab_product, R.id.view_product -> {
                    setTabStyle(false)
                    getBottomData()
                }

                R.id.img_calendar -> {//日历
                    // On selection, parmaStr becomes the request filter and dayStr the visible
                    // label; cancel clears both and reloads without a date filter.
                    DialogUitl.showDateAndAMAndPM1(
                        this,
                        false,
                        true,
                        intArrayOf(2018, 1, 1),
                        intArrayOf(0, 0, 0),
                        object : DialogUitl.selectDateCallBack1 {
                            override fun selectDate(
                                str: String?,
                                dayStr: String?,
                                parmaStr: String?
                            ) {
                                mCreationTime = parmaStr ?: ""
                                mDatabind.tvCalendar.text = dayStr ?: ""
                                getBottomData()
                            }

                            override fun cancel() {
                                mCreationTime = ""
                                mDatabind.tvCalendar.text = ""
                                getBottomData()
                            }
                        })
                }
            }
        }
    }

    /**
     * Marks exactly one tab and its indicator as selected and shows only the matching list.
     */
    private fun setTabStyle(isDateSelect: Boolean) {
        mIsDateType = isDateSelect
        mDatabind.tvTabDate.isSelected = isDateSelect
        mDatabind.viewDate.isSelected = isDateSelect
        mDatabind.tvTabProduct.isSelected = !isDateSelect
        mDatabind.viewProduct.isSelected = !isDateSelect
        mDatabind.rvList.visibility = if (isDateSelect) View.VISIBLE else View.GONE
        mDatabind.rvListProduct.visibility = if (isDateSelect) View.GONE else View.VISIBLE
    }

    /**
     * With the defaults, this reloads the first page behind a loading dialog. The dialog appears
     * only when both flags are true, so getBottomData(false) for load-more and
     * getBottomData(isLoading = false) for search run without it.
     */
    private fun getBottomData(isRefresh: Boolean = true, isLoading: Boolean = true) {
        if (isRefresh && isLoading) showLoading()
        if (mIsDateType) {
            mViewModel.getFactoryGoodsByDate(
                isRefresh,
                mFactoryId,
                mState,
                mKeyword,
                mCreationTime,
                mIsFromMerchant
            )
        } else {
            mViewModel.getFactoryGoodsByGoods(
                isRefresh,
                mFactoryId,
                mState,
                mKeyword,
                mCreationTime,
                mIsFromMerchant
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the header and the first page of whichever list is current, without a loading
        // dialog.
        if (mIsInitData) {
            mViewModel.getFactoryHomeData(mFactoryId, mIsFromMerchant)
            if (mIsDateType) {
                mViewModel.getFactoryGoodsByDate(
                    true,
                    mFactoryId,
                    mState,
                    mKeyword,
                    mCreationTime,
                    mIsFromMerchant
                )
            } else {
                mViewModel.getFactoryGoodsByGoods(
                    true,
                    mFactoryId,
                    mState,
                    mKeyword,
                    mCreationTime,
                    mIsFromMerchant
                )
            }
        }
    }
}
