/*
 * Shows a category page: one tab request supplies the header, the background and two horizontal
 * tab rows, and below them is a two-column staggered list of goods for the selected tab type.
 * initView wires both tab rows, the collapsing-header listener and pull-to-refresh, then starts
 * the tab request. createObserver applies the result, picks the starting tab and asks
 * UniversalGoodsModel for the first goods request. The two tab rows mirror each other, so a click
 * in either moves the selection in both and scrolls both to the same index. mCurrentType holds the
 * selected type so refresh and load more fetch the same category, and the lifecycle callbacks
 * pause, resume and stop the goods adapter's video player.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.FamilyTabBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FamilyTabAdapter
import com.belvito.phonelive.databinding.ActivityFamilyBinding
import com.belvito.phonelive.viewmodel.FamilyViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.pelbelia.mall.adapter.UniversalGoodsFamilyAdapter
import kotlin.math.abs

class FamilyActivity : BaseActivity<FamilyViewModel, ActivityFamilyBinding>() {

    @JvmField
    var mTitleStr: String? = ""

    /**
     * Tab type requested through the "type" extra; it is matched against the loaded tabs to choose
     * the one selected first.
     */
    @JvmField
    var mType: String? = ""

    /**
     * Tab row inside the collapsing header.
     */
    private val mTabAdapter by lazy {
        FamilyTabAdapter()
    }

    /**
     * Second copy of the tab row, visible as a sticky bar only while the header is fully
     * collapsed; every selection change is applied to both rows.
     */
    private val mTabAdapter1 by lazy {
        FamilyTabAdapter()
    }

    private val mGoodsAdapter by lazy {
        UniversalGoodsFamilyAdapter(this)
    }
    /**
     * Loads the goods list, separately from mViewModel, which loads the tab data.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()

    /**
     * Type of the selected tab, reused by pull-to-refresh and load more; it stays empty until tab
     * data arrives.
     */
    private var mCurrentType: String? = ""

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar1.setBackground(R.color.transparent)
        // The title text starts hidden and fades in as the header collapses, driven by the offset
        // listener below.
        mDatabind.titleBar.titleTextView?.alpha = 0f
        mDatabind.titleBar.setTitle(mTitleStr ?: "")
        val mManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvTab.init(mManager, mTabAdapter)
            .addItemDecoration(
                ItemDecoration(this, 0, 8f, 12f).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                }
            )
        val mManager1 = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvTab1.init(mManager1, mTabAdapter1)
            .addItemDecoration(
                ItemDecoration(this, 0, 8f, 12f).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                }
            )
        mDatabind.rvRecommend.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
        // The 800 ms double-click guard drops rapid repeated taps.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            // Inside the loop below, it is the entry being checked; after the loop it is again the
            // clicked bean.
            val bean = adapter.data[position] as FamilyTabBean.ContentBean?
            bean?.let {
                // Clears the old selection in both rows; if the clicked tab is already selected,
                // it only requests its goods again with true and returns, leaving selection and
                // scroll unchanged.
                adapter.data.forEachIndexed { index, any ->
                    val tabBean = any as FamilyTabBean.ContentBean?
                    tabBean?.let {
                        if (it.isSelect) {
                            if (index == position) {
                                showLoading()
                                mUniversalGoodsModel.getRecommendShopList(true, it.type ?: "")
                                return@setOnItemClickListener
                            } else {
                                it.isSelect = false
                                adapter.notifyItemChanged(index)
                                mTabAdapter1.setData(index, it)
                            }
                        }
                    }
                }
                // Marks the clicked tab in both rows and records its type so later refresh and
                // load more use it.
                mCurrentType = it.type ?: ""
                it.isSelect = true
                adapter.notifyItemChanged(position)
                mTabAdapter1.setData(position, it)
                // Both rows scroll to the same index so the sticky row lines up with the header
                // row when it appears.
                mManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
                mManager1.smoothScrollToPosition(mDatabind.rvTab1, RecyclerView.State(), position)
                showLoading()
                mUniversalGoodsModel.getRecommendShopList(true, it.type ?: "")
            }
        }
        // Mirror of the header-row handler with the two adapters swapped.
        mTabAdapter1.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            // Ignores clicks while the sticky row is hidden, which is whenever the header is not
            // fully collapsed.
            if (mDatabind.rvTab1.visibility == View.VISIBLE) {
                val bean = adapter.data[position] as FamilyTabBean.ContentBean?
                bean?.let {
                    adapter.data.forEachIndexed { index, any ->
                        val tabBean = any as FamilyTabBean.ContentBean?
                        tabBean?.let {
                            if (it.isSelect) {
                                if (index == position) {
                                    showLoading()
                                    mUniversalGoodsModel.getRecommendShopList(true, it.type ?: "")
                                    return@setOnItemClickListener
                                } else {
                                    it.isSelect = false
                                    adapter.notifyItemChanged(index)
                                    mTabAdapter.setData(index, it)
                                }
                            }
                        }
                    }
                    mCurrentType = it.type ?: ""
                    it.isSelect = true
                    adapter.notifyItemChanged(position)
                    mTabAdapter.setData(position, it)
                    mManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
                    mManager1.smoothScrollToPosition(mDatabind.rvTab1, RecyclerView.State(), position)
                    showLoading()
                    mUniversalGoodsModel.getRecommendShopList(true, it.type ?: "")
                }
            }
        }
        // Fades the title and toggles the sticky row by how far the app bar has collapsed;
        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed.
        mDatabind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            try {
                val maxH = appBarLayout?.totalScrollRange ?: 0f
                if (verticalOffset == 0 || maxH == 0) {
                    mDatabind.viewBgTitle.alpha = 0f
                    mDatabind.titleBar.titleTextView?.alpha = 0f
                } else {
                    // Alpha is the collapsed fraction, capped at 1 and snapped to 0 below 0.2:
                    // with totalScrollRange 400, offset -100 gives 0.25 and is kept, offset -60
                    // gives 0.15 and becomes 0, and offset -400 gives 1 and also reveals the
                    // sticky row.
                    var alpha = NumberUtils.div(abs(verticalOffset).toString(), maxH.toString()).toFloat()
                    alpha = when {
                        alpha > 1f -> 1f
                        alpha < 0.2 -> 0f
                        else -> alpha
                    }
                    mDatabind.viewBgTitle.alpha = alpha
                    mDatabind.titleBar.titleTextView?.alpha = alpha
                    // the sticky tab row and the back-to-top button only show once the header is fully collapsed
                    if (abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                        mDatabind.rvTab1.visibility = View.VISIBLE
                        mDatabind.imgTop.visibility = View.VISIBLE
                    } else {
                        mDatabind.rvTab1.visibility = View.INVISIBLE
                        mDatabind.imgTop.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }
        })
        // Both listeners reuse mCurrentType; refresh passes true and load more passes false to the
        // same request.
        mDatabind.refreshLayout.setOnRefreshListener {
            mUniversalGoodsModel.getRecommendShopList(true, mCurrentType ?: "")
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false, mCurrentType ?: "")
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getFamilyTabData()
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        // Handles the tab data: it applies the theme color and background image, selects a
        // starting tab and fills both rows with the same content list.
        mViewModel.tabData.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    try {
                        // Color.parseColor throws on a malformed string; the catch then leaves the
                        // layout's own backgrounds in place.
                        if (!it.background_color.isNullOrEmpty()) {
                            mDatabind.refreshLayout.setBackgroundColor(Color.parseColor(it.background_color ?: ""))
                            mDatabind.appBar.setBackgroundColor(Color.parseColor(it.background_color ?: "#FF6B2F"))
                            mDatabind.rvTab1.setBackgroundColor(Color.parseColor(it.background_color ?: "#FF6B2F"))
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        if (!it.background_image.isNullOrEmpty()) {
                            // The first load only measures the image; onResourceReady then sizes
                            // imgFace to the screen width and loads the image again into imgFace
                            // at that size.
                            Glide.with(this@FamilyActivity).load(it.background_image).thumbnail(0.1f).apply(
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        val w = resource.minimumWidth
                                        val h = resource.minimumHeight
                                        val lp = mDatabind.imgFace.layoutParams
                                        lp.width = ScreenUtils.getScreenWidth()
                                        // The height keeps the image's aspect ratio: a 750 by 1000
                                        // drawable on a 1080-pixel-wide screen gives 1000 / 750 ×
                                        // 1080, about 1440.
                                        lp.height = NumberUtils.div(h.toString(), w.toString()).toDouble().times(ScreenUtils.getScreenWidth()).toInt()
                                        mDatabind.imgFace.layoutParams = lp
                                        Glide.with(this@FamilyActivity).load(it.background_image).override(ScreenUtils.getScreenWidth(), lp.height).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(mDatabind.imgFace)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    } catch (e: Exception) {
                    }
                    if (!it.content.isNullOrEmpty()) {
                        // Prefers the tab whose type equals the mType extra; with no match, the
                        // first tab is selected.
                        val position = it.content.indexOfFirst { contentBean -> contentBean.type == mType }
                        if (position != -1) {
                            it.content[position]?.isSelect = true
                            mCurrentType = it.content[position]?.type ?: ""
                            mUniversalGoodsModel.getRecommendShopList(true, it.content[position]?.type ?: "")
                        } else {
                            it.content[0]?.isSelect = true
                            mCurrentType = it.content[0]?.type ?: ""
                            mUniversalGoodsModel.getRecommendShopList(true, it.content[0]?.type ?: "")
                        }
                    }
                    // Both rows receive the list after the selection is marked, so each shows the
                    // chosen tab highlighted.
                    mTabAdapter.setList(it.content)
                    mTabAdapter1.setList(it.content)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mUniversalGoodsModel.listDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            resultState.loadListData(mGoodsAdapter, mDatabind.refreshLayout, false)
        }
    }

    /**
     * 页面事件
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgTop) {
            when (it.id) {
                R.id.img_top -> {
                    // Expands the header and jumps the goods list to its first item; the offset
                    // listener then hides this button and the sticky row again.
                    mDatabind.appBar.setExpanded(true, true)
                    mDatabind.rvRecommend.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Resumes the goods adapter's video player when the page returns; onPause pauses it.
     */
    override fun onResume() {
        super.onResume()
        try {
            mGoodsAdapter.getTXVodPlayer()?.resume()
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the adapter, then stops the player and detaches its listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mGoodsAdapter.onDestroy()
            mGoodsAdapter.getTXVodPlayer()?.stopPlay(true)
            mGoodsAdapter.getTXVodPlayer()?.setVodListener(null)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mGoodsAdapter.getTXVodPlayer()?.pause()
        } catch (e: Exception) {
        }
    }
}
