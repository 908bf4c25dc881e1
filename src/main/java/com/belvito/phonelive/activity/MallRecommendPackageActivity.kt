/*
 * Shows a zone's recommendation page: a header with a banner, a sale-package list and a "my
 * evaluation" entry, above a two-column, paged goods list. initView wires refresh and load-more,
 * adds the header to the goods adapter, then initData requests both the evaluation status and the
 * recommendation data. The recommendation observer fills the title, packages and banner, and also
 * requests the current goods page every time it fires, so a refresh reloads both parts. pageNumber
 * is shared by the refresh and load-more listeners and the goods callback, which uses it to decide
 * between replacing and appending. After the first status reply, the evaluation status is fetched
 * again on every resume, and it decides where the header entry leads.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.adapter.HorizontalCommonGoodsAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.GoodsHomeBean
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.customize.CustomizeStatusBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.coverListData
import com.belvito.common.ext.init
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.bgabanner.BGABanner
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityMallRecommendPackageBinding
import com.belvito.phonelive.databinding.HeaderMallRecommendBinding
import com.belvito.phonelive.viewmodel.MallEvaluationRecommendViewModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MallRecommendPackageActivity : BaseActivity<MallEvaluationRecommendViewModel, ActivityMallRecommendPackageBinding>() {

    /**
     * Inflated in initView and added to the goods adapter as its header; it is nullable, so every
     * header update goes through safe calls.
     */
    private var mHeaderBinding: HeaderMallRecommendBinding? = null

    /**
     * Becomes true once the first isEvaluated reply arrives, whether it succeeds or fails; until
     * then onResume skips the status request that initData has already sent.
     */
    private var mIsInitData = false

    /**
     * Filled from the "zoneId" extra by the ARouter injector and sent as zhuanqu_id in every
     * request; isEvaluated does nothing while it is empty.
     */
    @JvmField
    var mZoneId: String = ""

    /*推荐*/
    private val mRecommendAdapter by lazy { HorizontalCommonGoodsAdapter() }

    /*店铺*/
    private val mRecommendShopListAdapter by lazy { UniversalGoodsAdapter2(this) }
    /**
     * One-based page for getRecommendShopList: page 1 replaces the goods list, while higher pages
     * append to it.
     */
    private var pageNumber = 1

    /*评测状态*/
    private var mEvaluatedStatus = ""

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the spinner at once instead of waiting for the replies.
            if (it.isRefreshing) it.finishRefresh()
            pageNumber = 1
            // The goods list is reloaded from page 1 once this result reaches the observer.
            mViewModel.getMallEvaluationRecommend(mZoneId)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Raised before the request; a failed load-more steps it back so the same page is
            // asked for again.
            pageNumber ++
            getRecommendShopList()
        }
        mDatabind.rvRecommendShopList.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mRecommendShopListAdapter)

        // Not attached to the parent here, because addHeaderView attaches it.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_mall_recommend, mDatabind.rvRecommendShopList, false)

        // Keeps the header shown even when page 1 returns no goods and the list is set to null.
        mRecommendShopListAdapter.headerWithEmptyEnable = true

        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let {
            mRecommendShopListAdapter.addHeaderView(it)
        }
        // Vertical scrolling is turned off, so the package list lays out in full inside the header
        // and the outer goods list does all the scrolling.
        mHeaderBinding?.rvRecommendPackage?.init(object : LinearLayoutManager(this@MallRecommendPackageActivity, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mRecommendAdapter)

        mHeaderBinding?.banner?.setAdapter(BGABanner.Adapter<ConstraintLayout, GoodsHomeBean.HomeSwiperBean> { _, view, bean, _, _ ->
            val img = view.findViewById<RoundedImageView>(R.id.img)
            bean?.let {
                ImageUtil.display(this, it.img ?: "", img, false)
            }
        })

        /*轮播图点击*/
        mHeaderBinding?.banner?.setDelegate(BGABanner.Delegate<ConstraintLayout, GoodsHomeBean.HomeSwiperBean> { _, _, bean, _, _ ->
            bean?.let {
                // Banners without a path do nothing when tapped.
                if (!bean.path.isNullOrEmpty()){
                    FactoryShopHomeJumpUtils.jumpTo(this, bean.path ?: "")
                }
            }
        })

        /*我的测评*/
        mHeaderBinding?.tvMyEvaluate?.setOnClickListener {
            // Taps closer together than 500 ms are ignored.
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnClickListener
            }
            if (mEvaluatedStatus.isNullOrEmpty()){
                return@setOnClickListener
            }
            when(mEvaluatedStatus){
                "1" ->{
                    RouteUtil.jumpPrepareEvaluatedPage(it, mZoneId)
                }
                "3" ->{
                    RouteUtil.startMallEvaluateResult(it, mZoneId, null)
                }
                else ->{
                    return@setOnClickListener
                }
            }
        }
        // Runs after the header is built, because both replies write into mHeaderBinding.
        initData()
    }

    private fun initData(){
        // A single loading dialog covers both requests; each reply dismisses it.
        showLoading()
        isEvaluated(mZoneId)
        mViewModel.getMallEvaluationRecommend(mZoneId)
    }

    override fun createObserver() {

        mViewModel.recommendDataState.observeInActivity(this) {
            it as DataUiState<MallEvaluateRecommendBean>
            dismissLoading()
            // Sent whether or not the recommendation succeeded, so the goods list still loads when
            // it fails; it uses pageNumber, which is 1 on first load and after a refresh.
            getRecommendShopList()
            if (it.isSuccess) {
                it.data?.let { mRecommendBean ->
                    mDatabind.titleBar.setTitle(mRecommendBean.name ?: "")

                    // The hot section is hidden when sale_package is null or empty.
                    mHeaderBinding?.layoutHot?.visibility = if (!mRecommendBean.sale_package.isNullOrEmpty()) View.VISIBLE else View.GONE
                    mRecommendAdapter.setList(coverListData(mRecommendBean.sale_package))

                    // With no swiper items the whole banner area is hidden rather than left empty.
                    if (!mRecommendBean.swiper.isNullOrEmpty()) {
                        mHeaderBinding?.layoutBanner?.visibility = View.VISIBLE
                        mHeaderBinding?.banner?.setData(R.layout.item_mall_recommend_banner, mRecommendBean.swiper, listOf("", ""))
                    } else {
                        mHeaderBinding?.layoutBanner?.visibility = View.GONE
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }

    }

    private fun getRecommendShopList() {
        val map = hashMapOf<String, Any?>()
        map["zhuanqu_id"] = mZoneId
        map["type"] = UniversalGoodsType.GOODS_TYPE_SPECIAL.goodsType
        map["p"] = pageNumber
        map["shop_id"] = ""
        // When the value in Global is null or empty, an empty string is sent instead; city_name
        // and a_name both carry the district.
        map["p_name"] = if (Global.instance()?.province.isNullOrEmpty()) "" else Global.instance().province
        map["c_name"] = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        map["city_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        map["a_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        map["lat"] = Global.instance().latitude
        map["lng"] = Global.instance().longitude
        // The request runs on the io scheduler and replies on the main thread, because the
        // callbacks touch views.
        HttpCall.getApiService().getUniversalGoodsList(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<List<UniversalGoodsBean>>() {
            override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                try {
                    dismissLoading()
                    // For example, if page 3 comes back empty, nothing is appended and
                    // setNoMoreData(true) stops further load-more calls.
                    if (pageNumber > 1){
                        if (!bean.isNullOrEmpty()){
                            mRecommendShopListAdapter.addData(bean)
                        }
                        mDatabind.refreshLayout.finishLoadMore()
                        mDatabind.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean))
                    }else{
                        // The "single recommend" title and its underline are shown only when the
                        // goods list has items.
                        if (!ListUtils.listIsEmpty(bean)){
                            mHeaderBinding?.tvSingleRecommend?.visibility = View.VISIBLE
                            mHeaderBinding?.viewUnderline2?.visibility = View.VISIBLE
                            mRecommendShopListAdapter.setList(bean)
                        }else{
                            mRecommendShopListAdapter.setList(null)
                            mHeaderBinding?.tvSingleRecommend?.visibility = View.GONE
                            mHeaderBinding?.viewUnderline2?.visibility = View.GONE
                        }
                        // Load-more is enabled only when page 1 returned items.
                        mDatabind.refreshLayout.setEnableLoadMore(if (!ListUtils.listIsEmpty(bean)) true else false)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onError(code: Int, msg: String) {
                try {
                    dismissLoading()
                    // A failed page 1 keeps any items from an earlier load; the section title is
                    // hidden only when the list is already empty.
                    if (pageNumber == 1){
                        if (mRecommendShopListAdapter.data.isNullOrEmpty()){
                            mHeaderBinding?.tvSingleRecommend?.visibility = View.GONE
                            mHeaderBinding?.viewUnderline2?.visibility = View.GONE
                        }
                    } else {
                        pageNumber--
                        mDatabind.refreshLayout.finishLoadMore()
                    }

                } catch (e: Exception) {
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        try {
            if (mIsInitData){
                isEvaluated(mZoneId)
            }
            // The video player held by the adapter is paused in onPause and resumed here.
            mRecommendShopListAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            /*退出播放*/
            mRecommendShopListAdapter.onDestroy()
            mRecommendShopListAdapter.txVodPlayer?.stopPlay(true)
            mRecommendShopListAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mRecommendShopListAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }

    private fun isEvaluated(zoneId: String?){
        // With no zone there is no request, and the entry's visibility is left as it is.
        if (zoneId.isNullOrEmpty()){
            return
        }
        // Hidden until a reply confirms status "1" or "3", the only values the click handler acts
        // on.
        mHeaderBinding?.tvMyEvaluate?.visibility = View.GONE
        showLoading()
        val map = hashMapOf<String, Any?>()
        map["zhuanqu_id"] = zoneId
        HttpCall.getApiService()
            .isEvaluated(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CustomizeStatusBean>() {
                override fun _OnSuccess(bean: CustomizeStatusBean?) {
                    // Set on both success and error, so later resumes always refresh the status.
                    mIsInitData = true
                    dismissLoading()
                    bean?.let {
                        mEvaluatedStatus = it.status ?: ""
                        if (!it.status.isNullOrEmpty() && (it.status == "1" || it.status == "3")) {
                            mHeaderBinding?.tvMyEvaluate?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    mIsInitData = true
                    showToast(msg)
                }
            })
    }

    /**
     * Opts into the event bus so that onEventMainThread receives event codes.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        super.onEventMainThread(eventCode, bundle)
        when(eventCode){
            // Event code 4005 closes this page.
            4005 ->{
                finish()
            }
        }
    }
}
