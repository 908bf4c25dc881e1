/*
 * Shows the user's wallet: a header view with balance, point, exchange and tool lists plus
 * dividend and notice sections, placed above a two-column staggered grid of recommended goods that
 * pulls to refresh and loads more pages. initView wires the layouts, adapters and click handlers,
 * then calls initData, which shows a loading indicator and requests wallet data from mViewModel
 * and the first recommendation page from mUniversalGoodsModel. createObserver consumes both
 * results: it ends the refresh state, hides the loading indicator and fills the header from the
 * wallet payload. The lifecycle callbacks pass resume, pause and destroy on to video players held
 * by recommended items, and onResume reloads wallet data once a first wallet result has arrived.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.formatMoney
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MineBalanceAdapter
import com.belvito.phonelive.adapter.MineExchangeAdapter
import com.belvito.phonelive.adapter.MineFunctionAdapter
import com.belvito.phonelive.adapter.MinePointAdapter
import com.belvito.phonelive.databinding.ActivityMineWalletBinding
import com.belvito.phonelive.databinding.HeaderWalletBinding
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.belvito.phonelive.viewmodel.WalletViewModel
import com.pelbelia.main.activity.SecurityActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

/**
 * 钱包
 */
class MineWalletActivity :
    BaseActivity<WalletViewModel, ActivityMineWalletBinding>() {
    /**
     * Created in initView and added as the recommendation adapter's header, so it is null before
     * that point and every access goes through ?.
     */
    private var mHeaderBinding: HeaderWalletBinding? = null
    /**
     * Receives at most the first two entries of the wallet's "one" list; see the trimming in
     * createObserver.
     */
    private val mBalanceAdapter: MineBalanceAdapter by lazy {
        MineBalanceAdapter()
    }

    //金币
    private val mPointAdapter: MinePointAdapter by lazy {
        // Receives at most four entries of the wallet's "two" list, laid out by mPointManager
        // whose span count follows the list size.
        MinePointAdapter()
    }

    //可兑换
    private val mExchangeAdapter: MineExchangeAdapter by lazy {
        MineExchangeAdapter()
    }

    //常用工具
    private val mFunctionAdapter: MineFunctionAdapter by lazy {
        MineFunctionAdapter()
    }
    /**
     * Each recommended item may carry a vodPlayer and playerView, which onResume, onPause,
     * onDestroy and stopPlay drive.
     */
    private val recommendShopListAdapter: UniversalGoodsAdapter2 by lazy {
        UniversalGoodsAdapter2(this)
    }

    /**
     * A second view model, scoped to this activity by viewModels(), that loads the recommendation
     * pages apart from the wallet data in mViewModel.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()

    /**
     * Read from CacheUtil at start, flipped by the img_watch click and written back, so the choice
     * survives leaving the screen.
     */
    private var mIsShowData: Boolean = false
    /**
     * Starts with 4 columns; createObserver narrows it to the size of "two" when that is 4 or
     * less, so 3 entries fill 3 columns instead of leaving one empty.
     */
    private val mPointManager: GridLayoutManager by lazy {
        GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
    }
    /**
     * Filled from fenhong.path; while it stays empty a tv_view_plan click does nothing.
     */
    private var mViewPlanPath: String = ""
    /**
     * Filled from tips.path; while it stays empty a marquee click does nothing.
     */
    private var mNoticePath: String = ""
    private var mIsAuth:Boolean = false
    /**
     * Turns true on the first wallet result, success or failure. Until then onResume skips its
     * reload, so the request from initData is not sent twice on the first resume.
     */
    private var mIsInitData:Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener{
            override fun rightOnClick() {
                // Presses within 800 ms of the last one are ignored, so a quick double tap opens
                // SecurityActivity only once.
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return
                }
                startActivity(Intent(this@MineWalletActivity, SecurityActivity::class.java))
            }
        })
        mIsShowData = CacheUtil.getWalletIsShow()
        mDatabind.rvRecommendShopList.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            recommendShopListAdapter
        )
        // The RecyclerView is passed as parent with attachToRoot false, so the header gets that
        // parent's layout params, but the adapter is left to add it as a header.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_wallet,
            mDatabind.rvRecommendShopList,
            false
        )
        mHeaderBinding?.imgWatch?.isSelected = mIsShowData
        // A pull reloads the wallet data and asks for the recommendations again with true, the
        // same first-page call initData makes.
        mDatabind.refreshLayout.setOnRefreshListener {
            //获取钱包数据
            mViewModel.getWalletData_2()
            //获取推荐列表
            mUniversalGoodsModel.getRecommendShopList(
                true,
                UniversalGoodsType.GOODS_TYPE_MY_WALLET.goodsType
            )

        }
        //头部空view如果不设置
        recommendShopListAdapter.headerWithEmptyEnable = true
        // Clears any clip rectangle on the header root so its children are drawn outside it.
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let { recommendShopListAdapter.addHeaderView(it) }
        // Load-more passes false, which sets it apart from the first-page calls in the refresh
        // listener and initData.
        mDatabind.refreshLayout.setOnLoadMoreListener {

            //获取推荐列表
            mUniversalGoodsModel.getRecommendShopList(
                false,
                UniversalGoodsType.GOODS_TYPE_MY_WALLET.goodsType
            )
        }
        // Two-column balance grid. Its decoration passes false to setOnlySetItemOffsetsButNoDraw,
        // while the exchange and tool lists below pass true.
        mHeaderBinding?.rvBalance?.init(GridLayoutManager(this, 2), mBalanceAdapter)
            ?.apply {
                addItemDecoration(
                    ItemDecoration(
                        this@MineWalletActivity,
                        Color.parseColor("#F6F7FA"),
                        1f,
                        69f
                    )
                        .apply {
                            setOnlySetItemOffsetsButNoDraw(false)
                        })
            }
        mHeaderBinding?.rvPoint?.init(
            mPointManager, mPointAdapter
        )
        // Vertical scrolling is turned off on this layout manager, so the exchange list does not
        // scroll on its own and the outer recommendation list carries the vertical scroll.
        mHeaderBinding?.rvMiddle?.init(
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mExchangeAdapter
        )
            ?.apply {
                addItemDecoration(
                    ItemDecoration(
                        this@MineWalletActivity,
                        Color.parseColor("#F6F7FA"),
                        1f,
                        8f
                    )
                        .apply {
                            setOnlySetItemOffsetsButNoDraw(true)
                        })
            }
        // Four-column tool grid, with vertical scrolling turned off in the same way as the
        // exchange list.
        mHeaderBinding?.rvFunction?.init(
            object : GridLayoutManager(this, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mFunctionAdapter
        )
            ?.apply {
                addItemDecoration(
                    ItemDecoration(
                        this@MineWalletActivity,
                        Color.parseColor("#F6F7FA"),
                        1f,
                        10f
                    )
                        .apply {
                            setOnlySetItemOffsetsButNoDraw(true)
                        })
            }
        // All four header adapters share this pattern: taps within 500 ms of the last are dropped,
        // and an item opens through FactoryShopHomeJumpUtils only when its path is non-empty.
        mBalanceAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val bean: MineWalletBean.OneBean? = mBalanceAdapter.data[position]
            bean?.apply {
                if (!path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this@MineWalletActivity, path)
                }
            }
        }
        mPointAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val bean: MineWalletBean.OneBean? = mPointAdapter.data[position]
            bean?.apply {
                if (!path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this@MineWalletActivity, path)
                }
            }
        }
        mExchangeAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val bean: MineWalletBean.ThreeBean? = mExchangeAdapter.data[position]
            bean?.apply {
                if (!path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this@MineWalletActivity, path)
                }
            }
        }
        mFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val bean: MineWalletBean.ThreeBean? = mFunctionAdapter.data[position]
            bean?.apply {
                if (!path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this@MineWalletActivity, path)
                }
            }
        }
        // Runs last, so the first results arrive after every list, decoration and header has been
        // set up.
        initData()
    }

    private fun initData() {
        // Closed by dismissLoading in whichever observer in createObserver fires first.
        showLoading()
        //获取钱包数据

        mViewModel.getWalletData_2()
        //获取推荐列表
        mUniversalGoodsModel.getRecommendShopList(
            true,
            UniversalGoodsType.GOODS_TYPE_MY_WALLET.goodsType
        )

        MallHttpUtil.getUserAuthInfo(object:HttpCallback(){
            override fun onSuccess(code: Int, msg: String, info: Array<out String>?) {
            }


        })
    }

    override fun createObserver() {
        // Fires for first pages and load-more pages alike, and also closes a pull-to-refresh in
        // progress.
        mUniversalGoodsModel.listDataState.observeInActivity(this) { it ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            // Hands the page state to the loadListData extension, which updates
            // recommendShopListAdapter and mDatabind.refreshLayout.
            it.loadListData(recommendShopListAdapter, mDatabind.refreshLayout, false, false)
            // When the first page is empty, the recommendation divider and title in the header are
            // hidden, because there is nothing under them.
            if (it.isFirstEmpty) {
                mHeaderBinding?.lineRecommend?.visibility = View.GONE
                mHeaderBinding?.tvRecommendPackage?.visibility = View.GONE
            } else {
                mHeaderBinding?.lineRecommend?.visibility = View.VISIBLE
                mHeaderBinding?.tvRecommendPackage?.visibility = View.VISIBLE
            }
        }
        mViewModel.walletData.observeInActivity(this) {
            mIsInitData = true
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            if (it.isSuccess) {
                it.data?.apply {
                    // is_auth counts as verified only when it is exactly "1". Any other value,
                    // null included, takes the unverified branch.
                    mIsAuth = "1" == is_auth
                    if ("1" == this.is_auth) {
                        // A null real_name leaves only the "的钱包" suffix.
                        mHeaderBinding?.tvName?.text = "${this.real_name ?: ""}的钱包"
                        mHeaderBinding?.tvVerifyStatus?.text = "已实名"
                    } else {
                        mHeaderBinding?.tvName?.text = "未实名"
                        mHeaderBinding?.tvVerifyStatus?.text = "去实名"
                    }
                    mHeaderBinding?.tvVerifyStatus?.setSelected("1" == this.is_auth)
                    // Selected when verified and enabled only when not, so the verify button
                    // responds only for unverified users.
                    mHeaderBinding?.tvVerifyStatus?.setEnabled("1"!=this.is_auth)
                    //1
                    if (!this.one.isNullOrEmpty() && this.one!!.size > 2) {
                        mBalanceAdapter.setList(this.one?.subList(0, 2))
                    } else {
                        mBalanceAdapter.setList(this.one)
                    }
                    //2
                    if (!this.two.isNullOrEmpty()) {
                        // For example, six entries give spanCount 4, and the list below is cut to
                        // four. Three entries give spanCount 3. An empty or null "two" leaves the
                        // span count as it was.
                        if (this.two!!.size > 4) {
                            mPointManager.spanCount = 4
                        } else {
                            mPointManager.spanCount = this.two!!.size
                        }
                        // Asks for a new layout so the changed span count takes effect.
                        mPointManager.requestLayout()
                    }
                    if (!this.two.isNullOrEmpty() && this.two!!.size > 4) {
                        mPointAdapter.setList(this.two?.subList(0, 4))
                    } else {
                        mPointAdapter.setList(this.two)
                    }
                    //3
                    mExchangeAdapter.setList(this.three)
                    //4
                    mFunctionAdapter.setList(this.four)
                    //分红计划
                    if (this.fenhong == null) {
                        // No dividend payload hides the whole dividend block.
                        mHeaderBinding?.layoutDividend?.visibility = View.GONE
                    } else {
                        mHeaderBinding?.layoutDividend?.visibility = View.VISIBLE
                        this.fenhong?.apply {
                            mHeaderBinding?.tvDividendTitle?.text = this.title ?: ""
                            // A null money becomes "" before it is formatted by formatMoney.
                            mHeaderBinding?.tvDividendMoney?.text = (this.money ?: "").formatMoney()
                            mHeaderBinding?.tvDividendDesc?.text = this.desc ?: ""
                            mViewPlanPath = this.path ?: ""
                            // The failure row shows only when lose_title has text. tvReason is set
                            // either way.
                            mHeaderBinding?.layoutFail?.visibility =
                                if (this.lose_title.isNullOrEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            mHeaderBinding?.tvReason?.text = this.lose_title ?: ""
                        }
                    }
                    if (this.tips == null) {
                        // No tips payload hides the notice bar on the activity layout, which sits
                        // outside the header.
                        mDatabind.layoutNotice.visibility = View.GONE
                    } else {
                        mDatabind.layoutNotice.visibility = View.VISIBLE
                        this.tips?.apply {
                            mNoticePath = this.path ?: ""
                            mDatabind.marqueeView.text = this.title ?: ""
                            // Focus is requested after the title is set, each time a notice
                            // arrives.
                            mDatabind.marqueeView.requestFocus()
                        }
                    }
                }
            } else {
                // On failure only a toast appears, and the header keeps whatever an earlier
                // success put there.
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        // Header views are passed as nullable references, because mHeaderBinding may be null.
        setOnclickNoRepeat(
            mHeaderBinding?.tvVerifyStatus,
            mHeaderBinding?.imgWatch,
            mDatabind.marqueeView,
            mHeaderBinding?.tvViewPlan
        ) {
            // Dispatches on view id to pick the action for the clicked view.
            when (it.id) {
                R.id.tv_verify_status -> {
                    //立即认证
                    RouteUtil.startVerifiedNow(this)

                }

                R.id.img_watch -> {
                    // Flips the show flag, mirrors it in the eye icon's selected state and saves
                    // it through CacheUtil.
                    mIsShowData = !mIsShowData
                    mHeaderBinding?.imgWatch?.isSelected = mIsShowData
                    CacheUtil.setWalletIsShow(mIsShowData)
                    // Rebinds the balance, point and exchange lists after the flag changes. The
                    // tool list is not rebound.
                    mBalanceAdapter.notifyDataSetChanged()
                    mPointAdapter.notifyDataSetChanged()
                    mExchangeAdapter.notifyDataSetChanged()
                }

                R.id.marquee_view -> {
                    //公告
                    if (!mNoticePath.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(this, mNoticePath)
                    }
                }

                R.id.tv_view_plan -> {
                    //查看计划页
                    if (!mViewPlanPath.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(this@MineWalletActivity, mViewPlanPath)
                    }
                }
            }
        }
    }


    /**
     * Runs on every return to this screen, including the first.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mIsInitData) {
                // Refreshes wallet data on each return after the first result, for example after
                // coming back from verification.
                mViewModel.getWalletData_2()
            }
            // Resumes each item's TXVodPlayer and TXCloudVideoView, undoing what onPause did.
            if (recommendShopListAdapter?.data?.isNotEmpty() == true) {
                for (bean in recommendShopListAdapter!!.data) {
                    bean?.vodPlayer?.apply {
                        if (this is TXVodPlayer) {
                            resume()
                        }
                    }
                    bean?.playerView?.apply {
                        if (this is TXCloudVideoView) {
                            onResume()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On destroy, releases each item's TXCloudVideoView, then calls the adapter's own onDestroy,
     * then stops every player through stopPlay.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (recommendShopListAdapter?.data?.isNotEmpty() == true) {
                for (bean in recommendShopListAdapter!!.data) {
                    bean?.playerView?.apply {
                        if (this is TXCloudVideoView) {
                            onDestroy()
                        }
                    }
                }
            }
            recommendShopListAdapter.onDestroy()
            stopPlay()
        } catch (e: Exception) {
        }
    }

    private fun stopPlay() {
        try {
            if (recommendShopListAdapter?.data?.isNotEmpty() == true) {
                for (bean in recommendShopListAdapter!!.data) {
                    bean?.vodPlayer?.apply {
                        if (this is TXVodPlayer) {
                            stopPlay(true) // true代表清除最后一帧画面
                            // Removes the playback listener from each player once it is stopped.
                            setVodListener(null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 退出后
     */
    override fun onPause() {
        // Pauses each item's player and video view when the activity leaves the foreground.
        // onResume resumes them.
        super.onPause()
        try {
            if (recommendShopListAdapter?.data?.isNotEmpty() == true) {
                for (bean in recommendShopListAdapter!!.data) {
                    bean?.vodPlayer?.apply {
                        if (this is TXVodPlayer) {
                            pause()
                        }
                    }
                    bean?.playerView?.apply {
                        if (this is TXCloudVideoView) {
                            onPause()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
