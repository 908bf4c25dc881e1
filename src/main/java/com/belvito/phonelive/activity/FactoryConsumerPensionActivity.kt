/*
 * Shows one special's header (title, expandable description and card balance) above a two-column
 * grid of its shops, fetched 20 at a time. main sets up the views and listeners, then calls
 * requestDetailData. That fills the header and records mSpecialType, and only when it succeeds
 * does it call requestShopListData for the current pageNumber. Pull-to-refresh resets pageNumber
 * to 1 and runs that chain again, while load-more raises pageNumber and fetches shops alone, so
 * pageNumber is the state both request paths share. Both requests read mId and shop clicks read
 * mCategoryID, so these fields must be set before main runs.
 */
package com.belvito.phonelive.activity

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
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
import com.belvito.phonelive.databinding.ActivityFactoryConsumerPensionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FactoryConsumerPensionActivity : AbsBindActivity<ActivityFactoryConsumerPensionBinding>(), TitleBar.rightOnClickListener, OnRefreshLoadMoreListener {

    /**
     * Special id, sent in the detail path and in the shop-list arguments; the injector class fills
     * it from the "id" extra.
     */
    @JvmField
    var mId = ""

    /**
     * Only passed on to the shop detail screen; neither request reads it.
     */
    @JvmField
    var mCategoryID = ""

    private lateinit var mViewBinding: ActivityFactoryConsumerPensionBinding

    /**
     * Created in main before any request is sent, so the request callbacks find it already set.
     */
    private var adapter: FactoryShopRecommendListAdapter? = null
    private var pageNumber = 1  // 当前页码
    /**
     * Special type from the latest detail response with a body; it stays 0 if no such response has
     * arrived.
     */
    private var mSpecialType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_factory_consumer_pension
    }

    override fun main(mBinding: ActivityFactoryConsumerPensionBinding) {
        super.main(mBinding)
        mViewBinding = mBinding
        // Loading stays visible until the first shop page answers, or until the detail request
        // fails with no shops shown.
        mViewBinding.loadingLayout.showLoading()
        val typeface: Typeface = Typeface.createFromAsset(assets, "font/HelveticaNeue-CondensedBold.dfont.ttf")
        mViewBinding.tvYljBalance.typeface = typeface
        mViewBinding.titleBar.setRightOnClickListener(this)
        mViewBinding.layoutPensionCard.setOnClickListener {
            RouteUtil.startPensionCard()
        }
        adapter = FactoryShopRecommendListAdapter(this)
        adapter!!.setOnItemClickListener(object : FactoryShopRecommendListAdapter.OnItemClickListener{
            override fun onItemClick(bean: SpecialShopList.ShopListVo?) {
                // A null bean sends a null id, and the type sent is whatever the last detail
                // response set.
                RouteUtil.jumpFactoryShopDetail(bean?.id,mCategoryID,mSpecialType)
            }
        })
        mViewBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The shop list is requested only after the detail succeeds, so mSpecialType is set
        // before a shop can be opened.
        requestDetailData()
        // The listener property is set up when the activity is constructed, so it is ready here
        // even though it is declared further down.
        mViewBinding.tvDescTips.setOnExpandStateChangeListener(onWithoutAnimExpandStateChangeListener)
    }

    private fun requestDetailData(){
        val pathParams: MutableMap<String, Any> = HashMap()
        pathParams["Id"] = mId
        HttpCallNew.apiService
            .specialDetail(replacePath(ApiUrlKeyConstants.apiSpecialDetail,pathParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialsDetail?>() {

                override fun _OnSuccess(bean: SpecialsDetail?) {
                    bean?.let {
                        mViewBinding.titleBar.setTitle(it.name)
                        mViewBinding.tvDescTips.setTextContent(it.agedDescription)
                        mViewBinding.tvYljBalance.text = it.cardAmount
                        mSpecialType = it.specialType
                    }
                    // Runs even when the body is null, so the shop list still loads and the header
                    // keeps its old contents.
                    requestShopListData()
                }

                // On failure the refresh ends, and the loading view gives way to the empty view
                // when no shops are shown.
                override fun onError(code: Int, msg: String) {
                    mViewBinding.refreshLayout.finishRefresh()
                    if (adapter?.itemCount == 0) {
                        mViewBinding.loadingLayout.showEmpty()
                    }
                }
            })

    }


    private fun requestShopListData(){
        val requestArgument: MutableMap<String, String> = HashMap()
        requestArgument["id"] = mId
        val pathParams: MutableMap<String, Any> = HashMap()
        pathParams["page"] = pageNumber
        pathParams["size"] = 20
        HttpCallNew.apiService
            .specialShopList(replacePath(ApiUrlKeyConstants.apiSpecialShopList,pathParams),requestArgument)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SpecialShopList?>() {

                override fun _OnSuccess(bean: SpecialShopList?) {
                    // Pages above 1 come from load-more and are appended, while page 1 replaces
                    // the list. Load-more is shut off only by an empty page. With 20 per page, a
                    // last page of 7 shops leaves it on, so the next call asks for the following
                    // page, gets an empty list and sets no more data.
                    if (pageNumber > 1) {
                        adapter?.insertList(bean?.list)
                        mViewBinding.refreshLayout.finishLoadMore()
                        mViewBinding.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean?.list))
                    } else {
                        adapter?.refreshData(bean?.list)
                        if (ListUtils.listIsEmpty(bean?.list)) {
                            mViewBinding.loadingLayout.showEmpty()
                        } else {
                            mViewBinding.loadingLayout.showContent()
                        }
                    }
                    // Ends the pull-to-refresh started in onRefresh, which reaches this callback
                    // only through a successful detail request.
                    mViewBinding.refreshLayout.finishRefresh()
                }

                // On failure after load-more, pageNumber steps back so the next attempt retries
                // the failed page.
                override fun onError(code: Int, msg: String) {
                    if (pageNumber > 1) {
                        pageNumber--
                        mViewBinding.refreshLayout.finishLoadMore()
                    } else if ((adapter?.itemCount ?: 0) > 0) {
                        // If a page-1 reload fails, any shops already on screen stay visible
                        // instead of being replaced by the empty view.
                        mViewBinding.loadingLayout.showContent()
                    } else {
                        mViewBinding.loadingLayout.showEmpty()
                    }
                    mViewBinding.refreshLayout.finishRefresh()
                }
            })

    }
    /**
     * Passes the new expand data straight back to the view that reported the change.
     */
    private val onWithoutAnimExpandStateChangeListener: WithoutAnimExpandTextView.OnExpandStateChangeListener = WithoutAnimExpandTextView.OnExpandStateChangeListener { expandTextData, view -> view.setExpandTextData(expandTextData) }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Header and shops both reload. If the detail request fails, the shop list is not
        // requested again and the old items stay.
        pageNumber = 1
        requestDetailData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after page 2 has loaded, this makes pageNumber 3. If that request fails,
        // onError drops it back to 2, so the next load-more raises it to 3 again.
        pageNumber++
        requestShopListData()
    }

    override fun rightOnClick() {
        // The title bar's right button leads to RouteUtil.startFactoryOrder.
        RouteUtil.startFactoryOrder()
    }
}
