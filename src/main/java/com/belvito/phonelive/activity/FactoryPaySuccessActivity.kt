/*
 * Shows the screen after a factory order is paid: one button opens the order detail for mOrderId,
 * another returns home, and a two-column list of recommended goods pages in through load-more.
 * initView wires the buttons and the refresh layout, then asks for page 1. getRecommendShopList
 * reads the shared pageNumber, which onLoadMore advances and onRefresh resets. On page 1 it
 * replaces the list and sets its visibility; on later pages it appends.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.adapter.RecommendShopListAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityFactoryPaySuccessBinding
import com.pelbelia.main.http.MainHttpUtil

class FactoryPaySuccessActivity : BaseActivity<BaseViewModel, ActivityFactoryPaySuccessBinding>(), OnRefreshLoadMoreListener {

    private lateinit var recommendShopListAdapter: RecommendShopListAdapter

    /**
     * Order id opened by the check-order button; the routing injector fills it from the "orderId"
     * extra, otherwise it stays empty.
     */
    @JvmField
    var mOrderId = ""

    /**
     * One-based page of recommendations; the request reads it, so it must be set before each call.
     */
    private var pageNumber = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvCheckOrder.setOnClickListener {
            RouteUtil.startFactoryOrderDetail(mOrderId)
            finish()
        }

        mDatabind.tvBackHome.setOnClickListener {
            RouteUtil.startHomeActivity(1)
            finish()
        }

        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off, so after the first request new pages arrive only through
        // load-more.
        mDatabind.refreshLayout.setEnableRefresh(false)

        // 推荐商品
        mDatabind.rvRecommendShopList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recommendShopListAdapter = RecommendShopListAdapter()
        mDatabind.rvRecommendShopList.adapter = recommendShopListAdapter
        getRecommendShopList()
    }

    private fun getRecommendShopList() {
        // Asks for six goods per page; info[0] is expected to hold a JSON object.
        MainHttpUtil.getUserRecommendGoods(pageNumber, 6, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                val obj: JSONObject = JSON.parseObject(info[0])
                // A response without a goods key changes nothing on screen.
                if (obj.containsKey("goods")) {
                    val userRecommendGoodsList = JSON.parseArray(obj.getString("goods"), UserRecommendGoodsBean.GoodsBean::class.java)
                    // Later pages append; for example, after two load-mores pageNumber is 3 and
                    // its items go to the end.
                    if (pageNumber > 1) {
                        recommendShopListAdapter.addData(userRecommendGoodsList)
                        mDatabind.refreshLayout.finishLoadMore()
                        // An empty later page tells the layout there is no more data.
                        mDatabind.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(userRecommendGoodsList))
                    } else {
                        if (!ListUtils.listIsEmpty(userRecommendGoodsList)) {
                            mDatabind.tvRecommend.visibility = View.VISIBLE
                            mDatabind.rvRecommendShopList.visibility = View.VISIBLE
                            recommendShopListAdapter.setList(userRecommendGoodsList)
                        } else {
                            mDatabind.tvRecommend.visibility = View.GONE
                            mDatabind.rvRecommendShopList.visibility = View.GONE
                        }
                        // Load-more is allowed only when the first page has items.
                        mDatabind.refreshLayout.setEnableLoadMore(!ListUtils.listIsEmpty(userRecommendGoodsList))
                        mDatabind.refreshLayout.finishRefresh()
                    }

                }
            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        getRecommendShopList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber++
        getRecommendShopList()
    }

}
