/*
 * Builds a redemption calendar screen. A two-column staggered list of recommended packs carries a
 * header that holds a horizontal calendar list and a two-column exchange grid. initView wires the
 * adapters, the click and scroll listeners and the refresh callbacks, then starts the first loads
 * through the view model. Observers registered in createObserver feed each result into its adapter
 * and show or hide parts of the header. A scroll listener switches the title bar between
 * transparent and white. The lifecycle callbacks pass resume, pause and destroy on to the pack
 * adapter and its video player.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ExchangeCalenderAdapter
import com.belvito.phonelive.adapter.ExchangeImgAdapter
import com.belvito.phonelive.databinding.ActivityRedemptionCalendarBinding
import com.belvito.phonelive.databinding.HeaderCalendarBinding
import com.belvito.phonelive.viewmodel.ExchangeCalenderModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

class RedemptionCalendarActivity : BaseActivity<ExchangeCalenderModel, ActivityRedemptionCalendarBinding>() {

    @JvmField
    var mTitleStr: String = ""

    private val mCalenderAdapter: ExchangeCalenderAdapter by lazy { ExchangeCalenderAdapter() }
    private val mExchangeAdapter: ExchangeImgAdapter by lazy { ExchangeImgAdapter() }
    private val mRecommendPackAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(this) }
    /**
     * This stays null until initView inflates it, so every observer reaches the header views
     * through safe calls.
     */
    private var mHeaderBinding: HeaderCalendarBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            titleBar.setTitleBackgroundColor(Color.parseColor("#00000000"))
            rvExchangeGoods.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mRecommendPackAdapter)
            // The header is inflated without attaching to the list, because addHeaderView below
            // inserts it as the adapter's first item.
            mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this@RedemptionCalendarActivity), R.layout.header_calendar, rvExchangeGoods, false)
            // Keeps the header, with its calendar and exchange grid, on screen even when the pack
            // list is empty.
            mRecommendPackAdapter.headerWithEmptyEnable = true
            mHeaderBinding?.root?.clipBounds = null
            mHeaderBinding?.root?.let { mRecommendPackAdapter.addHeaderView(it) }
            mHeaderBinding?.rvCalender?.init(LinearLayoutManager(this@RedemptionCalendarActivity, LinearLayoutManager.HORIZONTAL, false), mCalenderAdapter)
            mHeaderBinding?.rvExchange?.init(
                GridLayoutManager(this@RedemptionCalendarActivity, 2),
                mExchangeAdapter,
            )?.addItemDecoration(
                ItemDecoration(this@RedemptionCalendarActivity, Color.parseColor("#F6F7FA"), 11f, 1f).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                },
            )
            // Taps that land within 800 ms of the previous one are ignored. Items whose path is
            // null or empty do nothing.
            mExchangeAdapter.setOnItemClickListener { _, _, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
                val data = mExchangeAdapter.data[position]
                data?.apply {
                    if (!path.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(this@RedemptionCalendarActivity, path)
                    }
                }
            }
            // 设置滑动监听
            rvExchangeGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With a screen density of 2, the height is 300 px. A 150 px offset gives
                    // alpha 0.5, which keeps the bar transparent with no title. An offset of 300
                    // px or more clamps alpha to 1, which gives a white bar showing mTitleStr.
                    // There is no fade between the two states.
                    val scrollY = recyclerView.computeVerticalScrollOffset()
                    val height = SizeUtils.dp2px(150f)
                    var alpha = (scrollY.toFloat()) / height
                    if (alpha >= 1) {
                        alpha = 1f
                    }
                    mDatabind.titleBar.setTitleBackgroundColor(
                        ContextCompat.getColor(
                            this@RedemptionCalendarActivity,
                            if (alpha == 1f) {
                                R.color.white
                            } else {
                                R.color.transparent
                            },
                            ),
                    )
                    mDatabind.titleBar.setTitle(if (alpha == 1f) mTitleStr else "")
                }
            },
            )
            // Pull-to-refresh passes true and load-more passes false; both pass the same "10"
            // argument.
            refreshLayout.setOnRefreshListener { mViewModel.getExchangePackData(true, "10") }
            refreshLayout.setOnLoadMoreListener { mViewModel.getExchangePackData(false, "10") }
        }
        // Loading starts only after the listeners and adapters are in place, so the first results
        // have somewhere to go.
        initData()
    }

    private fun initData() {
        // The loading indicator is shown once and every observer dismisses it, so whichever
        // response arrives first hides it.
        showLoading()
        mViewModel.getExchangeCalenderData()
        mViewModel.getExchangePackData(true, "10")
    }

    override fun createObserver() {
        mViewModel.apply {
            calenderState.observeInActivity(this@RedemptionCalendarActivity) {
                dismissLoading()
                // The refresh layout is passed along so that its refresh and load-more indicators
                // are settled for this result too.
                it.loadListData(mCalenderAdapter, mDatabind.refreshLayout)
            }
            imgState.observeInActivity(this@RedemptionCalendarActivity) {
                dismissLoading()
                // Hides the exchange grid when the exchange image list comes back empty.
                if (it.listData.isEmpty()) mHeaderBinding?.rvExchange?.visibility = View.GONE else mHeaderBinding?.rvExchange?.visibility = View.VISIBLE
                it.loadListData(mExchangeAdapter, mDatabind.refreshLayout)
            }
            packDataState.observeInActivity(this@RedemptionCalendarActivity) {
                dismissLoading()
                it.loadListData(mRecommendPackAdapter, mDatabind.refreshLayout, false)
                // The hot-exchange label and image are hidden only when a refresh returns nothing.
                // An empty load-more page leaves them visible.
                if (it.isRefresh && it.listData.isEmpty()) {
                    mHeaderBinding?.tvHotExchange?.visibility = View.GONE
                    mHeaderBinding?.imgHot?.visibility = View.GONE
                } else {
                    mHeaderBinding?.tvHotExchange?.visibility = View.VISIBLE
                    mHeaderBinding?.imgHot?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The player may be null or not yet playing. Any exception here is swallowed so the
        // lifecycle callback goes on.
        try {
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
            // The adapter is released first, then the player stops and its listener is cleared so
            // it no longer calls back into the destroyed screen.
            mRecommendPackAdapter.onDestroy()
            mRecommendPackAdapter.txVodPlayer?.stopPlay(true)
            mRecommendPackAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }
}
