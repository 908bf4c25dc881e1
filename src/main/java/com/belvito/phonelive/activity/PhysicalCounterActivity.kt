/*
 * Shows a paged list of counters from the API, with pull-to-refresh, load-more and an invest
 * action on each row. initView sets up the list and the row button, then loads page 1.
 * mCurrentPage is shared by refresh, load-more and the response handlers: refresh and initData
 * reset it to 1, load-more bumps it first, and the handlers step it back when a later page is
 * empty or fails. A page-1 response replaces the list and any later page is appended. The balance
 * from the latest response is kept and handed to each InvestDialog.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PhysicalCounterBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PhysicalCounterAdapter
import com.belvito.phonelive.databinding.ActivityPhysicalCounterBinding
import com.belvito.phonelive.dialog.InvestDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 实体专柜
 */

class PhysicalCounterActivity : BaseActivity<BaseViewModel, ActivityPhysicalCounterBinding>(), OnRefreshLoadMoreListener {

    private val mAdapter: PhysicalCounterAdapter by lazy {
        PhysicalCounterAdapter()
    }
    private var mCurrentPage = 1
    /**
     * Page-size threshold: a returned page with fewer items than this marks the list as having no
     * more data.
     */
    private val mPageDataCounter = 1
    /**
     * Stays "0" until a response carries a non-empty yinxingguo_num, and keeps the last such value
     * after that.
     */
    private var mBalance: String = "0"


    override fun initView(savedInstanceState: Bundle?) {
        // Transparent spacing of 12 on each side, applied as offsets only with nothing drawn.
        mDatabind.rvPhysical.init(LinearLayoutManager(this), mAdapter).addItemDecoration(ItemDecoration(this, Color.TRANSPARENT, 12.0f, 12.0f).apply { setOnlySetItemOffsetsButNoDraw(true) })
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.run {
            addChildClickViewIds(R.id.tv_invest)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_invest) {
                    // Fields missing on the row fall back to "" for text and id, and to "0" for
                    // lack_total.
                    val mCurData: PhysicalCounterBean.ListBean? = data[position]
                    mCurData?.let {
                        val name = mCurData.name ?: ""
                        val address = mCurData.address ?: ""
                        val balance = mBalance
                        val id = mCurData.id ?: ""
                        val lackTotal = mCurData.lack_total ?: "0"
                        val dialog = InvestDialog(name, address, balance, id, lackTotal)
                        // After the dialog's button, the list reloads from page 1, which also
                        // fetches a fresh balance.
                        dialog.setOnBtnClickListener {
                            initData()
                        }
                        dialog.show(supportFragmentManager, "InvestDialog")
                    }

                }
            }
        }
        initData()
    }

    private fun initData() {
        // Resetting to page 1 makes the response replace the list rather than append to it.
        mCurrentPage = 1
        getPhysicalCounterData()
    }

    private fun getPhysicalCounterData() {
        // Only a first-page load shows the loading view; load-more relies on the footer instead.
        if (mCurrentPage == 1) {
            showLoading()
        }
        val maps: MutableMap<String, Any> = LinkedHashMap()
        maps["p"] = mCurrentPage
        val postRequestMap = ConverterParamUtils.postRequestMap(maps)
        HttpCall.getApiService().getPhysicalCounterData(postRequestMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhysicalCounterBean>() {
                override fun _OnSuccess(bean: PhysicalCounterBean?) {
                    dismissLoading()
                    if (bean == null || bean.list.isNullOrEmpty()) {
                        // Load-more had already raised the page, so an empty page steps it back;
                        // moving from page 2 to 3 and getting nothing leaves it at 2, ready to
                        // retry.
                        if (mCurrentPage > 1) {
                            mCurrentPage -= 1
                        } else {
                            mAdapter.setList(null)
                            mAdapter.setEmptyView(R.layout.no_data)
                        }
                        // Both an empty first page and an empty later page stop further load-more.
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // An empty balance field leaves the earlier balance in place.
                    if (!bean.yinxingguo_num.isNullOrEmpty()) {
                        mBalance = bean.yinxingguo_num
                    }
                    if (mCurrentPage == 1) {
                        mAdapter.run {
                            setList(bean.list)
                            if (bean.list.size < mPageDataCounter) {
                                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mDatabind.refreshLayout.resetNoMoreData()
                            }
                        }
                    } else {
                        mAdapter.run {
                            addData(bean.list)
                            if (bean.list.size < mPageDataCounter) {
                                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mDatabind.refreshLayout.finishLoadMore(true)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    // Same rollback as for an empty page, so a later load-more asks for the failed
                    // page again.
                    if (mCurrentPage > 1) {
                        mCurrentPage -= 1
                    }
                    // The empty view is set only when no rows are shown, so rows already loaded
                    // stay visible after an error.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    showToast(msg)
                }

            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        // The refresh header closes at once, before the request returns; the loading view from the
        // page-1 request shows progress instead.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        getPhysicalCounterData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and the response handlers lower it again if that
        // page is empty or fails.
        mCurrentPage++
        getPhysicalCounterData()
    }


}
