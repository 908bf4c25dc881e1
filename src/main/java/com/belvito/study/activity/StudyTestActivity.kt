/*
 * Runs an exam with one question per page. It loads a paper through ExamViewModel, flattens the
 * paper's question groups into one list for StudyTestAdapter, and records choices as the adapter
 * reports clicks. Mock mode shows a title and a record shortcut. Otherwise the title bar's right
 * text becomes a countdown that submits on its own when it ends. The Next button saves the current
 * question's answer before moving on, and submission sends every answered question at once.
 * mIsMock and mExamId are read by initView and initData, so they need their values before those
 * run.
 */
package com.belvito.study.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.setOnclick
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.study.R
import com.belvito.study.adapter.StudyTestAdapter
import com.belvito.study.adapter.StudyTestItemAdapter
import com.belvito.study.bean.ExamDetailBean
import com.belvito.study.databinding.ActivityStudyTestBinding
import com.belvito.study.viewmodel.ExamViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * 考试页
 */
class StudyTestActivity :
    BaseActivity<ExamViewModel, ActivityStudyTestBinding>(),
    StudyTestItemAdapter.onAnswerItemClickListener {
    /**
     * Its data list is where every selection lives; Next, submission and the answer sheet all read
     * choices from here rather than from mExamData directly.
     */
    private val mAdapter: StudyTestAdapter by lazy { StudyTestAdapter(this) }

    /**
     * Without an isMock extra the screen stays in mock mode. This flag picks the title bar layout,
     * the exam type sent to getExamData, and whether a countdown runs.
     */
    @JvmField
    var mIsMock = true

    @JvmField
    var mIndex = 0

    /**
     * Sent to getExamData as-is; it stays empty unless the intent supplies examId.
     */
    @JvmField
    var mExamId = ""

    private var mQuestionCount = ""
    /**
     * Paper id from the loaded testPaper; per-question saves on Next are skipped while it is
     * empty.
     */
    private var mTestPaperId = ""
    /**
     * Id of the loaded exam record rather than the paper; final submissions and the answer sheet
     * use this one.
     */
    private var mTestPaperExamId = ""
    /**
     * Kept by onPageSelected; the Previous and Next handlers read it instead of
     * viewPager.currentItem.
     */
    private var mCurrentPosition = 0
    private var mTestPaperBean: ExamDetailBean.TestPaperBean? = null
    /**
     * Questions of all groups in group order, one page each.
     */
    private var mExamData: MutableList<ExamDetailBean.QuestionsBeanX> = mutableListOf()
    /**
     * One-slot holder for the running timer so onDestroy can cancel it.
     */
    private var timerList: Array<CountDownTimer?>? = null
    /**
     * Remaining milliseconds as a decimal string, updated each tick. It stays empty in mock mode
     * or before the first tick.
     */
    var mCountdown = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewPager.adapter = mAdapter
        // With swiping off, pages change only through the buttons, onNewIntent or the resume jump
        // after loading.
        mDatabind.viewPager.isUserInputEnabled = false
        if (mIsMock) {
            mDatabind.titleBar.setRightOnClickListener(object :
                TitleBar.rightOnClickListener {
                override fun rightOnClick() {
                    RouteUtil.startAnalogRecord(this@StudyTestActivity)
                }
            })
        } else {
            mDatabind.titleBar.titleTextView?.visibility = View.GONE
            mDatabind.titleBar.leftImageView?.visibility = View.GONE
            // Starts empty; the countdown's onTick later fills it with an HH:MM:SS string.
            mDatabind.titleBar.setRightActionText("")
            mDatabind.titleBar.setRightActionTextSize(TypedValue.COMPLEX_UNIT_SP, 22)
            mDatabind.titleBar.setRightActionTextColor(Color.parseColor("#FF2A1D"))
            mDatabind.titleBar.setRightActionTextBold(true)
        }
        mDatabind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPosition = position
                mDatabind.tvPre.visibility = if (position == 0) View.GONE else View.VISIBLE
                val pageCount = mDatabind.viewPager.adapter?.itemCount ?: 0
                // With 10 pages, position 9 makes pageCount equal position + 1, so Next turns into
                // the submit label.
                if (pageCount == position + 1) {
                    mDatabind.tvNext.text = "交卷"
                } else {
                    mDatabind.tvNext.text = "下一题"
                }
            }
        })
        initData()
    }

    private fun initData() {
        // Mock exams request type "2" and formal ones "1", each with mExamId.
        mViewModel.getExamData(
            if (mIsMock) {
                "2"
            } else {
                "1"
            }, mExamId
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.examDataState.observeInActivity(
            this
        ) { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let {
                    mTestPaperExamId = it.id ?: ""
                    if (mIsMock) {
                        mDatabind.titleBar.setTitle(it.name ?: "")
                    } else {
                        mDatabind.titleBar.setLeftActionText(it.name ?: "")
                    }
                    it.testPaper?.let { testPaper ->
                        mTestPaperBean = testPaper
                        // Only formal exams run a countdown; the paper's countdown value is in
                        // seconds.
                        if (!mIsMock) {
                            countDown(testPaper.countdown)
                        }
                        mTestPaperId = testPaper.id ?: ""
                        mAdapter.setIsMock(mIsMock)
                        mAdapter.setQuestionCount(testPaper.questionCount)
                        mQuestionCount = testPaper.questionCount ?: ""
                        if (!testPaper.questions.isNullOrEmpty()) {
                            testPaper.questions.forEach { item ->
                                if (item != null && !item.questions.isNullOrEmpty()) {
                                    // Groups with null or empty question lists add nothing, so
                                    // page indexes follow the flattened order of the remaining
                                    // groups.
                                    mExamData.addAll(item.questions)
                                }
                            }
                        }
                        mAdapter.setList(mExamData)
                        // Resumes at the saved question: the page whose id matches
                        // currentQuestionId becomes current. If ids repeat, the last match wins,
                        // and no match leaves page 0.
                        if (!testPaper.currentQuestionId.isNullOrEmpty()) {
                            mExamData.forEachIndexed { index, bean ->
                                if (testPaper.currentQuestionId == bean?.id) {
                                    mDatabind.viewPager.currentItem = index
                                }
                            }
                        }
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.commitDataState.observeInActivity(
            this
        ) { resultState ->
            if (resultState.isSuccess) {
                // A successful manual submission closes the page; a failure only shows a toast.
                finish()
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.timeoutCommitDataState.observeInActivity(
            this
        ) {
            // Shown for any timeout submit result, success or not; confirming the dialog finishes
            // the page.
            DialogUitl.showTipDialog(
                this,
                "考试时间已结束,系统已自动交卷哦~",
                "我知道了",
                true,
                object : DialogUitl.OkAndCancelOnclickCallback {
                    override fun onOkClick() {
                        finish()
                    }

                    override fun onCancelClick() {
                    }
                })
        }
    }

    override fun onViewClicked() {
        setOnclick(mDatabind.tvCommit, mDatabind.tvAnswer, mDatabind.tvPre, mDatabind.tvNext) {
            when (it.id) {
                R.id.tv_commit -> {
                    commitTestPaperTip()
                }

                R.id.tv_answer -> {
                    goAnswerSheet()
                }

                R.id.tv_pre -> {
                    // Ignored on the first page.
                    if (mCurrentPosition > 0) {
                        mDatabind.viewPager.currentItem = mCurrentPosition - 1
                    }
                }

                R.id.tv_next -> {
                    // Before the last page this saves the current answer and advances; on the last
                    // page the button submits instead.
                    if (mCurrentPosition < (mDatabind.viewPager.adapter?.itemCount ?: 0) - 1) {
                        val currentQuestion = mAdapter.data[mCurrentPosition]
                        var questionId = ""
                        var answerId = ""
                        currentQuestion?.let {
                            questionId = it.id ?: ""
                            it.choices.forEach { data ->
                                if (data?.isSelected == true) {
                                    // Selected ids are joined with commas: ids 7 and 9 give
                                    // ",7,9", and the prefix strip below turns that into "7,9".
                                    answerId += "," + data.id
                                }
                            }
                            if (answerId.startsWith(",")) {
                                answerId = answerId.substring(1)
                            }
                        }
                        // An unanswered question is not saved, but the page still advances.
                        if (questionId.isNotEmpty() && answerId.isNotEmpty() && mTestPaperId.isNotEmpty()) {
                            val jObject = JSONObject()
                            try {
                                jObject.put(questionId, answerId)
                                // The body is a one-entry JSON object such as {"q1":"7,9"}.
                                mViewModel.answer(mTestPaperId, jObject.toString())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        mDatabind.viewPager.currentItem = mCurrentPosition + 1
                    } else {
                        commitTestPaperTip()
                    }
                }
                else -> {}
            }
        }
    }

    private fun goAnswerSheet() {
        // Nothing happens until a paper has loaded. Selections are copied from the adapter's list
        // into the grouped paper by matching question id, and a question is marked isSelected when
        // any of its choices is chosen.
        mTestPaperBean?.let {
            it.questions.forEach { group ->
                group?.questions?.forEach { questionsBeanX ->
                    if (questionsBeanX != null) {
                        mAdapter.data.forEach { questionsBeanXSelected ->
                            if (questionsBeanXSelected != null && questionsBeanX.id == questionsBeanXSelected.id) {
                                questionsBeanX.choices = questionsBeanXSelected.choices
                                run loop@{
                                    questionsBeanXSelected.choices.forEach { choicesBean ->
                                        if (choicesBean?.isSelected == true) {
                                            questionsBeanX.isSelected = true
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The remaining milliseconds, or an empty string, travel with the serialized paper.
            it.countdown = mCountdown
            RouteUtil.startAnswer(
                this,
                mIsMock,
                JSON.toJSONString(mTestPaperBean),
                mTestPaperExamId
            )
        }
    }

    /**
     * Picks the confirmation text. The first question whose choices are all unselected shows the
     * unfinished-questions dialog and returns. Questions with a null or empty choice list count as
     * answered. Only when every question has a selection is the plain confirmation shown.
     */
    private fun commitTestPaperTip() {
        mAdapter.data.forEach {
            kotlin.run loop@{
                it?.choices?.forEachIndexed { index, choicesBean ->
                    if (choicesBean?.isSelected == true) {
                        // Leaves only this question's run block, so checking moves on to the next
                        // question.
                        return@loop
                    } else if (index == (it.choices.size - 1)) {
                        DialogUitl.showSimpleDialog(
                            this,
                            "检测到您还有未完成的题目,确定要交卷吗?", "确认"
                        ) { _, _ ->
                            commitTestPaper(false)
                        }
                        // Returns from commitTestPaperTip so the plain dialog below is not shown
                        // as well.
                        return
                    }
                }
            }
        }
        DialogUitl.showSimpleDialog(
            this,
            "确定要交卷吗?", "确认"
        ) { _, _ ->
            commitTestPaper(false)
        }
    }

    /**
     * Builds one JSON object that maps question id to comma-joined choice ids, leaving unanswered
     * questions out. When isCountdown is true, the submission went through
     * commitTestPaperOnTimeout, so its result shows the time-out dialog instead of closing the page
     * directly.
     */
    fun commitTestPaper(isCountdown: Boolean) {
        val jObject = JSONObject()
        mAdapter.data.forEach {
            var answerId = ""
            it?.let { item ->
                item.choices.forEach { choicesBean ->
                    if (choicesBean?.isSelected == true) {
                        answerId += "," + choicesBean.id
                    }
                }
                if (answerId.startsWith(",")) {
                    answerId = answerId.substring(1)
                }
                // Questions with no selection are left out, so an all-blank paper submits {}.
                if (item.id.isNotEmpty() && answerId.isNotEmpty()) {
                    try {
                        jObject.put(item.id, answerId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (isCountdown) {
            mViewModel.commitTestPaperOnTimeout(mTestPaperExamId, jObject.toString())
        } else {
            mViewModel.commitTestPaper(mTestPaperExamId, jObject.toString())
        }
    }

    /**
     * parentPosition indexes the adapter's questions and childPosition that question's choices;
     * the choice changed is the one read from the list, not the bean argument.
     */
    override fun onAnswerClickListener(bean: ExamDetailBean.ChoicesBean, parentPosition: Int, childPosition: Int) {
        val questionsBean = mAdapter.data[parentPosition]
        questionsBean?.choices?.let {
            val choicesBean = it[childPosition]
            choicesBean?.let { choice ->
                if (!choice.questionType.isNullOrEmpty()) {
                    when (choice.questionType) {
                        "1", "3" -> {//单选题或判断题
                            it.forEach {
                                it?.isSelected = false
                            }
                            choice.isSelected = true
                        }
                        "2" -> {//多选题
                            // Multiple choice toggles only the clicked choice and leaves the
                            // others as they are.
                            choice.isSelected = !choice.isSelected
                        }
                    }
                    mAdapter.notifyItemChanged(parentPosition)
                }
            }
        }
    }

    /**
     * Starts a timer that ticks once a second from a countdown in seconds, so "90" runs for 90,000
     * ms. A value whose parsed result is not above zero starts nothing.
     */
    private fun countDown(countdown: String? = "") {
        if (!countdown.isNullOrEmpty() && NumberUtils.string2Long(countdown) > 0) {
            try {
                var millisUntilFinished: Long = NumberUtils.string2Long(countdown)
                //转换为毫秒
                millisUntilFinished *= 1000L
                if (millisUntilFinished > 0) {
                    timerList = arrayOfNulls(1)
                    timerList?.set(
                        0, object : CountDownTimer(
                            millisUntilFinished,
                            1 * 1000.toLong()
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                mCountdown = millisUntilFinished.toString()
                                mDatabind.titleBar.setRightActionText(timeInterval(millisUntilFinished))
                            }

                            override fun onFinish() {
                                // When time runs out, submission goes through the timeout path,
                                // whose result shows the dialog set up in createObserver.
                                commitTestPaper(true)
                                cancel()
                            }
                        })
                    timerList?.get(0)?.start()
                } else {
                    timerList?.get(0)?.cancel()
                    timerList?.set(0, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS: 3,725,000 ms is 3725 s, which gives 01:02:05.
     * Hours wrap at 24, so 25 hours shows as 01.
     */
    fun timeInterval(data: Long): String {
        val totalSeconds = Math.floor(data.div(1000).toDouble())
        val minute = Math.floor((totalSeconds / 60) % 60)
        val hour = Math.floor((totalSeconds / 3600) % 24)
        val sec = Math.floor(totalSeconds % 60)
        return "${
            if (hour.toInt().toString().length == 1) {
                "0${hour.toInt()}"
            } else {
                hour.toInt()
            }
        }:${
            if (minute.toInt().toString().length == 1) {
                "0${minute.toInt()}"
            } else {
                minute.toInt()
            }
        }:${
            if (sec.toInt().toString().length == 1) {
                "0${sec.toInt()}"
            } else {
                sec.toInt()
            }
        }"
    }

    /**
     * When a new intent arrives, this moves to the page given by an index extra; an index outside
     * the page range is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (intent.hasExtra("index")) {
                intent.getIntExtra("index", 0).let { position ->
                    if (position >= 0 && position < (mDatabind.viewPager.adapter?.itemCount ?: 0)) {
                        mDatabind.viewPager.currentItem = position
                    }
                }
            }
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Code 1020 closes the page; other codes are ignored.
            1020 -> {
                finish()
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * The timer is cancelled before teardown so onFinish cannot submit after the page is gone.
     */
    override fun onDestroy() {
        timerList?.get(0)?.cancel()
        timerList?.set(0, null)
        super.onDestroy()
    }
}
