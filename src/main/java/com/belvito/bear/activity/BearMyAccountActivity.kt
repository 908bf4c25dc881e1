/*
 * Shows an account screen made of a card area, a horizontal row of recommended technicians and a
 * two-column package grid, each filled from view-model state. The header layout is inflated once
 * in initView and added as a header of the package adapter, so the whole page scrolls as the
 * package RecyclerView. The header's views are reached only through mHeaderBinding. initData
 * starts three requests together, and each observer dismisses loading and updates its own section.
 * The package adapter's video player follows the activity's resume, pause and destroy.
 */
package com.belvito.bear.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvito.bear.R
import com.belvito.bear.adapter.BearRecommendAdapter
import com.belvito.bear.databinding.BearActivityMyAccountBinding
import com.belvito.bear.databinding.BearHeaderMyAccountBinding
import com.belvito.bear.dialog.BearCardHelper
import com.belvito.bear.viewmodel.BearMyAccountModel
import com.belvito.bear.viewmodel.BearTechnicianListModel
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import androidx.activity.viewModels

class BearMyAccountActivity : BaseActivity<BearMyAccountModel, BearActivityMyAccountBinding>() {
    /**
     * Stays null until initView inflates it, and every use is a safe call, so updates before then
     * do nothing.
     */
    private var mHeaderBinding: BearHeaderMyAccountBinding? = null
    private val mRecommendAdapter by lazy { BearRecommendAdapter() }
    private val mRecommendPackAdapter by lazy { UniversalGoodsAdapter2(this) }
    /**
     * Second view model scoped to this activity; initView ties its loading state to the screen
     * with addLoadingObserve.
     */
    private val mTechnicianListModel by viewModels<BearTechnicianListModel>()
    //经度
    private var mLongitude = CommonAppConfig.getInstance()?.bearLongitude ?: ""

    //纬度
    private var mLatitude = CommonAppConfig.getInstance()?.bearLatitude ?: ""

    /**
     * Finishes on event 2000 or 2001; the exit confirmation below posts 2000 itself before
     * finishing.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        if (eventCode == 2000 || eventCode == 2001) {
            finish()
        }
    }

    override fun createObserver() {
        // An account result ends any pull-to-refresh and the loading dialog. On success, non-null
        // data is rendered into the header's container; on failure, the error message is shown.
        mViewModel.accountDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    BearCardHelper.reFreshData(it.content, mHeaderBinding?.layoutContainer)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        mTechnicianListModel.listDataState.observeInActivity(this) {
            dismissLoading()
            it.loadListData(mRecommendAdapter, mDatabind.refreshLayout, false)
            // The section hides only when a refresh returns no items; an empty load-more keeps it.
            // For example, a refresh with 0 technicians hides the title, the more link and the
            // list.
            if (it.isRefresh && it.listData.isEmpty()) {
                mHeaderBinding?.tvRecommendTitle?.visibility = View.GONE
                mHeaderBinding?.tvMoreRec?.visibility = View.GONE
                mHeaderBinding?.rvRecommend?.visibility = View.GONE
            } else {
                mHeaderBinding?.tvRecommendTitle?.visibility = View.VISIBLE
                mHeaderBinding?.tvMoreRec?.visibility = View.VISIBLE
                mHeaderBinding?.rvRecommend?.visibility = View.VISIBLE
            }
        }

        mTechnicianListModel.packDataState.observeInActivity(this) {
            dismissLoading()
            // Both list observers report to the same refresh layout that the account observer also
            // finishes.
            it.loadListData(mRecommendPackAdapter, mDatabind.refreshLayout, false, false)
            if (it.isRefresh && it.listData.isEmpty()) {
                mHeaderBinding?.tvRecommendPackage?.visibility = View.GONE
            } else {
                mHeaderBinding?.tvRecommendPackage?.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mTechnicianListModel)
        mDatabind.titleBar.setRightOnClickListener {
            DialogUitl.showSimpleDialog(
                this,
                "确认退出该专区？",
                "确认"
            ) { dialog, s ->
                EventBusUtil.postEvent(2000)
                finish()
            }
        }
        // A staggered grid with two vertical columns; it is the page's only scroll container.
        mDatabind.rvRecommendPackage.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mRecommendPackAdapter
        )

        // The grid is passed as parent only for layout params, with attach false, because the
        // adapter adds the view as a header.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.bear_header_my_account,
            mDatabind.rvRecommendPackage,
            false)
        // Keeps the header shown while the package list is empty, so the card and the
        // recommendations still appear.
        mRecommendPackAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let { mRecommendPackAdapter.addHeaderView(it) }
        // init returns the list, so spacing is added only when the header binding exists.
        mHeaderBinding?.rvRecommend?.init(LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        ), mRecommendAdapter)?.apply {
            val itemDecoration = ItemDecoration(this@BearMyAccountActivity, 0, 8f, 0f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            itemDecoration.setDrawBorderLeftAndRight(true)
            this.addItemDecoration(itemDecoration)
        }
        // Clicks within 800 ms of the previous click are ignored, and items without a uid open
        // nothing.
        mRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mRecommendAdapter.data[position]
            if (bean != null && !bean.uid.isNullOrEmpty()) {
                RouteUtil.startTechnicianDetail(bean.uid)
            }
        }
        // Pull-to-refresh reloads all three sections. Load-more fetches only packages, passing
        // false where initData passes true.
        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mTechnicianListModel.getBearPackList(false)
        }
        initData()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mHeaderBinding?.tvMoreRec) {
            when (it.id) {
                R.id.tv_more_rec -> {
                    RouteUtil.startTechnicianRec()
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // One showLoading is matched by the dismissLoading in each of the three observers.
        showLoading()
        mViewModel.getBearMyAccount()
        mTechnicianListModel.getBearTechnicianList(true, "1", mLongitude, mLatitude)
        mTechnicianListModel.getBearPackList(true)
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * Resumes the package adapter's player if one exists; any exception it throws is caught, so
     * the lifecycle continues.
     */
    override fun onResume() {
        super.onResume()
        try {
            mRecommendPackAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the adapter, then stops the player and clears its listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mRecommendPackAdapter.onDestroy()
            mRecommendPackAdapter.txVodPlayer?.stopPlay(true)
            mRecommendPackAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mRecommendPackAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }
}
