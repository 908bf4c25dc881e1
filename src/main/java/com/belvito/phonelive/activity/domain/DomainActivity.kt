/*
 * Shows a ranked goods list that the user can switch between a week tab and a month tab, plus
 * shortcut images to other screens and a pending-count badge. initView sets up the list and asks
 * the view model for data. Results come back only through the observer in createObserver, which
 * fills the adapter. Each tab click restyles the tabs and asks for the list again. The two URL
 * fields are filled by the generated injector before use, and the badge is fetched again on every
 * resume.
 */
package com.belvito.phonelive.activity.domain

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.ApprenticeReviewNumBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DomainRankAdapter
import com.belvito.phonelive.databinding.ActivityDomainBinding
import com.belvito.phonelive.viewmodel.DomainGoodsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 私域首页
 *
 */
class DomainActivity : BaseActivity<DomainGoodsModel, ActivityDomainBinding>() {


    /**
     * Set from the "introduceUrl" extra by the injector; while it is empty, clicking img_wfjs does
     * nothing.
     */
    @JvmField
    var mIntroduceUrl: String = ""

    /**
     * Set from the "billboardUrl" extra; it is passed to the rank-list route even when empty.
     */
    @JvmField
    var mBillboardUrl: String = ""

    //排行榜
    private val mAdapter: DomainRankAdapter by lazy { DomainRankAdapter() }

    /**
     * The week style and sort "2" are set together here, so the first list shown matches the
     * selected tab.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.mipmap.bg_domain_title)
        // The decoration is transparent and set to offset-only, so it only adds 12-unit spacing
        // around items without drawing a divider.
        mDatabind.rvGoodsRank.init(LinearLayoutManager(this, RecyclerView.VERTICAL, false), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.TRANSPARENT, 12f, 12f).apply { setOnlySetItemOffsetsButNoDraw(true) }
        )
        // Taps coming within 800 ms of an earlier one are dropped.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val bean = mAdapter.data[position]
            bean?.let {
                // Items with a null or empty id are ignored; a cached status of "1" opens the
                // domain goods detail, and any other value opens the regular goods detail with
                // false.
                if (!it.id.isNullOrEmpty()) {
                    if (CacheUtil.getUserDomainStatus() == "1") {
                        //用户已加入天天访私域
                        RouteUtil.startDomainGoodsDetail(it.id)
                    } else {
                        RouteUtil.forwardGoodsDetail(it.id, false)
                    }
                }
            }
        }
        //默认选中周榜
        switchRankStyle(true)
        initData()
    }

    private fun initData() {
        // The loading view is dismissed only in the observer, so it stays up until the first list
        // state arrives.
        showLoading()
        mViewModel.getDomainGoodsList(sort = "2")
    }

    override fun createObserver() {
        // Every emission dismisses loading, including tab reloads that never showed it, and then
        // passes the state to loadListData for the adapter and refresh layout.
        mViewModel.listDataState.observeInActivity(this) {
            dismissLoading()
            //处理状态
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.imgJtxx,
            mDatabind.imgWfjs,
            mDatabind.imgFyb,
            mDatabind.imgTzts,
            mDatabind.tvWeekRank,
            mDatabind.tvMonthRank
        ) {
            when (it.id) {
                R.id.img_jtxx -> {
                    RouteUtil.startDomainCarefullySelected()
                }
                R.id.img_wfjs -> {
                    if (mIntroduceUrl.isNotEmpty()) {
                        WebViewActivity.forward(this, mIntroduceUrl)
                    }
                }
                R.id.img_fyb -> {
                    RouteUtil.startDomainRankList(mBillboardUrl)
                }
                R.id.img_tzts -> {
                    if (CacheUtil.getUserDomainStatus() == "1") {
                        //用户已加入天天访私域
                        RouteUtil.startDomainAdherents()
                    } else {
                        showToast("您还未加入天天访私域哦!")
                    }
                }
                // Week pairs with sort "2", the same request initView makes.
                R.id.tv_week_rank -> {
                    switchRankStyle(true)
                    mViewModel.getDomainGoodsList(sort = "2")
                }
                // Month pairs with sort "3".
                R.id.tv_month_rank -> {
                    switchRankStyle(false)
                    mViewModel.getDomainGoodsList(sort = "3")
                }
            }
        }
    }

    /**
     * The week views always get the opposite selection to the month views, so exactly one tab
     * looks selected.
     */
    private fun switchRankStyle(isWeekSelect: Boolean) {
        mDatabind.tvWeekRank.setSelected(isWeekSelect)
        mDatabind.lineWeek.setSelected(isWeekSelect)
        mDatabind.tvMonthRank.setSelected(!isWeekSelect)
        mDatabind.viewMonth.setSelected(!isWeekSelect)
    }

    /**
     * 获取审核条数
     */
    private fun getReviewCount() {
        // The request runs on the io scheduler, and the result is delivered on the main thread so
        // the badge views can be changed.
        HttpCall.getApiService().getApprenticeReviewNum(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())    //在子线程进行 http 请求
            .observeOn(AndroidSchedulers.mainThread())    //回到主线程 处理请求结果
            .subscribe(object : CommonResponse<ApprenticeReviewNumBean>() {
                // Errors are ignored, so the badge keeps whatever it showed before.
                override fun onError(code: Int, msg: String) {
                }

                override fun _OnSuccess(bean: ApprenticeReviewNumBean?) {
                    try {
                        if (bean != null) {
                            // The badge is shown only for a non-empty wait_count that string2Int
                            // turns into a number above 0; for example, "3" shows "3".
                            if (!bean.wait_count.isNullOrEmpty() && NumberUtils.string2Int(bean.wait_count) > 0) {
                                mDatabind.tvPointCount.visibility = View.VISIBLE
                                mDatabind.tvPointCount.text = bean.wait_count
                                return
                            }
                        }
                        // INVISIBLE keeps the badge's layout space while hiding it.
                        mDatabind.tvPointCount.visibility = View.INVISIBLE
                        mDatabind.tvPointCount.text = ""
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Re-fetching on every resume lets the badge reflect changes made on other screens once the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        getReviewCount()
    }
}
