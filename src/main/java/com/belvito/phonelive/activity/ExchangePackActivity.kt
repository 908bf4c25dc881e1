/*
 * Shows exchange packs in a two-column staggered grid, loaded page by page through
 * ExchangeCalenderModel for the category in mFromType, with mTitleStr as the title bar text. The
 * first load, pull-to-refresh and load-more all call getExchangePackData. The packDataState
 * observer passes every result to loadListData, which fills the adapter and settles the refresh
 * layout. The adapter's video player is resumed, paused and stopped along with the activity's
 * lifecycle.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.phonelive.databinding.ActivityExchangePackBinding
import com.belvito.phonelive.viewmodel.ExchangeCalenderModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

class ExchangePackActivity : BaseActivity<ExchangeCalenderModel, ActivityExchangePackBinding>() {

    @JvmField
    var mTitleStr:String? = ""

    @JvmField
    var mFromType: String = ""

    private val mRecommendPackAdapter: UniversalGoodsAdapter2 by lazy {
        UniversalGoodsAdapter2(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle(mTitleStr?:"")
        mDatabind.rv.init(StaggeredGridLayoutManager(2,RecyclerView.VERTICAL), mRecommendPackAdapter)
        mDatabind.refreshLayout.setOnRefreshListener {
            // true asks for the first page again; the load-more listener passes false to fetch the
            // next page.
            mViewModel.getExchangePackData(true,mFromType)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getExchangePackData(false,mFromType)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getExchangePackData(true,mFromType)
    }

    override fun createObserver() {
        mViewModel.packDataState.observeInActivity(this) {
            dismissLoading()
            // Only an active pull is finished here; loadListData handles the rest of the
            // refresh-layout state.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            loadListData(it, mRecommendPackAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Player errors are swallowed so the lifecycle call still completes.
            mRecommendPackAdapter.getTXVodPlayer()?.resume()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The adapter is released before the player is stopped and its listener cleared; an
            // exception at any step skips the remaining steps.
            mRecommendPackAdapter.onDestroy()
            mRecommendPackAdapter.getTXVodPlayer()?.stopPlay(true)
            mRecommendPackAdapter.getTXVodPlayer()?.setVodListener(null)
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mRecommendPackAdapter.getTXVodPlayer()?.pause()
        } catch (e: Exception) {

        }
    }
}
