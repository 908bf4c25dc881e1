/*
 * Shows a user's goods on a profile page in two parts: a header with a sale/collect tab list, and
 * a two-column staggered list of recommended goods below it that loads more pages. initView reads
 * the type and uid arguments, puts the header and footer into the recommend adapter and selects
 * the sale tab. lazyLoadData and onLoadMore both go through getUserCenterData. On page 1 the
 * response refills the two cached header lists and replaces the recommend list; on later pages it
 * only appends recommended goods. Switching tabs only swaps which cached list the header adapter
 * shows and sends no request.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.luck.lib.camerax.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserCenterGoodsBean
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.coverVerticalListData
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.PCommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.UserCenterGoodsAdapter
import com.belvito.phonelive.databinding.FooterUserCenterShopBinding
import com.belvito.phonelive.databinding.FragmentUserCenterShopBinding
import com.belvito.phonelive.databinding.HeaderUserCenterShopBinding
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 主播个人中心商品信息
 */
class UserCenterShopFragment: BaseFragment<BaseViewModel, FragmentUserCenterShopBinding>() , OnLoadMoreListener{

    /**
     * Assigned in initView; onViewClicked reads it, so it must run after initView or the lateinit
     * access throws.
     */
    private lateinit var mHeaderBinding: HeaderUserCenterShopBinding
    /**
     * Either FROM_SHOP or FROM_RECOMMEND; it picks the request "type" value and whether mUid is
     * passed when opening goods detail.
     */
    private var mType = 0
    private val mAdapter: UserCenterGoodsAdapter by lazy { UserCenterGoodsAdapter() }
    private val mRecommendAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(mActivity) }
    private var mUid: String = ""
    /**
     * The page the next request asks for. onLoadMore raises it before the call, and the empty-page
     * and error paths lower it again.
     */
    private var mCurrentPage = 1
    /**
     * Threshold for "no more data". With value 1, a non-empty page always has size >= 1, so inside
     * the non-empty branch the size check always goes to its else path.
     */
    private val mPageDataCounter: Int = 1
    /**
     * Caches for the two header tabs, refilled only when page 1 succeeds, so tab switches can
     * reuse them without a request.
     */
    private var mSaleData = arrayListOf<UserRecommendGoodsBean.GoodsBean>()
    private var mCollectData = arrayListOf<UserRecommendGoodsBean.GoodsBean>()
    /**
     * Starts true to match the sale tab selected in initView; the success callback reads it to
     * pick which cache to show.
     */
    private var mIsSale: Boolean = true

    companion object {
        const val FROM_SHOP = 0
        const val FROM_RECOMMEND = 1
        /**
         * Packs the arguments under "type" and "uid", the keys initView reads back.
         */
        fun newInstance(type: Int, uid: String): UserCenterShopFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("uid", uid)
            val fragment = UserCenterShopFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers this fragment's onLoadMore with the refresh layout.
        mDatabind?.refreshLayout?.setOnLoadMoreListener(this)

        arguments?.let {
            mType = it.getInt("type")
            mUid = it.getString("uid", "")
        }

        mDatabind?.rvRecommendShopList?.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mRecommendAdapter)

        // Inflated without attaching to the list, because the adapter adds it as a header view.
        mHeaderBinding= DataBindingUtil.inflate(LayoutInflater.from(mActivity),
            R.layout.header_user_center_shop, mDatabind?.rvRecommendShopList, false)
        val footerBinding = DataBindingUtil.inflate<FooterUserCenterShopBinding>(LayoutInflater.from(mActivity),
            R.layout.footer_user_center_shop, mDatabind?.rvRecommendShopList, false)

        // Keeps the header and footer visible even when the recommend list is empty and shows the
        // no_data empty view, so the sale/collect list stays reachable.
        mRecommendAdapter.headerWithEmptyEnable = true
        mRecommendAdapter.footerWithEmptyEnable = true
        mRecommendAdapter.addHeaderView(mHeaderBinding.root.apply { clipBounds = null })
        mRecommendAdapter.addFooterView(footerBinding.root.apply { clipBounds = null })

        // The header list refuses vertical scrolling so it lays out at full height and the outer
        // recommend list does all the scrolling.
        val aLinearLayoutManager =
            object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mHeaderBinding.rvRank.init(
            aLinearLayoutManager, mAdapter
        ).addItemDecoration(ItemDecoration(mActivity, 0, 6F, 8F).apply {
            // The decoration only adds spacing around items and draws nothing.
            setOnlySetItemOffsetsButNoDraw(true)
            setDrawBorderTopAndBottom(true)
        })

        mAdapter.apply {
            setType(mType)
            // An item with an id opens goods detail; in FROM_RECOMMEND mode mUid is passed too. An
            // item with a null or empty id opens the shop home page by shop_uid instead.
            setOnItemClickListener { _, _, position ->
                val bean = mAdapter.data[position]
                bean?.let {
                    // A fast second tap ends only this let block, so no navigation happens.
                    if (DoubleUtils.isFastDoubleClick()) return@let
                    if (!it.id.isNullOrEmpty()) {
                        if (mType == FROM_RECOMMEND) {
                            RouteUtil.forwardGoodsDetail(it.id.toString(), mUid, false)
                        } else {
                            RouteUtil.forwardGoodsDetail(it.id.toString(), false)
                        }
                    } else {
                        RouteUtil.jumpShopHomePage(it.shop_uid)
                    }
                }
            }
            // Only layout_tag children report child clicks, and they route the same way as a
            // whole-item click.
            addChildClickViewIds(R.id.layout_tag)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //商品详情
                    R.id.layout_tag -> {
                        val bean = mAdapter.data[position]
                        bean?.let {
                            // Exits the whole child-click lambda on a fast double tap.
                            if (DoubleUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                            if (!it.id.isNullOrEmpty()) {
                                if (mType == FROM_RECOMMEND) {
                                    RouteUtil.forwardGoodsDetail(it.id.toString(), mUid, false)
                                } else {
                                    RouteUtil.forwardGoodsDetail(it.id.toString(), false)
                                }
                            } else {
                                RouteUtil.jumpShopHomePage(it.shop_uid)
                            }
                        }
                    }
                }
            }
        }


        mHeaderBinding.apply {
            // Initial tab state, which has to match mIsSale = true.
            layoutSale.isSelected = true
            layoutCollect.isSelected = false
            tvSale.isSelected = true
            tvCollect.isSelected = false
            imgHot.visibility = View.VISIBLE
            imgCollection.visibility = View.INVISIBLE
        }

    }

    override fun initData() {
    }

    override fun lazyLoadData() {
        // Resetting to page 1 makes the response replace the lists rather than append to them.
        mCurrentPage = 1
        getUserCenterData()
    }

    override fun onViewClicked() {
        // One handler serves both tabs and derives every state from the clicked id. For example,
        // tapping layout_collect selects the collect views, shows imgCollection, sets mIsSale
        // false and shows mCollectData.
        arrayOf(mHeaderBinding.layoutSale, mHeaderBinding.layoutCollect).setOnclickNoRepeat {
            mHeaderBinding.apply {
                layoutSale.isSelected = it.id == R.id.layout_sale
                layoutCollect.isSelected = it.id == R.id.layout_collect
                tvSale.isSelected = it.id == R.id.layout_sale
                tvCollect.isSelected = it.id == R.id.layout_collect
                imgHot.visibility = if(it.id == R.id.layout_sale) View.VISIBLE else View.INVISIBLE
                imgCollection.visibility = if(it.id == R.id.layout_collect) View.VISIBLE else View.INVISIBLE
                // Tells the adapter which tab's items it is binding before the list is swapped.
                mAdapter.isCollect(it.id == R.id.layout_collect)
                mIsSale = it.id == R.id.layout_sale
                mAdapter.setList(if (mIsSale) mSaleData else mCollectData)
            }
        }
    }

    private fun getUserCenterData() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["to_uid"] = mUid
        // FROM_SHOP sends "1"; any other type sends "2".
        map["type"] = if(mType == FROM_SHOP) "1" else "2"
        // Sends the current page number as "p".
        map["p"] = mCurrentPage
        PhpHttpCall.apiService.getUserCenterData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PCommonResponse<PhpBaseBean<UserCenterGoodsBean>>() {
                override fun success(bean: PhpBaseBean<UserCenterGoodsBean>?) {
                    bean?.let {
                        try {
                            bean.info?.let {
                                // Only the first page carries the sale and collect lists, so later
                                // pages leave the caches alone.
                                if (mCurrentPage == 1) {
                                    mSaleData.clear()
                                    mCollectData.clear()
                                    mSaleData.addAll(bean.info!!.sale_goods)
                                    mCollectData.addAll(bean.info!!.collect_goods)
                                    mAdapter.setList(if(mIsSale) mSaleData else mCollectData)
                                }

                                // The recommended goods are paged; this branch handles a non-empty
                                // page.
                                if (!bean.info!!.recommend_goods.isNullOrEmpty()) {
                                    if (mCurrentPage == 1) {
                                        mRecommendAdapter.setList(bean.info!!.recommend_goods.coverVerticalListData())
                                        if (bean.info!!.recommend_goods.size < mPageDataCounter) {
                                            mDatabind?.refreshLayout?.finishLoadMore()
                                            mDatabind?.refreshLayout?.finishLoadMoreWithNoMoreData()
                                        } else {
                                            // Clears an earlier no-more-data state, so load-more
                                            // works again after a reload.
                                            mDatabind?.refreshLayout?.resetNoMoreData()
                                        }
                                    } else {
                                        mRecommendAdapter.addData(bean.info!!.recommend_goods.coverVerticalListData())
                                        if (bean.info!!.recommend_goods.size < mPageDataCounter) {
                                            mDatabind?.refreshLayout?.finishLoadMore()
                                            mDatabind?.refreshLayout?.finishLoadMoreWithNoMoreData()
                                        } else {
                                            // Ends the load-more spinner as successful and leaves
                                            // further loading enabled.
                                            mDatabind?.refreshLayout?.finishLoadMore(true)
                                        }
                                    }
                                } else {
                                    // An empty later page undoes its increment, so mCurrentPage
                                    // stays on the last page that had data. An empty first page
                                    // clears the list and shows the no_data layout. In both cases
                                    // load-more is marked as having no more data.
                                    if (mCurrentPage > 1) {
                                        mCurrentPage--
                                    } else {
                                        mRecommendAdapter.setList(null)
                                        mRecommendAdapter.setEmptyView(R.layout.no_data)
                                    }
                                    mDatabind?.refreshLayout?.finishLoadMore()
                                    mDatabind?.refreshLayout?.finishLoadMoreWithNoMoreData()
                                }
                            }

                        } catch (e: Exception) {
                            // Any exception while applying the response stops the spinner as
                            // failed, but unlike onError it leaves mCurrentPage as it was.
                            mDatabind?.refreshLayout?.finishLoadMore(false)
                        }
                    }
                }

                // On error the load-more spinner is stopped and a later page's increment is undone,
                // so the next load-more asks for the same page again.
                override fun onError(code: Int, msg: String) {
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    mDatabind?.refreshLayout?.finishLoadMore(false)
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before requesting; for example, from page 2 it asks for p=3, and if
        // that page is empty or fails it drops back to 2.
        mCurrentPage++
        getUserCenterData()
    }

    override fun isNeedUseEvenBus(): Boolean {
        // Returns true so this fragment takes part in the event bus that drives onEventMainThread.
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Event code 1027 scrolls the recommend list, with its header, back to the first position;
        // other codes are ignored.
        when(eventCode) {
            //主播详情滑动到顶部
            1027 -> mDatabind?.rvRecommendShopList?.scrollToPosition(0)
        }
    }

}
