/*
 * Runs an appearance evaluation questionnaire. Questions load once from the server and fill a
 * ViewPager2 with swiping turned off, one page per question, so the user moves only through the
 * previous and next buttons or by picking a single-choice answer. Answer state lives on the
 * adapter's FaceEvaluateBean items: onAnswerClickListener changes it, and the next-button checks
 * and commitEvaluateData read it back. mCurrentPosition, kept current by the page callback,
 * decides which page the buttons check and whether next means advance or submit. Submission turns
 * every question's answer into JSON and posts it, then on success may open a result screen for
 * mFaceId before closing.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceEvaluateBean
import com.belvito.common.bean.FaceEvaluateParmaBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FaceEvaluateAdapter
import com.belvito.phonelive.adapter.FaceEvaluateItemAdapter
import com.belvito.phonelive.databinding.ActivityFaceEvaluationBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 颜值评测
 */
class FaceEvaluationActivity : BaseActivity<BaseViewModel, ActivityFaceEvaluationBinding>(),
    FaceEvaluateItemAdapter.onAnswerItemClickListener {

    /**
     * Index of the page on screen, updated in onPageSelected; both buttons read it instead of
     * viewPage.currentItem.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Holds the question list that every method here reads and changes; it is created lazily and
     * given this activity.
     */
    private val mAdapter by lazy { FaceEvaluateAdapter(this) }

    /**
     * A plain field so the ARouter injector can assign it from the faceId extra; when it stays
     * empty, submission skips the result screen.
     */
    @JvmField
    var mFaceId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.viewPage.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off so a page can only be left through the buttons or an answer click,
            // which is where completeness is checked.
            isUserInputEnabled = false
        }
        mDatabind.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPosition = position
                // The last page labels the button as submit instead of next question; with an
                // empty list, size - 1 is -1, so any position shows submit.
                if (position < mAdapter.data.size - 1) {
                    mDatabind.tvNext.text = "下一题"
                } else {
                    mDatabind.tvNext.text = "提交"
                }
                if (position > 0) {
                    mDatabind.tvPre.visibility = View.VISIBLE
                } else {
                    mDatabind.tvPre.visibility = View.GONE
                }
                // Progress counts the pages before this one: with 5 questions, position 2 gives
                // 2/5*100 = 40 and the last page shows 80. Any exception from the number helpers
                // leaves the bar and text as they were.
                try {
                    val progress = NumberUtils.mul(
                        NumberUtils.div(position.toString(), mAdapter.data.size.toString()).toString(),
                        "100"
                    )
                    mDatabind.pbEvaluation.progress = progress.toInt()
                    mDatabind.tvProgress.text = "${progress.toInt()}%"
                } catch (e: Exception) {

                }
            }

        })
        mDatabind.viewPage.adapter = mAdapter
        // Loading starts only after the adapter is attached, so the list arrives into a bound
        // pager.
        initData()
    }

    private fun initData() {
        getFaceEvaluationData()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvPre, mDatabind.tvNext) {
            when (it.id) {
                R.id.tv_pre -> {
                    if (mCurrentPosition > 0)
                        mDatabind.viewPage.currentItem = mCurrentPosition - 1
                }

                R.id.tv_next -> {
                    // Not the last page: only the current question is checked, and the pager moves
                    // forward only if it has an answer.
                    if (mCurrentPosition < mAdapter.data.size - 1) {
                        val bean = mAdapter.data[mCurrentPosition]
                        if (bean != null) {
                            when (bean.type) {
                                "1" -> {//单选
                                    // Becomes true once any non-null option on this page is
                                    // selected.
                                    var isSelected = false
                                    bean.answer.forEach {
                                        if (it != null && it.isSelected) {
                                            isSelected = true
                                            return@forEach
                                        }
                                    }
                                    if (isSelected) {
                                        mDatabind.viewPage.currentItem = mCurrentPosition + 1
                                    } else {
                                        showToast("请完善信息")
                                        // Leaves the whole click handler, so the page stays where
                                        // it is.
                                        return@setOnclickNoRepeat
                                    }
                                }

                                "2" -> {//多选
                                    // Multiple choice uses the same rule as single choice: at
                                    // least one selected option lets the page advance.
                                    var isSelected = false
                                    bean.answer.forEach {
                                        if (it != null && it.isSelected) {
                                            isSelected = true
                                            return@forEach
                                        }
                                    }
                                    if (isSelected) {
                                        mDatabind.viewPage.currentItem = mCurrentPosition + 1
                                    } else {
                                        showToast("请完善信息")
                                        return@setOnclickNoRepeat
                                    }
                                }

                                "3" -> {//填空
                                    // A fill-in question counts as answered when its first answer
                                    // slot, created on load, has a non-empty shortAnswer.
                                    var answer = false
                                    if (bean.answer != null && bean.answer.isNotEmpty()) {
                                        bean.answer[0].shortAnswer?.let {
                                            if (it.isNotEmpty()) {
                                                answer = true
                                            }
                                        }
                                    }
                                    if (answer) {
                                        mDatabind.viewPage.currentItem = mCurrentPosition + 1
                                    } else {
                                        showToast("请完善信息")
                                        return@setOnclickNoRepeat
                                    }
                                }
                            }
                        }
                    } else {
                        // Last page, or an empty list: every question is checked again before
                        // anything is sent, and with no questions nothing happens.
                        if (mAdapter.data.isEmpty()) return@setOnclickNoRepeat
                        mAdapter.data.forEach {
                            it?.let { bean ->
                                when (bean.type) {
                                    "1" -> {//单选
                                        var isSelected = false
                                        bean.answer.forEach { answer ->
                                            if (answer != null && answer.isSelected) {
                                                isSelected = true
                                                return@forEach
                                            }
                                        }
                                        if (!isSelected) {
                                            showToast("请完善信息")
                                            // Because forEach is inline, this return leaves the
                                            // whole click handler, so one unanswered question
                                            // anywhere stops submission and the toast shows once.
                                            return@setOnclickNoRepeat
                                        }
                                    }

                                    "2" -> {//多选
                                        var isSelected = false
                                        bean.answer.forEach { answer ->
                                            if (answer != null && answer.isSelected) {
                                                isSelected = true
                                                return@forEach
                                            }
                                        }
                                        if (!isSelected) {
                                            showToast("请完善信息")
                                            return@setOnclickNoRepeat
                                        }
                                    }

                                    "3" -> {//填空
                                        var isSelected = false
                                        if (bean.answer != null && bean.answer.isNotEmpty()) {
                                            bean.answer[0].shortAnswer?.let { content ->
                                                if (content.isNotEmpty()) {
                                                    isSelected = true
                                                }
                                            }
                                        }
                                        if (!isSelected) {
                                            showToast("请完善信息")
                                            return@setOnclickNoRepeat
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when every non-null question has passed its check.
                        commitEvaluateData()
                    }
                }
            }
        }
    }

    /**
     * 获取配置数据
     */
    private fun getFaceEvaluationData() {
        // The loading dialog is dismissed in both callbacks.
        showLoading()
        // The request runs on the io scheduler and delivers to the main thread, where the adapter
        // and views are touched.
        HttpCall.getApiService().getFaceEvaluationData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                CommonResponse<MutableList<FaceEvaluateBean>>() {
                override fun _OnSuccess(bean: MutableList<FaceEvaluateBean>?) {
                    dismissLoading()
                    if (bean != null && bean.isNotEmpty()) {
                        bean.forEach {
                            if (it != null) {
                                // Each fill-in question gets a new one-element answer list in
                                // place of what the server sent, so answer[0] exists for the
                                // checks in onViewClicked and for commitEvaluateData.
                                if (it.type == "3") {
                                    val answers = mutableListOf<FaceEvaluateBean.AnswerBean>()
                                    answers.add(FaceEvaluateBean.AnswerBean())
                                    it.answer = answers
                                }
                            }
                        }
                    }
                    // The list goes to the adapter even when it is null or empty.
                    mAdapter.setList(bean)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    /**
     * Receives the tapped option, the question index and the option index, changes the selection
     * flags on the stored bean and refreshes that page; fill-in and other types are ignored.
     */
    override fun onAnswerClickListener(
        bean: FaceEvaluateBean.AnswerBean,
        parentPosition: Int,
        childPosition: Int
    ) {
        val itemBean = mAdapter.data[parentPosition]
        if (itemBean != null && !itemBean.type.isNullOrEmpty()) {
            when (itemBean.type) {
                "1" -> {
                    // Single choice: all options are cleared before the tapped one is set, so at
                    // most one stays selected.
                    itemBean.answer.forEach {
                        if (it != null)
                            it.isSelected = false
                    }
                    itemBean.answer[childPosition].isSelected = true
                    mAdapter.notifyItemChanged(parentPosition)
                    // Picking an answer on the last question submits at once, and elsewhere it
                    // moves on: with 4 questions, a pick at index 3 submits and a pick at index 1
                    // shows index 2.
                    if (parentPosition == mAdapter.data.size - 1) {
                        commitEvaluateData()
                    } else {
                        mDatabind.viewPage.currentItem = parentPosition + 1
                    }
                }

                "2" -> {
                    var selectCount = 0
                    itemBean.answer.forEach {
                        if (it != null && it.isSelected)
                            selectCount++
                    }
                    // Multiple choice only toggles the tapped option and stays on the page.
                    itemBean.answer[childPosition].isSelected =
                        !itemBean.answer[childPosition].isSelected
                    mAdapter.notifyItemChanged(parentPosition)
                }
            }
        }
    }

    /**
     * 提交评测数据
     */
    private fun commitEvaluateData() {
        try {
            // One parameter bean per non-null question, carrying its id, type and content.
            val answerParmas = mutableListOf<FaceEvaluateParmaBean>()
            mAdapter.data.forEach {
                if (it != null) {
                    val answerBean = FaceEvaluateParmaBean()
                    answerBean.id = it.id
                    answerBean.type = it.type
                    if ("3" == it.type) {
                        // Fill-in content is the typed text, or an empty string when that is null.
                        answerBean.content = it.answer[0]?.shortAnswer ?: ""
                    }
                    if ("1" == it.type || "2" == it.type) {
                        // Ids are joined with a leading comma that is then trimmed: selected ids 3
                        // and 7 build ",3,7" and become "3,7", and with none selected the content
                        // is empty.
                        var answerIds = ""
                        it.answer.forEach { answer ->
                            if (answer != null && answer.isSelected) {
                                answerIds = "$answerIds,${answer.id}"
                            }
                        }
                        if (answerIds.startsWith(","))
                            answerIds = answerIds.substring(1)
                        answerBean.content = answerIds
                    }
                    answerParmas.add(answerBean)
                }
            }
            // The whole list is serialized with fastjson and sent as one string.
            commitFaceEvaluate(JSON.toJSONString(answerParmas))
        } catch (e: Exception) {
            // Any exception while building the list is printed, and no request is made.
            e.printStackTrace()
        }
    }

    private fun commitFaceEvaluate(answerContent: String? = "") {
        // Stops on a null or empty payload; a serialized list is never empty, since even no
        // questions give "[]".
        if (answerContent.isNullOrEmpty()) return
        showLoading()
        val params = mutableMapOf<String, Any>()
        // The server receives the whole JSON array under answer_content.
        params["answer_content"] = answerContent
        HttpCall.getApiService().commitFaceEvaluate(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    showToast("提交成功")
                    // The result screen opens only when a face id was passed in; the activity
                    // closes either way.
                    if (mFaceId.isNotEmpty()) {
                        RouteUtil.startFaceResult(mFaceId)
                    }
                    finish()
                }

                // On failure the activity stays open with its answers intact, so the user can
                // submit again.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }
}
