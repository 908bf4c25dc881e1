/*
 * Shows a two-column staggered grid of goods that are fetched page by page from the
 * customized-package endpoint, filtered by the zone, vip and shop values taken from the intent.
 * initView wires the refresh layout and the list, then loads page one. Pull-to-refresh resets
 * mCurrentPage to 1 and load-more increments it before calling getCustomizedData, which replaces
 * the list for page one and appends to it for later pages. mCurrentPage is the shared cursor: an
 * empty or failed later page steps it back, so the next load-more asks for that page again. The
 * lifecycle callbacks pause, resume and stop the adapter's video player.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityMallCustomizedPackageBinding
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *<pre>
 * desc : mall for customized package
 *</pre>
 */
class MallCustomizedPackageActivity : BaseActivity<BaseViewModel, ActivityMallCustomizedPackageBinding>(), OnRefreshLoadMoreListener {

    //mall zoneId
    @JvmField
    @Autowired(name = "zoneId")
    var mZoneId: String = ""

    //mall vip
    @JvmField
    @Autowired(name = "vip")
    var mIsVip: String = ""

    //mall shop id
    @JvmField
    @Autowired(name = "shopId")
    var mShopId: String = ""

    //request data page
    private var mCurrentPage = 1

    //Request data bar number 1
    private val mPageDataCounter = 1

    /**
     * Created on first use in initView; it also holds the video player that the lifecycle methods
     * below control.
     */
    private val mAllAdapter by lazy { UniversalGoodsAdapter2(this@MallCustomizedPackageActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDatabind.rvAllPackage.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mAllAdapter)
        initData()
    }

    private fun initData() {
        getCustomizedData()
    }

    /**
     * Get customization package data
     */
    private fun getCustomizedData(isShowLoading: Boolean = true) {
        // onLoadMore passes false, so the loading dialog appears only for a first-page load from
        // init or refresh.
        if (mCurrentPage == 1 && isShowLoading) showLoading()
        val map: MutableMap<String, Any> = mutableMapOf()
        // Filters are added only when non-empty, so absent extras are left out of the request
        // rather than sent as blank values.
        map["p"] = mCurrentPage
        if (mZoneId.isNotEmpty()) map["zhuanqu_id"] = mZoneId
        if (mIsVip.isNotEmpty()) map["package_vip"] = mIsVip
        if (mShopId.isNotEmpty()) map["shop_id"] = mShopId
        // The request runs on the io thread and delivers results on the main thread, because both
        // callbacks touch the adapter and the refresh layout.
        HttpCall.getApiService().getCustomizedData(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<List<UniversalGoodsBean>>() {
            override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                dismissLoading()
                if (bean.isNullOrEmpty()) {
                    // An empty later page undoes the increment: if page 3 comes back empty, the
                    // cursor returns to 2 and the footer shows that there is no more data.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    } else {
                        // An empty first page clears the list and shows the no_data layout.
                        mAllAdapter.setList(null)
                        mAllAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Page one replaces the list, while later pages are appended to what is
                    // already shown.
                    if (mCurrentPage == 1) {
                        mAllAdapter.setList(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.resetNoMoreData()
                        }
                    } else {
                        mAllAdapter.addData(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.finishLoadMore(true)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoading()
                // A failed page rolls the cursor back in the same way; the empty view is shown
                // only if nothing is displayed, so items already loaded stay visible.
                if (mCurrentPage > 1) mCurrentPage--
                if (mAllAdapter.data.size == 0) {
                    mAllAdapter.setList(null)
                    mAllAdapter.setEmptyView(R.layout.no_data)
                }
                mDatabind.refreshLayout.finishLoadMore(false)
                showToast(msg)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        // The pull indicator is closed at once instead of after the response, and the loading
        // dialog covers the wait.
        if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
        getCustomizedData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, and getCustomizedData steps it back if that page
        // is empty or fails.
        mCurrentPage++
        if (refreshLayout.isLoading) refreshLayout.finishLoadMore()
        getCustomizedData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions thrown while the adapter and player are torn down are swallowed, so
        // destruction always completes.
        try {
            //Delete listener
            mAllAdapter.onDestroy()
            mAllAdapter.txVodPlayer?.stopPlay(true)
            mAllAdapter.txVodPlayer?.setVodListener(null)

        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Nothing happens if the adapter has no player yet.
            mAllAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mAllAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }
}
