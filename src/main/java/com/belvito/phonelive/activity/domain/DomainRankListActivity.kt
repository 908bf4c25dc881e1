/*
 * Shows four ranking pages in a ViewPager2 under a horizontal tab strip and keeps the two in sync
 * both ways. Tapping a tab switches the page, and swiping a page marks the matching tab and
 * scrolls the strip to it. Tabs and pages are linked only by index, so the tab order in initData
 * must match the fragment order. The title bar's right button opens the billboard URL passed in
 * through the intent.
 */
package com.belvito.phonelive.activity.domain

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouterConfig
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RankListTabAdapter
import com.belvito.phonelive.databinding.ActivityDomainRankListBinding
import com.belvito.phonelive.fragment.RankListFragment
import com.belvito.phonelive.fragment.RankListSaleFragment

@Route(path = RouterConfig.DOMAIN_U_RANK_LIST)
class DomainRankListActivity : BaseActivity<BaseViewModel, ActivityDomainRankListBinding>() {
    /**
     * Page i belongs to tab i. The list is empty when the pager is initialised and is filled later
     * by initData.
     */
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    private val mTabAdapter by lazy { RankListTabAdapter() }

    /**
     * Set by the injector from the "billboardUrl" extra; while it stays empty, the right button
     * does nothing.
     */
    @JvmField
    var mBillboardUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // Returns early when DoubleClickHelper reports a repeat click within 800.
                if (DoubleClickHelper.isOnDoubleClick(800)) return
                if (mBillboardUrl.isEmpty()) return
                WebViewActivity.forward(this@DomainRankListActivity, mBillboardUrl)
            }
        })
        val centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvTab.init(centerLayoutManager, mTabAdapter)
        // Clears every tab and marks the tapped one, so exactly one tab is selected.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            for (item in mTabAdapter.data) {
                item?.isSelect = false
            }
            mTabAdapter.data[position]?.isSelect = true
            // The bound stops a tap from asking for a page that has no fragment. Changing the
            // current item also fires onPageSelected below, which applies the same selection
            // again.
            if (position < mFragments.size) {
                mDatabind.viewPager.currentItem = position
            }
            mTabAdapter.notifyDataSetChanged()
            centerLayoutManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
        }
        // Bound to the still-empty fragment list; initData adds the pages and notifies the
        // adapter.
        mDatabind.viewPager.init(this, mFragments)
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores pages that have no matching tab.
                if (position < mTabAdapter.data.size) {
                    for (item in mTabAdapter.data) {
                        item?.isSelect = false
                    }
                    mTabAdapter.data[position]?.isSelect = true
                    mTabAdapter.notifyDataSetChanged()
                    centerLayoutManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
                }
            }
        })
        initData()
    }

    private fun initData() {
        // The first tab starts selected to match page 0, which the pager shows first.
        val tabs = mutableListOf<GoodsElementEffectBean>()
        tabs.add(GoodsElementEffectBean().apply {
            name = "本周收益龙虎榜"
            isSelect = true
        })
        tabs.add(GoodsElementEffectBean().apply {
            name = "本周收徒风云榜"
            isSelect = false
        })
        tabs.add(GoodsElementEffectBean().apply {
            name = "本周热销榜"
            isSelect = false
        })
        mTabAdapter.setList(tabs)
        tabs.add(GoodsElementEffectBean().apply {
            name = "本月热销榜"
            isSelect = false
        })
        // This replaces the adapter's list with all four tabs.
        mTabAdapter.setList(tabs)

        // Both ranking pages come first, matching the order of the first two tabs.
        mFragments.add(RankListFragment.newInstance("1"))
        mFragments.add(RankListFragment.newInstance("2"))
        mFragments.add(RankListSaleFragment.newInstance("2"))// 2本周/3本月
        mFragments.add(RankListSaleFragment.newInstance("3"))
        // Needed because the fragments were added after the pager adapter was created.
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
    }
}
