/*
 * Shows goods in a list filtered by a category tab and ordered by a sort code, with
 * pull-to-refresh and load-more. initView wires the two lists and their listeners, draws the
 * default sort state, then asks the view model for categories. When they arrive, the observer
 * selects the first tab and requests its goods. Every later request, whether from a tab tap,
 * refresh, load-more or a sort button, reads the shared mClassifyId and mSort fields, so these
 * must be set before the request is made.
 */
package com.belvito.phonelive.activity.domain

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CarefullySelectedTabAdapter
import com.belvito.phonelive.adapter.DomainCarefullyAdapter
import com.belvito.phonelive.databinding.ActivityDomainCarefullySelectedBinding
import com.belvito.phonelive.viewmodel.DomainGoodsModel

/**
 *   精选
 */
class DomainCarefullySelectedActivity :
    BaseActivity<DomainGoodsModel, ActivityDomainCarefullySelectedBinding>() {

    private val mTabAdapter: CarefullySelectedTabAdapter by lazy { CarefullySelectedTabAdapter() }
    private val mAdapter: DomainCarefullyAdapter by lazy { DomainCarefullyAdapter() }

    /**
     * Holds one of "1", "4", "5", "6" or "7", set only in onViewClicked, and is sent with every
     * goods request.
     */
    private var mSort = "1"            // 排序类型
    /**
     * Stays empty until the category list arrives or a tab is tapped, so requests before then
     * carry an empty id.
     */
    private var mClassifyId = ""

    override fun initView(savedInstanceState: Bundle?) {
        val centerLayoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        mDatabind.rvTab.init(centerLayoutManager, mTabAdapter)

        mDatabind.rvGoods.init(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            mAdapter
        ).apply {
            // Leaves 12f spacing between goods rows but draws no divider.
            val itemDecoration = ItemDecoration(this@DomainCarefullySelectedActivity, Color.TRANSPARENT, 12f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            }
            addItemDecoration(itemDecoration)
        }


        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mTabAdapter.data[position]
            // Tapping a tab with no classid does nothing, and the previous selection stays.
            if (bean?.classid.isNullOrEmpty()) return@setOnItemClickListener

            // Clears every tab before marking the tapped one, so exactly one tab is highlighted.
            mTabAdapter.data.forEach {
                it?.isSelect = false
            }
            bean?.isSelect = true

            mClassifyId = bean?.classid ?: ""
            // Uses a full refresh because both the old and the new selected rows change.
            mTabAdapter.notifyDataSetChanged()

            centerLayoutManager.smoothScrollToPosition(
                mDatabind.rvTab,
                RecyclerView.State(),
                position
            )

            // Uses the tapped tab's id directly, and mClassifyId was already updated above so
            // refresh and load-more follow the new tab.
            mViewModel.getDomainGoodsList(bean?.classid, mSort, true)
        }

        // Ignores repeat taps reported by DoubleClickHelper, so the detail screen is not opened
        // twice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.data[position]
            if (bean?.id.isNullOrEmpty()) return@setOnItemClickListener
            // The user's domain status picks the route: "1" opens the domain goods detail, and any
            // other value opens the general goods detail with false.
            if (CacheUtil.getUserDomainStatus() == "1") {
                RouteUtil.startDomainGoodsDetail(bean?.id)
            } else {
                RouteUtil.forwardGoodsDetail(bean?.id, false)
            }

        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the refresh indicator at once instead of waiting for the reply, then reloads
            // with true as the tab tap does.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            mViewModel.getDomainGoodsList(mClassifyId, mSort, true)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Passes false, unlike refresh and tab taps, for the same category and sort.
            mViewModel.getDomainGoodsList(mClassifyId, mSort, false)
        }

        // Draws the default "1" state without loading, because no category id exists yet; the
        // classify observer makes the first request.
        switchtyle(mSort, false)

        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getDomainClassifyList(this, false)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInActivity(this) {
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }

        mViewModel.classifyState.observeInActivity(this) {
            dismissLoading()
            // With an empty or null category list, no goods are requested and the tab list is
            // still replaced.
            if (!it.listData.isNullOrEmpty()) {
                // Marks the first category selected before setList, so it appears highlighted when
                // the tabs bind.
                it.listData[0]?.isSelect = true
                mClassifyId = it?.listData?.get(0)?.classid ?: ""
                // Calls with two arguments, so the third parameter keeps the view model's default.
                mViewModel.getDomainGoodsList(it?.listData?.get(0)?.classid ?: "", mSort)
            }
            mTabAdapter.setList(it.listData)
        }


    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.linZh,
            mDatabind.linXl,
            mDatabind.llPrice
        ) {
            when (it.id) {
                R.id.lin_zh -> {
                    // Always resets to "1", so tapping the first option again reloads the same
                    // order.
                    mSort = "1"
                    switchtyle(mSort)
                }

                R.id.lin_xl -> {
                    // Toggles between two codes, e.g. from "1" the first tap gives "4", the next
                    // "5", then "4" again; price works the same way with "6" and "7".
                    mSort = if (mSort == "4") "5" else "4"
                    switchtyle(mSort)
                }

                R.id.ll_price -> {
                    mSort = if (mSort == "6") "7" else "6"
                    switchtyle(mSort)
                }
            }
        }
    }

    // 切换样式
    private fun switchtyle(type: String, isLoadData: Boolean = true) {
        // Each branch sets all three options, so only the chosen one looks selected; "4" and "6"
        // show the up icon, "5" and "7" the down icon.
        when (type) {
            "1" -> {
                mDatabind.tvZh.isSelected = true
                mDatabind.ivZh.visibility = View.VISIBLE

                mDatabind.tvXl.isSelected = false
                mDatabind.ivXl.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivXl1.visibility = View.INVISIBLE

                mDatabind.tvPrice.isSelected = false
                mDatabind.ivPrice.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivPrice1.visibility = View.INVISIBLE
            }

            "6" -> {
                mDatabind.tvZh.isSelected = false
                mDatabind.ivZh.visibility = View.INVISIBLE

                mDatabind.tvXl.isSelected = false
                mDatabind.ivXl.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivXl1.visibility = View.INVISIBLE

                mDatabind.tvPrice.isSelected = true
                mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_up)
                mDatabind.ivPrice1.visibility = View.VISIBLE
            }

            "7" -> {
                mDatabind.tvZh.isSelected = false
                mDatabind.ivZh.visibility = View.INVISIBLE

                mDatabind.tvXl.isSelected = false
                mDatabind.ivXl.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivXl1.visibility = View.INVISIBLE

                mDatabind.tvPrice.isSelected = true
                mDatabind.ivPrice.setImageResource(R.drawable.icon_sort_down)
                mDatabind.ivPrice1.visibility = View.VISIBLE
            }

            "4" -> {
                mDatabind.tvZh.isSelected = false
                mDatabind.ivZh.visibility = View.INVISIBLE

                mDatabind.tvXl.isSelected = true
                mDatabind.ivXl.setImageResource(R.drawable.icon_sort_up)
                mDatabind.ivXl1.visibility = View.VISIBLE

                mDatabind.tvPrice.isSelected = false
                mDatabind.ivPrice.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivPrice1.visibility = View.INVISIBLE
            }

            "5" -> {
                mDatabind.tvZh.isSelected = false
                mDatabind.ivZh.visibility = View.INVISIBLE

                mDatabind.tvXl.isSelected = true
                mDatabind.ivXl.setImageResource(R.drawable.icon_sort_down)
                mDatabind.ivXl1.visibility = View.VISIBLE

                mDatabind.tvPrice.isSelected = false
                mDatabind.ivPrice.setImageResource(R.mipmap.icon_sort_normal_domain)
                mDatabind.ivPrice1.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
        // Any code, even one with no matching branch, still triggers a request with the current
        // category.
        if (isLoadData) {
            mViewModel.getDomainGoodsList(mClassifyId, type)
        }
    }
}
