/*
 * Builds a study home screen from two view model streams. studyHomeDataState fills the profile
 * header, progress bar and level icons, and studyHomeDataState also records progress and title for
 * the study list route. examDataState replaces the exam list in StudyAdapter. Item buttons, the
 * title bar's right button and two text buttons open other screens through RouteUtil. initView
 * triggers the first requests. Results arrive only through the observers registered in
 * createObserver. On destroy, the adapter's timers are cancelled.
 */
package com.belvito.study.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclick
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.study.R
import com.belvito.study.adapter.StudyAdapter
import com.belvito.study.databinding.ActivityStudyBinding
import com.belvito.study.viewmodel.StudyViewModel

class StudyActivity : BaseActivity<StudyViewModel, ActivityStudyBinding>() {
    private val mAdapter: StudyAdapter by lazy { StudyAdapter() }
    /**
     * Holds the material title from the last successful home data. It stays empty until that data
     * arrives, and it is passed to the study list.
     */
    private var mTitle = ""
    /**
     * Holds the progress text from the last successful home data. It starts at "0" so the study
     * list gets a value even before any data loads.
     */
    private var mProgress = "0"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener{
            override fun rightOnClick() {
                RouteUtil.startCertificate(this@StudyActivity)
            }
        })
        mDatabind.rvStudy.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(
                ItemDecoration(
                    this,
                    0,
                    12f,
                    12f
                ).apply { setOnlySetItemOffsetsButNoDraw(true) }
            )

        mAdapter.apply {
            // Child clicks reach the listener below only for views registered here. A new button
            // id must be added both here and in the when branch.
            addChildClickViewIds(R.id.tv_see_detail, R.id.tv_start)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_see_detail -> {
                        // A null entry is skipped; an empty or null id also opens nothing.
                        val data = this.data[position]
                        data?.let {
                            if (data.id.isNullOrEmpty().not()) {
                                RouteUtil.startTestDetail(this@StudyActivity, data.id)
                            }
                        }
                    }
                    R.id.tv_start -> {
                        val data = this.data[position]
                        data?.let {
                            // Uses the same guard as the detail button, so a null entry or a
                            // missing id starts nothing.
                            if (data.id.isNullOrEmpty().not()) {
                                // Starts the test with false, 0 and the item's id. The mock button
                                // instead passes true, 0 and an empty id.
                                RouteUtil.startTest(this@StudyActivity, false, 0, data.id)
                            }
                        }
                    }
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // The spinner is closed at once rather than when data returns, so a slow or failed
            // request leaves no refresh indicator.
            if (it.isRefreshing) it.finishRefresh()
            // Unlike initData, this request passes no argument, so refresh uses the method's
            // default for it.
            mViewModel.getStudyHomeData()
            mViewModel.getHomeExamList(false)
        }

        initData()
    }


    private fun initData() {
        mViewModel.getStudyHomeData(true)
        mViewModel.getHomeExamList(false)
    }

    override fun createObserver() {
        super.createObserver()
        // A successful result with null data changes nothing on screen. A failed result only shows
        // its error message.
        mViewModel.studyHomeDataState.observeInActivity(this) {
            if (it.isSuccess) {
                val result = it.data
                result?.let { data ->
                    ImageUtil.display(this@StudyActivity, data.avatar, mDatabind.iconAvatar, false)
                    mDatabind.tvName.text = data.nickName ?: ""
                    // The label is hidden when titleName is null or empty. Its text is still set
                    // below, as an empty string in that case.
                    if (data.titleName.isNullOrEmpty()) {
                        mDatabind.tvLabel.visibility = View.GONE
                    } else {
                        mDatabind.tvLabel.visibility = View.VISIBLE
                    }
                    mDatabind.tvLabel.text = data.titleName ?: ""
                    mDatabind.tvMaterialTitle.text = data.materialTitle ?: ""
                    mDatabind.tvUserAddress.text = data.address ?: ""
                    mDatabind.tvPercentage.text = data.progress ?: ""
                    mDatabind.progressBar.progress = NumberUtils.string2Int(data.progress)
                    // The percentage text falls back to "" but the stored progress falls back to
                    // "0", so the study list gets "0" when progress is null.
                    mProgress = data.progress ?: "0"
                    mTitle = data.materialTitle ?: ""
                    // Each matched titleLevel shows a leading run of icons and hides the rest.
                    // "32" shows all six, "16" five, "8" four, "4" three, "2" two and "1" only
                    // imgStudy1. For example, "8" shows imgStudy1 through imgStudy4 and hides 5
                    // and 6. Any other string, or a null or empty one, hides all six.
                    if (!data.titleLevel.isNullOrEmpty()){
                        when(data.titleLevel){
                            "32" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.VISIBLE
                                mDatabind.imgStudy3.visibility = View.VISIBLE
                                mDatabind.imgStudy4.visibility = View.VISIBLE
                                mDatabind.imgStudy5.visibility = View.VISIBLE
                                mDatabind.imgStudy6.visibility = View.VISIBLE
                            }
                            "16" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.VISIBLE
                                mDatabind.imgStudy3.visibility = View.VISIBLE
                                mDatabind.imgStudy4.visibility = View.VISIBLE
                                mDatabind.imgStudy5.visibility = View.VISIBLE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                            "8" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.VISIBLE
                                mDatabind.imgStudy3.visibility = View.VISIBLE
                                mDatabind.imgStudy4.visibility = View.VISIBLE
                                mDatabind.imgStudy5.visibility = View.GONE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                            "4" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.VISIBLE
                                mDatabind.imgStudy3.visibility = View.VISIBLE
                                mDatabind.imgStudy4.visibility = View.GONE
                                mDatabind.imgStudy5.visibility = View.GONE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                            "2" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.VISIBLE
                                mDatabind.imgStudy3.visibility = View.GONE
                                mDatabind.imgStudy4.visibility = View.GONE
                                mDatabind.imgStudy5.visibility = View.GONE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                            "1" -> {
                                mDatabind.imgStudy1.visibility = View.VISIBLE
                                mDatabind.imgStudy2.visibility = View.GONE
                                mDatabind.imgStudy3.visibility = View.GONE
                                mDatabind.imgStudy4.visibility = View.GONE
                                mDatabind.imgStudy5.visibility = View.GONE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                            else -> {
                                mDatabind.imgStudy1.visibility = View.GONE
                                mDatabind.imgStudy2.visibility = View.GONE
                                mDatabind.imgStudy3.visibility = View.GONE
                                mDatabind.imgStudy4.visibility = View.GONE
                                mDatabind.imgStudy5.visibility = View.GONE
                                mDatabind.imgStudy6.visibility = View.GONE
                            }
                        }
                    }else{
                        mDatabind.imgStudy1.visibility = View.GONE
                        mDatabind.imgStudy2.visibility = View.GONE
                        mDatabind.imgStudy3.visibility = View.GONE
                        mDatabind.imgStudy4.visibility = View.GONE
                        mDatabind.imgStudy5.visibility = View.GONE
                        mDatabind.imgStudy6.visibility = View.GONE
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        mViewModel.examDataState.observeInActivity(this) {
            if (it.isSuccess) {
                // setList replaces the whole list with the new data rather than appending, so each
                // request redraws every exam item.
                mAdapter.setList(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        mDatabind.apply {
            // Both text views share one handler, and the when below picks the route by view id.
            setOnclick(
                mDatabind.tvMock,
                mDatabind.tvStudy
            ) {
                when (it.id) {
                    R.id.tv_mock -> {
                        RouteUtil.startTest(this@StudyActivity, true, 0, "")
                    }
                    R.id.tv_study -> {
                        // mProgress and mTitle come from the last successful home data. Before any
                        // arrives, they are "0" and an empty string.
                        RouteUtil.startStudyList(this@StudyActivity, mProgress, mTitle)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Any exception from cancelling the timers is caught and printed, so super.onDestroy still
        // runs.
        try {
            mAdapter.cancelAllTimers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
