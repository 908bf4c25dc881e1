/*
 * Shows a two-tab screen that lists either packages or single goods, each in its own
 * pull-to-refresh list backed by PvModel. Tab clicks, the search button and the keyboard's go,
 * search or done action set mIsPack or mKeyword, then ask for the first page of the active list.
 * Load-more uses the same keyword. Results arrive through packDataState and goodsDataState. Their
 * observers stop the spinner, hide loading, scroll to the top on a refresh and pass the page to
 * loadListData. mKeyword is shared by both tabs, so switching tabs keeps the current search.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PVGoodsAdapter
import com.belvito.phonelive.adapter.PVPackAdapter
import com.belvito.phonelive.databinding.ActivityPvBinding
import com.belvito.phonelive.viewmodel.PvModel

/**
 * 套餐/单品列表与搜索页面
 */
class PVActivity : BaseActivity<PvModel, ActivityPvBinding>(), TextView.OnEditorActionListener {
    private val mAdapter by lazy { PVPackAdapter() }
    private val mGoodsAdapter by lazy { PVGoodsAdapter() }
    /**
     * Keyword sent with every list request, load-more included; it changes only when a search is
     * submitted.
     */
    private var mKeyword = ""
    /**
     * Active tab, which decides which list a search reloads; starts true so initData loads
     * packages first.
     */
    private var mIsPack = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.etSearch.hint = "搜索"

        mDatabind.rvPack.init(LinearLayoutManager(this), mAdapter)
        mDatabind.rvGoods.init(LinearLayoutManager(this), mGoodsAdapter)
        // 设置点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            mAdapter.data[position]?.let {
                // Items with a null or empty id are ignored instead of being routed.
                if (!it.id.isNullOrEmpty()) {
                    RouteUtil.jumpPackageDetailPage(it.id)
                }
            }
        }
        mGoodsAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            mGoodsAdapter.data[position]?.let {
                if (!it.goods_id.isNullOrEmpty()) {
                    RouteUtil.forwardGoodsDetail(it.goods_id, false)
                }
            }
        }
        // 设置下拉刷新和上拉加载更多的监听器
        mDatabind.refreshLayout.setOnRefreshListener {
            // Refresh passes true to ask for the first page, while load-more below passes false to
            // fetch the next page for the same keyword.
            showLoading()
            mViewModel.getPackList(true, mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getPackList(false, mKeyword)
        }
        mDatabind.refreshLayoutGoods.setOnRefreshListener {
            showLoading()
            mViewModel.getGoodsList(true, mKeyword)
        }
        mDatabind.refreshLayoutGoods.setOnLoadMoreListener {
            mViewModel.getGoodsList(false, mKeyword)
        }
        mDatabind.etSearch.setOnEditorActionListener(this)
        // Runs after the adapters and listeners are set up, so the first response has a list to
        // fill.
        initData()
    }

    private fun initData() {
        // Always marks the package tab, which matches the request below only because mIsPack
        // starts true.
        switchBottomStyle(true)
        showLoading()
        if (mIsPack) {
            mViewModel.getPackList(true, mKeyword)
        } else {
            mViewModel.getGoodsList(true, mKeyword)
        }
    }

    override fun createObserver() {
        /**
         * 观察套餐列表返回状态
         */
        mViewModel.packDataState.observeInActivity(this, Observer {
            // The spinner is closed only if a pull started it; tab and search loads show the
            // loading dialog instead.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            // Any scroll failure is swallowed so the page is still passed to loadListData.
            try {
                if (it.isRefresh) {
                    mDatabind.rvPack.smoothScrollToPosition(0)
                }
            } catch (_: Exception) {

            }
            loadListData(
                it,
                mAdapter,
                mDatabind.refreshLayout
            )
        })
        /**
         * 观察商品列表返回状态
         */
        mViewModel.goodsDataState.observeInActivity(this, Observer {
            if (mDatabind.refreshLayoutGoods.isRefreshing) {
                mDatabind.refreshLayoutGoods.finishRefresh()
            }
            dismissLoading()
            try {
                if (it.isRefresh) {
                    mDatabind.rvGoods.smoothScrollToPosition(0)
                }
            } catch (_: Exception) {

            }
            loadListData(
                it,
                mGoodsAdapter,
                mDatabind.refreshLayoutGoods
            )
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvRecommendPackage,
            mDatabind.lineRecommend,
            mDatabind.tvSingleRecommend,
            mDatabind.viewUnderline1,
            mDatabind.tvSearch,
            mDatabind.btnBack
        ) {
            when (it.id) {
                R.id.btn_back -> finish()
                R.id.line_recommend, R.id.tv_recommend_package -> {
                    mIsPack = true
                    switchBottomStyle(true)
                    showLoading()
                    // Clears the old rows before the first page of this tab is requested again.
                    mAdapter.setList(null)
                    mViewModel.getPackList(true, mKeyword)
                }

                R.id.tv_single_recommend, R.id.view_underline1 -> {
                    mIsPack = false
                    switchBottomStyle(false)
                    showLoading()
                    mGoodsAdapter.setList(null)
                    mViewModel.getGoodsList(true, mKeyword)
                }

                R.id.tv_search -> {
                    // The text is trimmed on submit, so "  tea " is sent as "tea".
                    mKeyword = mDatabind.etSearch.text.toString().trim().let {
                        if (it.isEmpty()) "" else it
                    }
                    showLoading()
                    // Only the visible tab reloads; the hidden list keeps results for the previous
                    // keyword until it is refreshed.
                    if (mIsPack) {
                        mViewModel.getPackList(true, mKeyword)
                    } else {
                        mViewModel.getGoodsList(true, mKeyword)
                    }
                }
            }
        }
    }

    /**
     * 切换底部栏样式
     */
    private fun switchBottomStyle(isPackSelect: Boolean) {
        mDatabind.tvRecommendPackage.isSelected = isPackSelect
        mDatabind.lineRecommend.isSelected = isPackSelect
        mDatabind.tvSingleRecommend.isSelected = !isPackSelect
        mDatabind.viewUnderline1.isSelected = !isPackSelect
        // Exactly one refresh layout is visible at a time, matching the selected tab.
        if (isPackSelect) {
            mDatabind.refreshLayout.visibility = View.VISIBLE
            mDatabind.refreshLayoutGoods.visibility = View.GONE
        } else {
            mDatabind.refreshLayout.visibility = View.GONE
            mDatabind.refreshLayoutGoods.visibility = View.VISIBLE
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // Same keyword handling as the search button, so both ways of searching send identical
            // requests.
            mKeyword = mDatabind.etSearch.text.toString().trim().let {
                if (it.isEmpty()) "" else it
            }
            showLoading()
            if (mIsPack) {
                mViewModel.getPackList(true, mKeyword)
            } else {
                mViewModel.getGoodsList(true, mKeyword)
            }
        }
        // Returns true for every action id, so the editor treats even actions not listed above as
        // handled.
        return true
    }
}
