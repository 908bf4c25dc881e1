/*
 * Shows the bear zone's home screen: a title from the routing extra, the stored city and area, and
 * a grid of function entries placed as the header of a two-column list of recommended packages
 * with pull-to-refresh and load-more. Each load starts two requests: home data through the
 * screen's own BearHomeModel and package pages through a second BearTechnicianListModel. Each
 * request has its own observer that dismisses the loading state. Closing the zone posts event
 * 2000, which this screen and BearTabActivity both answer by finishing.
 */
package com.belvito.bear.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.bear.adapter.BearFuncAdapter
import com.belvito.bear.databinding.BearActivityHomeBinding
import com.belvito.bear.viewmodel.BearHomeModel
import com.belvito.bear.viewmodel.BearTechnicianListModel
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

/**
 * 熊专区首页：功能入口 + 推荐套餐
 */
class BearHomeActivity : BaseActivity<BearHomeModel, BearActivityHomeBinding>() {

    /**
     * Filled by the ARouter injector from the "titleStr" extra (the zone's name).
     */
    @JvmField
    @Autowired(name = "titleStr")
    var mTitleStr = ""

    private val mFuncAdapter by lazy { BearFuncAdapter() }
    private val mRecommendPackAdapter by lazy { UniversalGoodsAdapter2(this) }
    /**
     * A separate view model from mViewModel. Its loading state is hooked up through
     * addLoadingObserve at the start of initView.
     */
    private val mTechnicianListModel by viewModels<BearTechnicianListModel>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mTechnicianListModel)
        // Shows whatever mTitleStr holds at this point: the "titleStr" extra if the injector has
        // run, or else the empty default.
        mDatabind.tvTitle.text = mTitleStr
        // Each part falls back to an empty string when the config instance or the field is null,
        // so a city "A" with a null area shows "A".
        mDatabind.tvAddress.text = "${CommonAppConfig.getInstance()?.bearCity ?: ""}${CommonAppConfig.getInstance()?.bearArea ?: ""}"

        mDatabind.rvRecommendPackage.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mRecommendPackAdapter
        )
        // The function entries sit above the packages as the list's header.
        val funcView = RecyclerView(this)
        // Four entries per row. This RecyclerView is not in the layout and exists only as the
        // package adapter's header.
        funcView.init(GridLayoutManager(this, 4), mFuncAdapter)
        // Lets the function header stay visible while the package list is empty.
        mRecommendPackAdapter.headerWithEmptyEnable = true
        mRecommendPackAdapter.addHeaderView(funcView)
        // Taps that DoubleClickHelper.isOnDoubleClick(800) reports as repeats are dropped. Any
        // other tap jumps to the path of the entry at that position.
        mFuncAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            FactoryShopHomeJumpUtils.jumpTo(this, mFuncAdapter.data[position].path)
        }

        // A pull reloads both the home data and the first page of packages.
        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The false argument asks for the following page, unlike the true passed in initData.
            mTechnicianListModel.getBearPackList(false)
        }
        initData()
    }

    private fun initData() {
        // One loading state covers two requests, and each observer below calls dismissLoading when
        // its own result arrives.
        showLoading()
        mViewModel.getBearHome()
        mTechnicianListModel.getBearPackList(true)
    }

    override fun createObserver() {
        // Only this observer ends the pull-to-refresh animation. On failure the function list is
        // left as it was and the error message is shown.
        mViewModel.homeDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            if (resultState.isSuccess) {
                mFuncAdapter.setList(resultState.data?.btn)
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mTechnicianListModel.packDataState.observeInActivity(this) {
            dismissLoading()
            // Hands the page result, the adapter and the refresh layout to loadListData, which
            // fills the package list.
            it.loadListData(mRecommendPackAdapter, mDatabind.refreshLayout, false, false)
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgClose, mDatabind.imgMessage) {
            when (it) {
                mDatabind.imgClose -> {
                    // Confirming posts event 2000 before finishing, so other open zone screens
                    // that handle 2000 close as well.
                    DialogUitl.showSimpleDialog(this, "确认退出该专区？", "确认") { _, _ ->
                        EventBusUtil.postEvent(2000)
                        finish()
                    }
                }

                mDatabind.imgMessage -> {
                    // 专区客服会话
                    FactoryShopHomeJumpUtils.jumpTo(this, "xiuyuanlive://hxx/chat")
                }
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Codes 2000 and 2001 close this screen. Code 2000 is the one posted by the close
            // dialog above.
            2000, 2001 -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception from the adapter's player is caught and dropped here and in onPause
            // and onDestroy, so the lifecycle callback always completes.
            mRecommendPackAdapter.txVodPlayer?.resume()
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

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Runs after super.onDestroy. The player listener is cleared last so the player keeps
            // no callback into the adapter.
            mRecommendPackAdapter.onDestroy()
            mRecommendPackAdapter.txVodPlayer?.stopPlay(true)
            mRecommendPackAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }
}
