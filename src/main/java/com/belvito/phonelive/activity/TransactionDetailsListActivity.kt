/*
 * Shows a paged list of transaction records from one of two endpoints, chosen by mIsFromCredit,
 * with pull-to-refresh, load-more and an optional start-date filter. initView wires the title
 * link, the sticky header and item clicks, then initData loads page 1. getCreditList and
 * getCareMoneyList share mCurrentPage, mTimeKeywrod, mShowTime and mDescUrl, so callers set the
 * page and filter before calling. The response handlers replace or append adapter data, roll the
 * page back on empty or failed loads, and set the refresh layout's no-more-data state. The sticky
 * header takes its title and totals from whichever adapter item the decoration reports.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.TransactionDetailsListBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.view.sticky.OnStickyChangeListener
import com.belvito.common.view.sticky.StickyItemDecoration
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TransactionDetailsAdapter
import com.belvito.phonelive.databinding.ActivityTransactionDetailsListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TransactionDetailsListActivity :
    BaseActivity<BaseViewModel, ActivityTransactionDetailsListBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Set by the router injector from the "isFromCredit" extra. It picks the credit request
     * instead of the care-money one, and is passed on when a record is opened.
     */
    @JvmField
    var mIsFromCredit = false

    private val mAdapter by lazy { TransactionDetailsAdapter() }

    /**
     * One-based page sent as "p". Refresh and a date pick reset it to 1, and load-more bumps it.
     * It is stepped back when a later page comes back empty or fails, so the next load-more asks
     * for the same page again.
     */
    private var mCurrentPage = 1
    private val mPageDataCounter = 1
    /**
     * Start-time parameter from the date picker. When it is empty, the "start_time" key is left
     * out of the request.
     */
    private var mTimeKeywrod = ""
    /**
     * Date text put in the header's time view when the list ends up empty.
     */
    private var mShowTime = ""

    /**
     * Filled from the "name" extra and shown as the title with a trailing space.
     */
    @JvmField
    var name = ""

    /**
     * Link opened by tapping the title. It stays empty, and the tap does nothing, until a
     * successful response carries a non-empty msg.
     */
    private var mDescUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("$name ")
        mDatabind.titleBar.titleTextView?.run {
            // The title view gets an end icon and a click that opens mDescUrl in a web view.
            TextViewUtil.setDrawableEnd(this@TransactionDetailsListActivity, this, R.mipmap.icon_pension_grey)
            setOnClickListener {
                if (mDescUrl.isNotEmpty()) {
                    WebViewActivity.forward(this@TransactionDetailsListActivity, mDescUrl)
                }
            }
        }
        mDatabind.titleBar.setBackground(R.color.transparent)

        // This activity receives both the refresh and the load-more callbacks.
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        val decoration = StickyItemDecoration(mDatabind.stickyHeadContainer, 0)
        // The decoration reports when the pinned header should follow the list by an offset, when
        // the container is shown and shifted, or disappear, when it is reset and made invisible.
        decoration.setOnStickyChangeListener(object : OnStickyChangeListener {
                override fun onScrollable(offset: Int) {
                    mDatabind.stickyHeadContainer.scrollChild(offset)
                    mDatabind.stickyHeadContainer.visibility = View.VISIBLE
                }

                override fun onInVisible() {
                    mDatabind.stickyHeadContainer.reset()
                    mDatabind.stickyHeadContainer.visibility = View.INVISIBLE
                }
            })
        // Called with the adapter position whose header is pinned. The size check skips positions
        // past the data, so pos 5 with only 3 items leaves the header unchanged. Null totals show
        // as the bare label.
        mDatabind.stickyHeadContainer.setDataCallback { pos ->
            mAdapter.data.let {
                if (it.size > pos) {
                    it[pos]?.let {
                        mDatabind.tvTime.text = it.title ?: ""
                        mDatabind.tvIncomeAmount.text = "收入¥" + (it.income_total ?: "")
                        mDatabind.tvExpenditureAmount.text = "支出¥" + (it.expend_total ?: "")
                    }
                }
            }
        }
        mDatabind.rvTransactionDetails.init(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), mAdapter)
            .addItemDecoration(decoration)
        // Opens a record only when it has a non-empty id. Inside run, this is the mIsFromCredit
        // Boolean, so the flag goes along as the second argument.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                if (!it.id.isNullOrEmpty()) {
                    mIsFromCredit.run {
                        RouteUtil.startTransactionDetails(it.id, this)
                    }
                }
            }
        }
        // mCurrentPage starts at 1, so this is a first-page load with the loading dialog.
        initData()
    }

    private fun initData() {
        if (mIsFromCredit) {
            getCreditList()
        } else {
            getCareMoneyList()
        }
    }

    /** 获取学分列表 */
    private fun getCreditList(isShowLoading: Boolean = true) {
        // The blocking dialog appears only for page-1 loads that ask for it. Date picks and
        // load-more pass false.
        if (mCurrentPage == 1 && isShowLoading) {
            showLoading()
        }
        // Request params are "p" always and "start_time" only when a date filter is set.
        // postRequestMap converts them before the call.
        val map = mutableMapOf<String, Any?>()
        map["p"] = mCurrentPage
        if (mTimeKeywrod.isNotEmpty()) {
            map["start_time"] = mTimeKeywrod
        }
        // Runs on the IO scheduler and delivers results on the main thread, where the views and
        // adapter are touched.
        PhpHttpCall.apiService.getCreditList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<MutableList<TransactionDetailsListBean>>>() {
                override fun _OnSuccess(bean: PhpBaseBean<MutableList<TransactionDetailsListBean>>?) {
                    dismissLoading()
                    bean?.run {
                        // Both "0" and "9999" count as success; any other code is handled like a
                        // failed request.
                        if (TextUtils.equals("0", code) || TextUtils.equals("9999", code)) {
                            info?.let {
                                if (it.isNotEmpty()) {
                                    // Page 1 replaces the whole list. resetNoMoreData turns
                                    // load-more back on after an earlier end state.
                                    if (mCurrentPage == 1) {
                                        mAdapter.setList(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            mDatabind.refreshLayout.resetNoMoreData()
                                        }
                                    } else {
                                        // Later pages are appended after the rows already loaded.
                                        mAdapter.addData(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            mDatabind.refreshLayout.finishLoadMore(true)
                                        }
                                    }
                                } else {
                                    // An empty later page marks the end, and the page is stepped
                                    // back, for example from 3 to 2. An empty first page clears
                                    // the list, shows the no_data layout and puts mShowTime in the
                                    // header.
                                    if (mCurrentPage > 1) {
                                        mCurrentPage--
                                    } else {
                                        mAdapter.setList(null)
                                        mAdapter.setEmptyView(R.layout.no_data)
                                        mDatabind.tvIncomeAmount.text = ""
                                        mDatabind.tvExpenditureAmount.text = ""
                                        mDatabind.tvTime.text = mShowTime
                                    }
                                    // Load-more stays off until a page-1 load calls
                                    // resetNoMoreData.
                                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                            // A non-empty msg is kept as the link opened from the title.
                            if (!msg.isNullOrEmpty()) {
                                mDescUrl = this.msg
                            }
                        } else {
                            // On a non-success code the page is rolled back. The empty layout is
                            // shown only if nothing was loaded before, so rows from earlier pages
                            // stay visible. Load-more is then closed.
                            if (mCurrentPage > 1) {
                                mCurrentPage--
                            }
                            if (mAdapter.data.size == 0) {
                                mAdapter.setList(null)
                                mAdapter.setEmptyView(R.layout.no_data)
                                mDatabind.tvIncomeAmount.text = ""
                                mDatabind.tvExpenditureAmount.text = ""
                                mDatabind.tvTime.text = mShowTime
                            }
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // Request errors get the same handling as a non-success code: page rollback, an
                // empty layout only when no rows exist, and load-more closed.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                        mDatabind.tvIncomeAmount.text = ""
                        mDatabind.tvExpenditureAmount.text = ""
                        mDatabind.tvTime.text = mShowTime
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
    }

    /** 获取养老币列表 */
    private fun getCareMoneyList(isShowLoading: Boolean = true) {
        if (mCurrentPage == 1 && isShowLoading) {
            showLoading()
        }
        val map = mutableMapOf<String, Any?>()
        map["p"] = mCurrentPage
        if (mTimeKeywrod.isNotEmpty()) {
            map["start_time"] = mTimeKeywrod
        }
        PhpHttpCall.apiService.getCareMoneyList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<MutableList<TransactionDetailsListBean>>>() {
                override fun _OnSuccess(bean: PhpBaseBean<MutableList<TransactionDetailsListBean>>?) {
                    dismissLoading()
                    bean?.run {
                        if (TextUtils.equals("0", code) || TextUtils.equals("9999", code)) {
                            info?.let {
                                if (it.isNotEmpty()) {
                                    if (mCurrentPage == 1) {
                                        mAdapter.setList(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            mDatabind.refreshLayout.resetNoMoreData()
                                        }
                                    } else {
                                        mAdapter.addData(it)
                                        if (it.size < mPageDataCounter) {
                                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            mDatabind.refreshLayout.finishLoadMore(true)
                                        }
                                    }
                                } else {
                                    if (mCurrentPage > 1) {
                                        mCurrentPage--
                                    } else {
                                        mAdapter.setList(null)
                                        mAdapter.setEmptyView(R.layout.no_data)
                                        mDatabind.tvIncomeAmount.text = ""
                                        mDatabind.tvExpenditureAmount.text = ""
                                        mDatabind.tvTime.text = mShowTime
                                    }
                                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                            if (!msg.isNullOrEmpty()) {
                                mDescUrl = this.msg
                            }
                        } else {
                            if (mCurrentPage > 1) {
                                mCurrentPage--
                            }
                            if (mAdapter.data.size == 0) {
                                mAdapter.setList(null)
                                mAdapter.setEmptyView(R.layout.no_data)
                                mDatabind.tvIncomeAmount.text = ""
                                mDatabind.tvExpenditureAmount.text = ""
                                mDatabind.tvTime.text = mShowTime
                            }
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                        mDatabind.tvIncomeAmount.text = ""
                        mDatabind.tvExpenditureAmount.text = ""
                        mDatabind.tvTime.text = mShowTime
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
    }

    override fun onViewClicked() {
        // setOnclickNoRepeat guards taps on the time text against repeats.
        setOnclickNoRepeat(mDatabind.tvTime) {
            if (it.id == R.id.tv_time) {
                // Pick a start date, then reload from the first page
                DialogUitl.showDateAndAMAndPM1(this, false, true, intArrayOf(2018, 1, 1), IntArray(3)) { showTime, paramStr ->
                    mShowTime = showTime ?: ""
                    // The picker's parameter string becomes the start_time filter. The page goes
                    // back to 1, so the result replaces the list rather than being appended.
                    mTimeKeywrod = paramStr
                    mCurrentPage = 1
                    if (mIsFromCredit) {
                        getCreditList(false)
                    } else {
                        getCareMoneyList(false)
                    }
                }
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh drops the date filter and the picked date text with it.
        mTimeKeywrod = ""
        mShowTime = ""
        mCurrentPage = 1
        // The refresh indicator closes right away rather than when the response arrives. The
        // loading dialog covers the wait.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        if (mIsFromCredit) {
            getCreditList()
        } else {
            getCareMoneyList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page moves forward before the request, and the handlers step it back if that page is
        // empty or fails.
        mCurrentPage++
        if (refreshLayout.isLoading) {
            // The load-more indicator likewise closes at once, without waiting for the response.
            refreshLayout.finishLoadMore()
        }
        if (mIsFromCredit) {
            getCreditList(false)
        } else {
            getCareMoneyList(false)
        }
    }
}
