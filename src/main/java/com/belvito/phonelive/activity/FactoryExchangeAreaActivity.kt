/*
 * Shows one special area's detail and its shops in a two-column grid with pull-to-refresh and
 * load-more. After setup, main calls requestDetailData; only when that succeeds does it set the
 * title, the description and mSpecialType, then call requestShopListData for the current page. A
 * refresh resets pageNumber to 1 and runs both requests again, while load-more advances pageNumber
 * and fetches only the list. pageNumber decides whether a response replaces or extends the
 * adapter. mId must be set before main runs, which the injector class does from the intent.
 */
package com.belvito.phonelive.activity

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
import com.belvito.phonelive.databinding.ActivityFactoryExchangeAreaBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FactoryExchangeAreaActivity : AbsBindActivity<ActivityFactoryExchangeAreaBinding>(), TitleBar.rightOnClickListener, OnRefreshLoadMoreListener {

    /**
     * Used as "Id" in the detail URL and as "id" in the list request's map; stays empty if the
     * intent has no "id" extra.
     */
    @JvmField
    var mId = ""

    /**
     * Only passed on to the shop detail route when an item is clicked.
     */
    @JvmField
    var mCategoryID = ""

    private lateinit var mViewBinding: ActivityFactoryExchangeAreaBinding
    private var adapter: FactoryShopRecommendListAdapter? = null
    private var pageNumber = 1
    /**
     * Stays 0 until a detail response arrives, so a click before then routes with type 0.
     */
    private var mSpecialType = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_factory_exchange_area
    }

    override fun main(mBinding: ActivityFactoryExchangeAreaBinding) {
        super.main(mBinding)
        mViewBinding = mBinding
        mViewBinding.titleBar.setRightOnClickListener(this)
        // The loading view stays until a list response for page 1 arrives or a failure shows the
        // empty view.
        mViewBinding.loadingLayout.showLoading()
        adapter = FactoryShopRecommendListAdapter(this)
        adapter?.setOnItemClickListener(object : FactoryShopRecommendListAdapter.OnItemClickListener {
            override fun onItemClick(bean: SpecialShopList.ShopListVo?) {
                RouteUtil.jumpFactoryShopDetail(bean?.id, mCategoryID, mSpecialType)
            }
        })
        // Two vertical columns whose items may differ in height.
        mViewBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The list request is chained from this one's success, so a failed detail call means no
        // list is fetched.
        requestDetailData()
        mViewBinding.tvDescTips.setOnExpandStateChangeListener(onWithoutAnimExpandStateChangeListener)
    }

    /**
     * Hands the data from each expand or collapse callback back to the same view through
     * setExpandTextData.
     */
    private val onWithoutAnimExpandStateChangeListener =
        WithoutAnimExpandTextView.OnExpandStateChangeListener { data, view -> view.setExpandTextData(data) }

    private fun requestDetailData() {
        val map: MutableMap<String, Any> = HashMap()
        map["Id"] = mId
        HttpCallNew.apiService.specialDetail(ApiUrlKeyConstants.apiSpecialDetail.replacePath(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialsDetail>() {
                override fun _OnSuccess(bean: SpecialsDetail?) {
                    bean?.let {
                        mViewBinding.titleBar.setTitle(it.name)
                        mViewBinding.tvDescTips.setTextContent(it.conversionDescription)
                        mSpecialType = it.specialType
                    }
                    // Runs even when bean is null, so the list still loads while the title and
                    // type keep their earlier values.
                    requestShopListData()
                }

                override fun onError(code: Int, msg: String) {
                    // On a refresh that fails, only the spinner stops and the list already shown
                    // stays.
                    mViewBinding.refreshLayout.finishRefresh()
                    if (adapter?.itemCount == 0) {
                        mViewBinding.loadingLayout.showEmpty()
                    }
                }

            })
    }

    /**
     * 请求推荐商铺列表
     */
    private fun requestShopListData() {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = mId
        val urlParams: MutableMap<String, Any> = HashMap()
        // page and size are put into the list URL by replacePath, while the id goes in the
        // separate map.
        urlParams["page"] = pageNumber
        urlParams["size"] = 20
        HttpCallNew.apiService.specialShopList(ApiUrlKeyConstants.apiSpecialShopList.replacePath(urlParams), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialShopList>() {
                override fun _OnSuccess(bean: SpecialShopList?) {
                    // A page above 1 means a load-more, so new items are appended. For example, an
                    // empty page 3 sets no-more-data and stops further load-more.
                    if (pageNumber > 1) {
                        adapter?.insertList(bean?.list)
                        mViewBinding.refreshLayout.finishLoadMore()
                        mViewBinding.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean?.list))
                    } else {
                        // Page 1 replaces everything in the adapter; an empty first page shows the
                        // empty view instead of the grid.
                        adapter?.refreshData(bean?.list)
                        if (ListUtils.listIsEmpty(bean?.list)) {
                            mViewBinding.loadingLayout.showEmpty()
                        } else {
                            mViewBinding.loadingLayout.showContent()
                        }
                    }
                    // Called after both branches so a pull-to-refresh that ends on page 1 also
                    // stops its spinner.
                    mViewBinding.refreshLayout.finishRefresh()
                }

                // A failed request stops the spinners, leaves the loading view and rolls back an
                // advanced page so the same page is asked for again.
                override fun onError(code: Int, msg: String) {
                    // For example, a failed request for page 2 sets pageNumber back to 1.
                    if (pageNumber > 1) {
                        pageNumber--
                        mViewBinding.refreshLayout.finishLoadMore()
                    } else if (adapter?.itemCount == 0) {
                        mViewBinding.loadingLayout.showEmpty()
                    }
                    mViewBinding.refreshLayout.finishRefresh()
                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the detail call so the list response takes the replace branch rather than
        // appending.
        pageNumber = 1
        requestDetailData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; a failed load-more rolls it back, so the
        // next attempt asks for the same page again.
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
