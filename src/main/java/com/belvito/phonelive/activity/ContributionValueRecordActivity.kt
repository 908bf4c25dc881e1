/*
 * Shows a paged list of GinkgoRecordBean records from the API, with pull-to-refresh and load-more
 * handled by the activity itself as OnRefreshLoadMoreListener. initView sets up the title bar and
 * list, then fetches page 1. onRefresh resets mCurrentPage to 1, and onLoadMore increments it,
 * before the same fetch runs. mCurrentPage is the shared state: the fetch sends it as "p", and the
 * response callbacks use it to choose between replacing and appending rows, and to roll it back
 * when a later page is empty or fails.
 */
package com.belvito.phonelive.activity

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
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ContributionValueRecordAdapter
import com.belvito.phonelive.databinding.ActivityGinkgoRecordsBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ContributionValueRecordActivity : BaseActivity<BaseViewModel, ActivityGinkgoRecordsBinding>(), OnRefreshLoadMoreListener {
    /**
     * Created on first use in initView; holds every row loaded so far across pages.
     */
    private val mAdapter: ContributionValueRecordAdapter by lazy { ContributionValueRecordAdapter() }
    /**
     * One-based page number sent to the server; load-more raises it before the request, and an
     * empty or failed later page lowers it again, so it points back at the last page that loaded.
     */
    private var mCurrentPage = 1
    /**
     * Size threshold for a page: a non-empty page with fewer rows than this is treated as the last
     * one.
     */
    private val mPageDataCounter = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDatabind.titleBar.setTitle("贡献值记录")
        mDatabind.titleBar.setRightActionText("")

        mDatabind.rvRecords.init(LinearLayoutManager(this), mAdapter).addItemDecoration(ItemDecoration(this, Color.parseColor("#0D000000"), ScreenUtils.getScreenWidth(),
            1f).apply {
            this.setOnlySetItemOffsetsButNoDraw(false)
        })

        initData()
    }

    private fun initData() {
        getContributionValueRecordData()
    }

    private fun getContributionValueRecordData() {
        // Only the first page shows the loading dialog; later pages are fetched without it.
        if (mCurrentPage == 1) {
            showLoading()
        }
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["p"] = mCurrentPage
        HttpCall.getApiService().getContributionValueRecordData(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<GinkgoRecordBean>>() {
                // For a non-empty result, page 1 replaces the adapter list and resetNoMoreData
                // re-enables load-more after an earlier end, while later pages are appended. For
                // an empty result, a later page's increment is undone, or on page 1 the list is
                // cleared and the no_data view shown; either way load-more is closed.
                override fun _OnSuccess(bean: MutableList<GinkgoRecordBean>?) {
                    dismissLoading()
                    if (!bean.isNullOrEmpty()) {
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
                    } else {
                        // Example: a load-more that moved mCurrentPage from 3 to 4 and got nothing
                        // sets it back to 3, so the next load-more asks for page 4 again.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        } else {
                            mAdapter.setList(emptyList<GinkgoRecordBean>())
                            mAdapter.setEmptyView(R.layout.no_data)
                        }
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                // Rolls back the page as an empty result does, and sets the empty view only when
                // the adapter holds no rows, so a failed later page keeps the rows already shown.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }

                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    showToast(msg)
                }

            })
    }

    /**
     * finishRefresh runs before the request, so the pull indicator closes at once instead of
     * waiting for the response.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        getContributionValueRecordData()
    }

    /**
     * The page is advanced before fetching; the callbacks decrement it if this page comes back
     * empty or fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mCurrentPage++
        getContributionValueRecordData()
    }
}
