/*
 * Shows a special page made of a detail header with a title, an expandable description and a
 * coupon count, above a two-column, paged shop list, with shortcuts to coupons, nearby stores and
 * factory orders. Each load runs as a chain: the detail request succeeds first, then the shop list
 * for the current pageNumber is requested. pageNumber is state shared by onRefresh, onLoadMore and
 * the list callbacks. mId and mCategoryID must be filled before main runs, because both requests
 * and the item clicks read them. mSpecialType is taken from the detail response and is passed on
 * when a shop is opened.
 */
package com.belvito.phonelive.activity

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.factory.SpecialShopList
import com.belvito.common.bean.factory.SpecialsDetail
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.replacePath
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.WithoutAnimExpandTextView
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryShopRecommendListAdapter
import com.belvito.phonelive.databinding.ActivityFactoryShowmanCounterBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class FactoryShowmanCounterActivity : AbsBindActivity<ActivityFactoryShowmanCounterBinding>(),
    OnRefreshLoadMoreListener, TitleBar.rightOnClickListener {
    /**
     * Plain public field that the route injector writes from the "id" extra. If that extra is
     * missing, it stays empty and is still sent as the id for both requests.
     */
    @JvmField
    var mId: String = ""
    @JvmField
    var mCategoryID:String=""
    /**
     * Assigned at the start of main. Network callbacks read it, so it must not be touched before
     * main runs.
     */
    private lateinit var mViewBinding: ActivityFactoryShowmanCounterBinding
    override fun getLayoutId(): Int = R.layout.activity_factory_showman_counter
    /**
     * Stays 0 until a detail response arrives, so a shop click before that passes 0.
     */
    private var mSpecialType: Int = 0
    override fun main(mBinding: ActivityFactoryShowmanCounterBinding) {
        super.main(mBinding)

        mViewBinding = mBinding
        // The loading state stays until the first shop page or an error switches to content or
        // empty.
        mViewBinding.loadingLayout.showLoading()

        mViewBinding.titleBar.setRightOnClickListener(this)


        //展开折叠文字
        mViewBinding.tvDescTips.setOnExpandStateChangeListener(onWithoutAnimExpandStateChangeListener)
        // A click routes to the shop detail with the item's id, which is null for a null bean,
        // along with the category id and the special type.
        adapter = FactoryShopRecommendListAdapter(this).apply {
            setOnItemClickListener(object : FactoryShopRecommendListAdapter.OnItemClickListener {
                override fun onItemClick(bean: SpecialShopList.ShopListVo?) {
                    RouteUtil.jumpFactoryShopDetail(bean?.id,mCategoryID,mSpecialType)
                }
            })
        }
        // Two-column staggered grid.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The shop list is requested only after the detail call succeeds; a failed detail request
        // ends the refresh and shows the empty view when no shops are shown.
        requestDetailData()

        mViewBinding.clUserCouponLayout.setOnClickListener {
            RouteUtil.jumpUserCouponListActivity(this,0)
        }

        mViewBinding.clStoreList.setOnClickListener {

            RouteUtil.jumpNearbyStoreActivity(1,"",1,"")
        }
    }

    /**
     * Nullable and assigned in main. Callbacks reach it through ?. calls, so they do nothing
     * before main has run.
     */
    private var adapter: FactoryShopRecommendListAdapter? = null
    /**
     * The expand or collapse callback hands the state data back to the same view through
     * setExpandTextData.
     */
    private val onWithoutAnimExpandStateChangeListener =
        WithoutAnimExpandTextView.OnExpandStateChangeListener { data, view ->
            view.setExpandTextData(data)
        }

    /**
     * The "Id" entry is put into the detail URL template through replacePath.
     */
    private fun requestDetailData() {
        val params: MutableMap<String, Any> = HashMap()
        params["Id"] = mId
        HttpCallNew.apiService.specialDetail(ApiUrlKeyConstants.apiSpecialDetail.replacePath(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialsDetail>() {
                override fun _OnSuccess(bean: SpecialsDetail?) {
                    bean?.let {
                        mSpecialType=it.specialType
                        mViewBinding.titleBar.setTitle(it.name)
                        mViewBinding.tvDescTips.setTextContent(it.belviToDescription)
                        mViewBinding.tvPoint.setText(it.couponCount.toString())
                        mViewBinding.tvPoint.setVisibility(if (it.couponCount > 0) View.VISIBLE else View.GONE)
                    }
                    // Runs even when the body is null, so the list still loads without a header.
                    requestShopListData()
                }

                override fun onError(
                    code: Int,
                    msg: String
                ) {
                    mViewBinding.refreshLayout.finishRefresh()
                    // The empty view is shown only if no shops are on screen. For example, a
                    // failed refresh while 20 shops are shown keeps those shops.
                    if (adapter?.itemCount == 0) {
                        mViewBinding.loadingLayout.showEmpty()
                    }
                }
            })
    }

    private var pageNumber = 1
    private fun requestShopListData() {
        // The id goes in the request map, while page and size fill placeholders in the URL
        // template.
        val params: MutableMap<String, String> = HashMap()
        params["id"] = mId

        val paramsPath: MutableMap<String, Any> = HashMap()
        paramsPath["page"] = pageNumber
        // Page size is fixed at 20.
        paramsPath["size"] = 20
        HttpCallNew.apiService.specialShopList(
            ApiUrlKeyConstants.apiSpecialShopList.replacePath(paramsPath),
            params
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialShopList>() {
                override fun _OnSuccess(bean: SpecialShopList?) {
                    // Later pages are appended. Only an empty page marks the end, so a short last
                    // page of 7 items still allows one more load-more, which then returns nothing
                    // and sets no-more-data.
                    if (pageNumber > 1) {
                        adapter?.insertList(bean?.list)
                        mViewBinding.refreshLayout.finishLoadMore()
                        mViewBinding.refreshLayout.setNoMoreData(
                            ListUtils.listIsEmpty(
                                bean?.list
                            )
                        )
                    } else {
                        // The first page replaces the adapter's contents, and an empty result
                        // shows the empty view.
                        adapter?.refreshData(bean?.list)
                        if (ListUtils.listIsEmpty(bean?.list)) {
                            mViewBinding.loadingLayout.showEmpty()
                        } else {
                            mViewBinding.loadingLayout.showContent()
                        }
                    }
                    // Called on both branches, so a refresh that started this chain always ends.
                    mViewBinding.refreshLayout.finishRefresh()
                }

                override fun onError(
                    code: Int,
                    msg: String
                ) {
                    // A failed later page steps pageNumber back, for example from 3 to 2. A failed
                    // first page shows the content view rather than the empty view.
                    if (pageNumber > 1) {
                        pageNumber--
                        mViewBinding.refreshLayout.finishLoadMore(false)
                    } else {
                        mViewBinding.loadingLayout.showContent()
                    }
                    mViewBinding.refreshLayout.finishRefresh(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page and reruns the detail request, so both the header and the list
        // reload.
        pageNumber = 1
        requestDetailData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request and is rolled back on error, so a failed
        // load-more retries that page on the next attempt.
        pageNumber++
        requestShopListData()
    }

    /**
     * The title bar's right button opens the factory order screen.
     */
    override fun rightOnClick() {
        RouteUtil.startFactoryOrder()
    }
}
