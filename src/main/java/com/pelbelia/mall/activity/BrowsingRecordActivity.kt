package com.pelbelia.mall.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.pelbelia.mall.adapter.BrowsingRecordAdapter
import com.pelbelia.mall.databinding.ActivityBrowsingRecordBinding
import com.pelbelia.mall.viewmodel.BrowsingRecordModel

open class BrowsingRecordActivity() : BaseActivity<BrowsingRecordModel, ActivityBrowsingRecordBinding>() {

    private val mAdapter: BrowsingRecordAdapter by lazy {
        BrowsingRecordAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(this), mAdapter)

        initData()
    }

    private fun initData() {
        showLoading()
        // true requests the first page as a refresh.
        mViewModel.getBuyerGoodsRecord(true)
    }

    /**
     * Loading is dismissed on every result, success or failure.
     */
    override fun createObserver() {
        mViewModel.recordDataState.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess) {
                // On success the list data is read but not passed to the adapter.
                it.listData
            } else {
                // Errors are toasted only for refreshes, not for later page loads.
                if (it.isRefresh) {
                    showToast(it.errMessage)
                }
            }
        })
    }

    override fun onViewClicked() {
    }
}
