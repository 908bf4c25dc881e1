/*
 * Shows the user's coupons for one status filter and returns the tapped coupon to the calling
 * screen. main sets up the adapter, list and refresh layout, then calls requestCouponListData.
 * Pull-to-refresh and load-more both reset pageNumber to 1 and request again. The success callback
 * then either replaces or appends the list and updates the loading, empty and refresh states.
 * mStatus is filled from the "status" intent extra by the companion Autowired class.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.UserCouponVo
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryUserCouponListAdapter
import com.belvito.phonelive.databinding.ActivityFactoryUserCouponListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FactoryUserCouponListActivity : AbsBindActivity<ActivityFactoryUserCouponListBinding>(), OnRefreshLoadMoreListener {
    private lateinit var mViewBinding: ActivityFactoryUserCouponListBinding

    // Coupon status filter, injected from the "status" extra
    @JvmField
    var mStatus: Int = 0
    /**
     * Read by the success callback to choose between replacing the list (1) and appending to it
     * (above 1); both refresh listeners set it to 1.
     */
    private var pageNumber = 1
    private var adapter: FactoryUserCouponListAdapter? = null
    /**
     * Keeps the binding for the network callbacks and shows the loading state until the first
     * response arrives.
     */
    override fun main(mBinding: ActivityFactoryUserCouponListBinding) {
        super.main(mBinding)
        mViewBinding = mBinding
        mViewBinding!!.loadingLayout.showLoading()
        adapter = FactoryUserCouponListAdapter(this)
        adapter?.setOnItemClickListener(object : FactoryUserCouponListAdapter.OnItemClickListener{
            override fun onItemClick(bean: UserCouponVo) {

                // Hands the coupon back with result code 400 under the "bean" extra, reusing the
                // launching intent, then closes the screen.
                bean?.let{setResult(400,intent.putExtra("bean",it))}
                finish()
            }
        })
        mViewBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding!!.recyclerView.adapter = adapter
        mViewBinding!!.refreshLayout.setOnRefreshLoadMoreListener(this)
        // With load-more disabled, only pull-to-refresh can start a new request from the refresh
        // layout.
        mViewBinding!!.refreshLayout.setEnableLoadMore(false)
        requestCouponListData()
    }


    /**
     * Sends Status as the only parameter, with no page number. The call runs on the IO scheduler
     * and its result is handled on the main thread, where the views may be touched.
     */
    private fun requestCouponListData() {
        val map = HashMap<String, Int>()
        map["Status"] = mStatus
        HttpCallNew.getApiService().userCouponList(ApiUrlKeyConstants.apiUserCouponList, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserCouponVo>>() {
                override fun _OnSuccess(bean: List<UserCouponVo>?) {
                    // With pageNumber at 1, a null or empty result replaces the list and shows the
                    // empty view. A non-empty result shows the content.
                    if (pageNumber > 1) {
                        adapter?.insertList(bean)
                        mViewBinding!!.refreshLayout.finishLoadMore()
                        // An empty appended page marks the footer as having no more data.
                        mViewBinding!!.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean))
                    } else {
                        adapter?.refreshData(bean)
                        if (ListUtils.listIsEmpty(bean)) {
                            mViewBinding!!.loadingLayout.showEmpty()
                        } else {
                            mViewBinding!!.loadingLayout.showContent()
                        }
                    }
                    mViewBinding!!.refreshLayout.finishRefresh()
                }

                // On failure the empty view is shown and the refresh spinner stops, but the
                // adapter keeps its previous items.
                override fun onError(code: Int, msg: String) {
                    mViewBinding!!.loadingLayout.showEmpty()
                    mViewBinding!!.refreshLayout.finishRefresh()
                }
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        requestCouponListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber = 1
        requestCouponListData()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_factory_user_coupon_list
    }

}
