/*
 * Lists mock exam records in a RecyclerView with pull-to-refresh and load-more, both asking the
 * view model for data: true reloads from the start and false asks for the next page. Each state in
 * analogRecordDataState is passed to loadListData, which fills the adapter and the refresh layout.
 */
package com.belvito.study.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.study.adapter.AnalogRecordAdapter
import com.belvito.study.databinding.ActivityAnalogRecordBinding
import com.belvito.study.viewmodel.AnalogRecordViewModel

/**
 * 模拟考试记录
 */
class AnalogRecordActivity : BaseActivity<AnalogRecordViewModel, ActivityAnalogRecordBinding>() {

    private val mAdapter: AnalogRecordAdapter by lazy { AnalogRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter)
        mDatabind.refreshLayout.apply {
            setOnRefreshListener {
                mViewModel.getAnalogRecordList(true)
            }
            setOnLoadMoreListener {
                mViewModel.getAnalogRecordList(false)
            }
        }

        // A null item fails the check because null == false is false, and the smart cast then
        // makes bean non-null for examId. Finished records are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // 仅未完成且有考试 id 的记录可继续考试
            if (bean?.finished == false && !bean.examId.isNullOrEmpty()) {
                RouteUtil.startTest(this, true, 0, bean.examId)
            }
        }

        // Loading starts only after the listeners are set up.
        initData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.analogRecordDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout, false)
        }
    }

    private fun initData() {
        // Only this first load passes isShowLoading, so pull-to-refresh and load-more reuse the
        // default status handling.
        mViewModel.getAnalogRecordList(isRefresh = true, isShowLoading = true)
    }
}
