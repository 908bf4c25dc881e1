/*
 * Shows an exam's name, grade and questions in a list. The exam id comes from the mExamId field,
 * filled from the "examId" intent extra, and with an empty id no detail request is made. Each
 * detail result from ExamDetailViewModel is flattened into mExamData, one entry per question
 * across all question groups, and handed to the adapter.
 */
package com.belvito.study.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.study.adapter.StudyTestDetailAdapter
import com.belvito.study.adapter.StudyTestDetailItemAdapter
import com.belvito.study.bean.ExamDetailBean
import com.belvito.study.databinding.ActivityTestDetailBinding
import com.belvito.study.viewmodel.ExamDetailViewModel

/**
 * 考试详情
 *
 */
class TestDetailActivity : BaseActivity<ExamDetailViewModel, ActivityTestDetailBinding>(),
    StudyTestDetailItemAdapter.onExpandItemClickListener {

    private val mAdapter by lazy {
        StudyTestDetailAdapter(this)
    }

    private var mExamData: MutableList<ExamDetailBean.QuestionsBeanX> = ArrayList()

    @JvmField
    var mExamId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Full-width params with the status bar's height, applied to viewSpace below.
        val param =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        mDatabind.imgBack.setOnClickListener { finish() }
        mDatabind.viewSpace.layoutParams = param
        mDatabind.rvTopic.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this@TestDetailActivity,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                12f).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        mDatabind.refreshLayout.setOnRefreshListener {
            // The spinner is stopped at once, before the request is made, so it does not wait for
            // the new data.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            if (mExamId.isNotEmpty()) {
                mViewModel.getExamDetail(mExamId)
            }
        }
        initData()
    }

    private fun initData() {
        if (mExamId.isNotEmpty()) {
            mViewModel.getExamDetail(mExamId)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailDataState.observeInActivity(this) {
            // Cleared on every emission, failures included, so entries never accumulate across
            // refreshes.
            mExamData.clear()
            if (it.isSuccess) {
                it.data?.let { data ->
                    mDatabind.tvTitle.text = data.name ?: ""
                    data.testPaper?.let { test ->
                        //分数
                        mDatabind.tvFraction.text = test.grade ?: ""
                        if (!test.questions.isNullOrEmpty()) {
                            // The loop variable shadows the lambda's it, so it.questions below is
                            // this group's list, the same as que.questions. For example, groups of
                            // 2 and 3 questions yield 5 entries, kept in order.
                            for (it in test.questions) {
                                it?.let { que ->
                                    if (!que.questions.isNullOrEmpty()) {
                                        mExamData.addAll(it.questions)
                                    }
                                }
                            }
                        }
                        // Reached only when testPaper is non-null; otherwise the adapter keeps
                        // what it showed before.
                        mAdapter.setList(mExamData)
                    }
                }

            } else {
                showToast(it.errorMsg)
            }
        }


    }

    override fun onAnswerClickListener(bean: ExamDetailBean.ChoicesBean, parentPosition: Int, childPosition: Int) {
    }
}
