/*
 * Shows the user's packages as a paged list through RealGiftViewModel. A pull refresh calls
 * getMyPackageData(true), while loading more calls getMyPackageData(false). The observer passes
 * each new state to loadListData, which fills the adapter and updates refreshLayout. The first
 * page is requested at the end of initView.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.phonelive.adapter.MyPackageAdapter
import com.belvito.phonelive.databinding.ActivityMyPackageBinding
import com.belvito.phonelive.viewmodel.RealGiftViewModel

class MyPackageListActivity : BaseActivity<RealGiftViewModel, ActivityMyPackageBinding>() {
    companion object {
        fun newInstance(): MyPackageListActivity {
            return MyPackageListActivity()
        }
    }

    private val mAdapter: MyPackageAdapter by lazy {
        MyPackageAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFriend.init(LinearLayoutManager(this), mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getMyPackageData(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getMyPackageData(false)
        }
        // The first load uses the same true flag as a pull refresh.
        mViewModel.getMyPackageData(true)
    }


    override fun createObserver() {
        //监听列表数据变化
        mViewModel.myPackageDataState.observeInActivity(this, Observer {
            // Every state emitted by myPackageDataState goes through loadListData, which updates
            // both the adapter contents and the refresh and load-more state of refreshLayout.
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        })
    }
}
