/*
 * Shows a screen after a failed factory payment with a button to return home and a two-column
 * staggered grid of recommended goods. Goods are fetched six per page. Pull-to-refresh is turned
 * off, so new pages arrive only through load-more, which advances pageNumber before each request.
 * The callback uses pageNumber to decide whether to replace or append the list, and whether to
 * show the section and allow further loading.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.adapter.RecommendShopListAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityFactoryPayFailedBinding
import com.pelbelia.main.http.MainHttpUtil

class FactoryPayFailedActivity : BaseActivity<BaseViewModel, ActivityFactoryPayFailedBinding>(),
    OnRefreshLoadMoreListener{
    /**
     * Current recommendation page. A value of 1 replaces the list, and higher values append to it.
     */
    private var pageNumber = 1
    private lateinit var recommendShopListAdapter: RecommendShopListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBackHome.setOnClickListener {
            RouteUtil.startHomeActivity(1)
            finish()
        }
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDatabind.refreshLayout.setEnableRefresh(false)
        //为推荐好货初始化瀑布流recyclerView
        mDatabind.rvRecommendShopList.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        recommendShopListAdapter = RecommendShopListAdapter()
        mDatabind.rvRecommendShopList.adapter = recommendShopListAdapter
        getRecommendShopList()
    }
    private fun getRecommendShopList() {
        // Requests page pageNumber with 6 items. The reply's first entry is a JSON object whose
        // goods field holds the items, and a reply without that field changes nothing on screen.
        MainHttpUtil.getUserRecommendGoods(pageNumber, 6, object : HttpCallback() {
            override fun onSuccess(code: Int,msg: String, info: Array<String>) {
                val jsonObject = JSON.parseObject(info[0])
                if (jsonObject.containsKey("goods")) {
                    val goodsList = JSON.parseArray(
                        jsonObject.getString("goods"),
                        UserRecommendGoodsBean.GoodsBean::class.java
                    )
                    // Later pages are appended, and an empty page marks that there is no more
                    // data. For example, if page 3 comes back empty, loading stops there.
                    if (pageNumber > 1) {
                        recommendShopListAdapter.addData(goodsList)
                        mDatabind.refreshLayout.finishLoadMore()
                        mDatabind.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(goodsList))
                    } else {
                        // On the first page, an empty result hides the whole recommendation
                        // section and disables load-more, so no second page is ever requested.
                        if (!ListUtils.listIsEmpty(goodsList)){
                            mDatabind.tvRecommend.visibility = View.VISIBLE
                            mDatabind.rvRecommendShopList.visibility = View.VISIBLE
                            recommendShopListAdapter.setList(goodsList)
                        } else {
                            mDatabind.tvRecommend.visibility = View.GONE
                            mDatabind.rvRecommendShopList.visibility = View.GONE
                        }
                        mDatabind.refreshLayout.setEnableLoadMore(!ListUtils.listIsEmpty(goodsList))
                        mDatabind.refreshLayout.finishRefresh()
                    }
                }
            }
        })
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Starts over at the first page, so the reply replaces the list instead of appending to
        // it.
        pageNumber = 1
        getRecommendShopList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request, so the callback sees a value above 1 and
        // appends.
        pageNumber++
        getRecommendShopList()
    }


}
