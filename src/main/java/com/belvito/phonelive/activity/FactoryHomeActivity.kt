/*
 * Shows a factory home screen with a title built from factory data, summary counts, a collapsible
 * list of per-SKU counts and a paged list of scan records that can be searched and filtered by
 * date. initView wires clicks, the search box, pull-to-refresh, load-more and the date picker,
 * then calls initData to send the view model requests, and createObserver binds each view model
 * state to its views. mKeyword and mCreationTime are shared by every record-list request, so
 * refresh, load-more and onResume reuse the last search and date. mStatus, taken from home data,
 * decides whether the shop-list jump is allowed.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.FactoryScanRecordBean
import com.belvito.common.bean.factory.FactoryHome
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryHomeAdapter
import com.belvito.phonelive.adapter.FactoryHomeCountAdapter
import com.belvito.phonelive.databinding.ActivityFactoryHomeBinding
import com.belvito.phonelive.viewmodel.FactoryModel

class FactoryHomeActivity : BaseActivity<FactoryModel, ActivityFactoryHomeBinding>() {

    /**
     * Flipped on each imgExpand tap; true shows rvCount with the up arrow, false hides it with the
     * down arrow.
     */
    private var mIsExpand = false
    /**
     * Set only at the end of initData; onResume sends no requests until it is true.
     */
    private var mIsInit = false
    private val mAdapter by lazy { FactoryHomeAdapter() }
    private val mCountAdapter by lazy { FactoryHomeCountAdapter() }

    /**
     * Sent with every record-list request; set by the IME search action and reset to empty when
     * the box is cleared.
     */
    var mKeyword: String? = ""
    /**
     * Holds parmaStr from the date picker; cancelling the picker resets it to empty.
     */
    var mCreationTime: String? = ""
    /**
     * Stays empty until home data arrives, so the shop-list jump is not blocked before then.
     */
    private var mStatus: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())

        mDatabind.rvScanGoods.init(LinearLayoutManager(this), mAdapter)
        // This layout manager never scrolls vertically, so rvCount does not scroll on its own.
        mDatabind.rvCount.init(object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mCountAdapter)

        mAdapter.run {
            // Tapping the time text or the nested record list opens the scan detail with that
            // row's creationTime and totalCount, with null passed as an empty string.
            addChildClickViewIds(R.id.tv_time, R.id.rv_scan_record)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rv_scan_record, R.id.tv_time -> {
                        // The cast is nullable, so a null row is skipped instead of throwing.
                        val model = adapter.data[position] as FactoryScanRecordBean?
                        model?.let {
                            RouteUtil.startScanDetail(it.creationTime ?: "", it.totalCount ?: "")
                        }
                    }
                }
            }
        }

        mDatabind.etSearchInventory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only clearing the box reloads the list; typing text waits for the IME search
                // action.
                if (s.isNullOrEmpty()) {
                    mKeyword = ""
                    mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,true)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        mDatabind.etSearchInventory.setOnEditorActionListener { p0, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mKeyword = mDatabind.etSearchInventory.text.toString()
                    mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,true)
                }
            }
            // Returns true for every action ID, not only search, so each editor action counts as
            // handled.
            true
        }

        // Reloads home data, summary and the first record page, but not the SKU counts.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getFactoryHome()
            mViewModel.getScanSummary()
            mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,false)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Passes false as the third argument and keeps the current keyword and date.
            mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, false,false)
        }

        mDatabind.imgCalendar.setOnClickListener {
            // selectDate stores parmaStr as the filter and shows dayStr, while cancel clears both,
            // so cancelling removes the date filter instead of keeping the old one.
            DialogUitl.showDateAndAMAndPM1(this@FactoryHomeActivity, false, true, intArrayOf(2018, 1, 1), intArrayOf(0, 0, 0), object : DialogUitl.selectDateCallBack1 {
                override fun selectDate(str: String?, dayStr: String?, parmaStr: String?) {
                    mCreationTime = parmaStr ?: ""
                    mDatabind.tvCalendar.text = dayStr ?: ""
                    mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,false)
                }

                override fun cancel() {
                    mCreationTime = ""
                    mDatabind.tvCalendar.text = ""
                    mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,false)
                }
            })
        }

        initData()
    }

    private fun initData() {

        mViewModel.getFactoryHome()
        mViewModel.getScanSummary()
        mViewModel.getScanProductSkus()
        mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,false)

        // Set after the requests are sent, which lets later onResume calls reload.
        mIsInit = true
    }

    override fun createObserver() {
        mViewModel.factoryHomeDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                state.data?.let {
                    setHomeData(it)
                }
            } else {
                showToast(state.errorMsg)
            }
        }

        mViewModel.factorySummaryDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                state.data?.let {
                    // A missing bindNums or stock is shown as "0" after formatNum.
                    mDatabind.tvCountNum.text = (it.bindNums ?: "0").formatNum()
                    mDatabind.tvBeStockedNum.text = (it.stock ?: "0").formatNum()
                }
            } else {
                showToast(state.errorMsg)
            }
        }

        mViewModel.recordDataState.observeInActivity(this) { state ->
            state.loadListData(mAdapter, mDatabind.refreshLayout, true)
        }

        mViewModel.factoryScanProductSkusDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                // Failed SKU requests are ignored, so the list keeps its previous rows.
                mCountAdapter.setList(state.listData)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgExpand) {
            if (it.id == R.id.img_expand) {
                mIsExpand = !mIsExpand
                mDatabind.rvCount.visibility = if (mIsExpand) View.VISIBLE else View.GONE
                mDatabind.imgExpand.setImageResource(if (mIsExpand) R.drawable.ic_arrow_up_white else R.drawable.ic_arrow_down_white)
            }
        }
    }

    inner class ProxyClick {
        fun jumpFactoryShopList() {
            // When status is "2" a tip dialog is shown and the jump is skipped. Both dialog
            // callbacks are empty, so the dialog only closes.
            if (mStatus == "2") {
                DialogUitl.showTipDialog(
                    this@FactoryHomeActivity,
                    "您所在的工厂已被冻结，如需处理请联系客服。",
                    "我知道了",
                    true,
                    object : DialogUitl.OkAndCancelOnclickCallback {
                        override fun onOkClick() {

                        }

                        override fun onCancelClick() {

                        }
                    }
                )
                return
            }
            RouteUtil.jumpFactoryShopListActivity()
        }
    }

    private fun setHomeData(home: FactoryHome?) {
        home?.let {
            // Status is stored before the check, so jumpFactoryShopList sees the latest value. The
            // dialog shows again each time home data with "2" arrives, including on
            // pull-to-refresh.
            mStatus = it.status
            if (it.status == "2") {
                DialogUitl.showTipDialog(
                    this@FactoryHomeActivity,
                    "您所在的工厂已被冻结，如需处理请联系客服。",
                    "我知道了",
                    true,
                    object : DialogUitl.OkAndCancelOnclickCallback {
                        override fun onOkClick() {

                        }

                        override fun onCancelClick() {

                        }
                    }
                )
            }
            // With factoryName "A" and userName "B" the title is "A-B"; with no userName it is
            // just "A".
            if (!TextUtils.isEmpty(it.userName)) {
                mDatabind.titleBar.setTitle("${it.factoryName}-${it.userName}")
            } else {
                mDatabind.titleBar.setTitle(it.factoryName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first record page, the summary and the SKU counts, but not home data, so the
        // title and status do not refresh here.
        if (mIsInit) {
            mViewModel.getFactoryScanRecordList(mKeyword, mCreationTime, true,false)
            mViewModel.getScanSummary()
            mViewModel.getScanProductSkus()
        }
    }
}
