/*
 * Lists confirmation records in a RecyclerView with pull-to-refresh and load-more, and routes taps
 * on each row. Data is requested through ConfirmModel.getConfirmList: with true on the first load
 * and on refresh, and with false on load more. Results arrive through confirmDataState, which
 * createObserver watches. It hides the loading indicator and hands the state to loadListData along
 * with the adapter and the refresh layout. Two row buttons open the await-confirm screen only for
 * rows whose status is "10", passing a type code of "1" or "2". The money button always opens the
 * buyer account screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ConfirmAdapter
import com.belvito.phonelive.databinding.ActivityConfirmationCommitteeBinding
import com.belvito.phonelive.viewmodel.ConfirmModel

class ConfirmationCommitteeActivity : BaseActivity<ConfirmModel, ActivityConfirmationCommitteeBinding>() {

    /**
     * Created on first use, which is in initView.
     */
    private val mAdapter by lazy { ConfirmAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvList.init(LinearLayoutManager(this), mAdapter)
        // The child click listener below fires only for views whose ids are registered here.
        mAdapter.addChildClickViewIds(R.id.layout_xy, R.id.layout_hdw, R.id.layout_money)
        // Rows with any status other than "10" ignore the two confirm taps.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layout_xy -> {
                    val bean = mAdapter.data[position]
                    if (bean != null) {
                        if ("10" == bean.status){
                            val id = bean.id ?: ""
                            val province = bean.province ?: ""
                            val city = bean.city ?: ""
                            val area = bean.area ?: ""
                            // Type "1" marks the layout_xy button. A null id or region field is
                            // sent as an empty string.
                            RouteUtil.startAwaitConfirm(id, "1", province, city, area)
                        }
                    }
                }
                R.id.layout_hdw -> {
                    val bean = mAdapter.data[position]
                    if (bean != null) {
                        if ("10" == bean.status){
                            val id = bean.id ?: ""
                            val province = bean.province ?: ""
                            val city = bean.city ?: ""
                            val area = bean.area ?: ""
                            // Same as the layout_xy route but with type "2". For example, a row
                            // with status "20" does nothing here.
                            RouteUtil.startAwaitConfirm(id, "2", province, city, area)
                        }
                    }


                }
                R.id.layout_money -> {
                    // This route does not check the row, so it works for any status.
                    RouteUtil.startBuyerAccount()
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the refresh animation at once, before the new data comes back.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            mViewModel.getConfirmList(true)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getConfirmList(false)
        }

        // The loading indicator shown here is hidden by the first emission of confirmDataState in
        // createObserver.
        showLoading()
        mViewModel.getConfirmList(true)
    }

    override fun createObserver() {
        mViewModel.confirmDataState.observeInActivity(this) {
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout, false)
        }
    }
}
