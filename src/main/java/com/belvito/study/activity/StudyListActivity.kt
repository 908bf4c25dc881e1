/*
 * Shows a course list under a title bar with a title and a percent figure. Title and percent start
 * from mTitle and mProgress, which are filled from intent extras. They are then replaced by
 * StudyViewModel's home data, requested on each resume. The list loads through StudyListViewModel
 * on open, pull-to-refresh and load-more, and every result goes to loadListData along with the
 * adapter and refresh layout.
 */
package com.belvito.study.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.study.adapter.StudyListAdapter
import com.belvito.study.bean.StudyListBean
import com.belvito.study.databinding.ActivityStudyListBinding
import com.belvito.study.viewmodel.StudyListViewModel
import com.belvito.study.viewmodel.StudyViewModel

/**
 * 课程列表
 *
 */
class StudyListActivity : BaseActivity<StudyListViewModel, ActivityStudyListBinding>() {

    private val mAdapter by lazy {
        StudyListAdapter()
    }

    private val mStudyViewModel: StudyViewModel by viewModels()

    @JvmField
    var mProgress: String = ""

    @JvmField
    var mTitle: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle(mTitle)
        // An empty mProgress shows just "%" until the home data arrives.
        mDatabind.titleBar.setRightActionText("${mProgress}%")
        mDatabind.rvStudy.init(LinearLayoutManager(this), mAdapter)
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getStudyList(true, false)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more differs from refresh only in the first flag, and the initial load in
            // initData is the only call that passes true as the second flag.
            mViewModel.getStudyList(false, false)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: StudyListBean? = mAdapter.data[position]
            bean?.let {
                // Items with a null or empty detail URL ignore the tap.
                if (!it.detailUrl.isNullOrEmpty()) {
                    WebViewActivity.forward(this@StudyListActivity, it.detailUrl)
                }
            }
        }
        initData()
    }

    private fun initData() {
        mViewModel.getStudyList(true, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.studyDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        mStudyViewModel.studyHomeDataState.observeInActivity(this) {
            if (it.isSuccess){
                it.data?.let { data->
                    mDatabind.titleBar.setTitle(data.materialTitle ?: "")
                    // A null progress shows as "0%", and a null title clears the title.
                    mDatabind.titleBar.setRightActionText("${data.progress ?: "0"}%")
                }
            }else{
                showToast(it.errorMsg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the web view reloads the title and percent.
        mStudyViewModel.getStudyHomeData(false)
    }
}
