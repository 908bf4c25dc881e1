/*
 * Shows a paged list of ginkgo record entries, fetched from getGinkgoRecordData by page number and
 * rendered through GinkgoRecordsAdapter. mCurrentPage is the shared cursor: onRefresh and onResume
 * reset it to 1, onLoadMore advances it, and the response callbacks step it back when a later page
 * is empty or fails. A page-1 result replaces the adapter's list and later pages are appended,
 * while each outcome sets the refresh layout's load-more state. initView starts the first load,
 * and onResume reloads only after some response has arrived.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.GinkgoRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.GinkgoRecordsAdapter
import com.belvito.phonelive.databinding.ActivityGinkgoRecordsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 银杏记录明细
 */
class GinkgoRecordsActivity : BaseActivity<BaseViewModel, ActivityGinkgoRecordsBinding>(), OnRefreshLoadMoreListener {

    /**
     * Set by both the success and error callbacks; until then onResume skips its reload, so the
     * first resume after initView does not send a second request.
     */
    private var mIsInitData = false
    private val mAdapter by lazy { GinkgoRecordsAdapter() }
    /**
     * One-based page sent as "p"; on refresh it goes 1, then 2, 3 with each load-more, and drops
     * back by one when that page returns nothing or fails.
     */
    private var mCurrentPage = 1
    private val mPageDataCounter = 1
    @SuppressLint("ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(com.belvito.phonelive.R.color.transparent)
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDatabind.rvRecords.init(LinearLayoutManager(this), mAdapter).apply {
            // Divider colour #0D000000 is ARGB, black with alpha 0x0D, about 5% opacity.
            addItemDecoration(ItemDecoration(this@GinkgoRecordsActivity, Color.parseColor("#0D000000"), ScreenUtils.getScreenWidth(), 1f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })
        }
        mDatabind.titleBar.rightTextView?.setOnClickListener {
            // Rapid repeat taps are dropped so the route starts once per click.
            if (DoubleClickHelper.isOnDoubleClick()) {
                return@setOnClickListener
            }
            RouteUtil.startPhysicalCounter()
        }
        getGinkgoRecordData()
    }

    private fun getGinkgoRecordData(isShowLoading : Boolean = true) {
        // Only a page-1 load passing true shows the loading dialog; load-more and the onResume
        // reload stay silent.
        if(mCurrentPage == 1 && isShowLoading) showLoading()
        val map = mutableMapOf<String, Any>()
        map["p"] = mCurrentPage
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // adapter and refresh layout are touched.
        HttpCall.apiService.getGinkgoRecordData(
            ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : CommonResponse<List<GinkgoRecordBean>>() {
            override fun _OnSuccess(bean: List<GinkgoRecordBean>?) {
                dismissLoading()
                mIsInitData = true
                if (bean.isNullOrEmpty()) {
                    // An empty later page steps the counter back so the next load-more asks for
                    // the same page again. An empty first page clears the list and shows the
                    // no_data layout instead.
                    if (mCurrentPage > 1) mCurrentPage-- else {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(com.belvito.phonelive.R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Page 1 replaces whatever the adapter holds; later pages append, so stale
                    // rows are cleared only by a fresh page 1.
                    if (mCurrentPage == 1) {
                        mAdapter.setList(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.resetNoMoreData()
                        }
                    } else {
                        mAdapter.addData(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.finishLoadMore(true)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoading()
                mIsInitData = true
                // A failed load-more undoes its increment so a retry asks for the same page; the
                // empty layout appears only if nothing is listed yet.
                if (mCurrentPage > 1) mCurrentPage--
                if (mAdapter.data.size == 0) mAdapter.setEmptyView(com.belvito.phonelive.R.layout.no_data)
                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                showToast(msg)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        // The pull-to-refresh spinner is closed at once rather than on response; reloading page 1
        // then shows the loading dialog instead.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        getGinkgoRecordData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so a failure or empty result has to step it back in the
        // callbacks.
        mCurrentPage++
        getGinkgoRecordData(false)
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen reloads from page 1 so the list picks up records changed
        // elsewhere.
        if (mIsInitData) {
            mCurrentPage = 1
            getGinkgoRecordData(false)
        }
    }
}
