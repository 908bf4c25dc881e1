/*
 * Shows an exam answer sheet built from a test paper passed in as JSON, and lets the user jump
 * back to a question or hand in the paper. initView parses mData into a TestPaperBean and fills
 * the sectioned adapter. For non-mock exams it also starts a countdown whose expiry submits
 * automatically. Submitting walks every section's questions, joins the ids of the selected choices
 * per question and sends the result to ExamViewModel. The two observers in createObserver then
 * post event 1020 and close the screen. initView reads mData and mIsMock, so both need their
 * injected values by then.
 */
package com.belvito.study.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclick
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.study.R
import com.belvito.study.adapter.AnswerSheetAdapter
import com.belvito.study.adapter.AnswerSheetItemAdapter
import com.belvito.study.bean.ExamDetailBean
import com.belvito.study.databinding.ActivityAnswerSheetBinding
import com.belvito.study.viewmodel.ExamViewModel
import org.json.JSONException
import org.json.JSONObject

class AnswerSheetActivity : BaseActivity<BaseViewModel, ActivityAnswerSheetBinding>(),
    AnswerSheetItemAdapter.onAnswerItemClickListener {

    /**
     * Each adapter row is a section that holds its own questions list; every walk below flattens
     * these lists in section order.
     */
    private val mAdapter by lazy { AnswerSheetAdapter(this) }
    private val mExamViewModel: ExamViewModel by viewModels()
    /**
     * Defaults to true, so without this extra no countdown is started.
     */
    @JvmField
    @Autowired(name = "isMock")
    var mIsMock: Boolean = true
    @JvmField
    @Autowired(name = "data")
    var mData: String = ""
    @JvmField
    @Autowired(name = "testPaperExamId")
    var mTestPaperExamId: String = ""

    /**
     * One-slot array holding the exam timer, kept so onDestroy can cancel it.
     */
    private var timerList: Array<CountDownTimer?>? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvAnswer.init(LinearLayoutManager(this), mAdapter)

        // An empty mData leaves the list empty and starts no timer.
        if (mData.isNotEmpty()){
            JSON.parseObject(mData,ExamDetailBean.TestPaperBean::class.java)?.let {
                if (!mIsMock){
                    // countdown is a string of seconds; mock exams skip the timer entirely.
                    countDown(it.countdown)
                }
                mAdapter.setList(it.questions)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // onCancelClick does nothing, so only the OK button posts the event and closes the screen.
        mExamViewModel.timeoutCommitDataState.observeInActivity(this) {
            DialogUitl.showTipDialog(this, "考试时间已结束,系统已自动交卷哦~", "我知道了", true,
                object : DialogUitl.OkAndCancelOnclickCallback {
                    override fun onOkClick() {
                        EventBusUtil.postEvent(1020)
                        finish()
                    }

                    override fun onCancelClick() {

                    }
                })
        }
        mExamViewModel.commitDataState.observeInActivity(this) {
            EventBusUtil.postEvent(1020)
            finish()
        }
    }
    override fun onViewClicked() {
        setOnclick(mDatabind.tvHandPaper, mDatabind.tvAnswer) {
            when (it.id) {
                R.id.tv_hand_paper -> {
                    commitTestPaperTip()
                }
                R.id.tv_answer -> {
                    finish()
                }
            }
        }
    }

    override fun onAnswerClickListener(
        bean: ExamDetailBean.QuestionsBeanX,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Flattening gives each question one index across all sections. For example, with sections
        // of 3 and 2 questions, the second question of the second section gets index 4, which is
        // passed to startTest.
        val questions = mutableListOf<ExamDetailBean.QuestionsBeanX?>()
        mAdapter.data.map {
            it?.let { it1 -> questions.addAll(it1.questions) }
        }
        questions.forEachIndexed { index, item ->
            if (item != null && item.id == bean.id) {
                RouteUtil.startTest(this, mIsMock, index, "")

            }
        }
    }

    /**
     * 提交试卷提示
     */
    private fun commitTestPaperTip() {
        // The first unanswered question shows the warning dialog. The return leaves
        // commitTestPaperTip from inside the inline map lambdas, so the plain confirmation below
        // is not shown as well.
        mAdapter.data.map {
            it?.let { bean ->
                bean.questions.map {
                    if (it != null && !it.isSelected) {
                        DialogUitl.showSimpleDialog(this, "检测到您还有未完成的题目,确定要交卷吗?", "确认") { _, _ ->
                            commitTestPaper(false)
                        }
                        return
                    }
                }
            }
        }
        DialogUitl.showSimpleDialog(this, "确定要交卷吗?", "确认") { _, _ ->
            commitTestPaper(false)
        }
    }


    /**
     * 提交试卷
     */
    fun commitTestPaper(isCountdown: Boolean) {
        // Maps question id to a comma-joined string of selected choice ids.
        val obj = JSONObject()
        val questions = mutableListOf<ExamDetailBean.QuestionsBeanX?>()
        mAdapter.data.map {
            it?.let { it1 -> questions.addAll(it1.questions) }
        }
        questions.map {
            if (it != null) {
                // Choices a and c selected build ",a,c", and the leading comma is then stripped to
                // give "a,c".
                var answerId: String = "";
                for (item in it.choices) {
                    if (item != null && item.isSelected) {
                        answerId = "${answerId},${item.id}"
                    }
                }
                if (answerId.startsWith(",")) {
                    answerId = answerId.substring(1)
                }

                // Questions with an empty id or no selected choice are left out of the submitted
                // object.
                if (it.id.isNotEmpty()) {
                    if (answerId.isNotEmpty()) {
                        try {
                            obj.put(it.id, answerId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // The countdown path goes through commitTestPaperOnTimeout. Its observer shows the "time is
        // up, auto-submitted" dialog before closing. A manual submit closes as soon as
        // commitDataState reports.
        if (isCountdown) {
            mExamViewModel.commitTestPaperOnTimeout(mTestPaperExamId, obj.toString())
        } else {
            mExamViewModel.commitTestPaper(mTestPaperExamId, obj.toString())
        }
    }
    private fun countDown(countdown:String?="") {
        // A countdown that is empty or not above zero is treated as already expired and submits at
        // once through the timeout path.
        if (countdown.isNullOrEmpty() || NumberUtils.string2Long(countdown)<=0) {
            commitTestPaper(true)
            return
        }

        try {
            // Seconds become milliseconds, so "90" gives a 90000 ms timer ticking every 1000 ms;
            // onTick does nothing.
            var time = NumberUtils.string2Long(countdown)
            // 秒转换为毫秒
            time *= 1000
            if (time > 0) {
                timerList = arrayOfNulls(1)
                timerList!![0] = object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Expiry submits with isCountdown true, so the timeout dialog is shown
                        // before the screen closes.
                        commitTestPaper(true)
                        this.cancel() //倒计时完成后关闭

                    }
                }
                //开始倒计时
                if (timerList != null && timerList!![0] != null) {
                    timerList!![0]!!.start()
                }
            } else {
                if (timerList != null && timerList!![0] != null) {
                    timerList!![0]!!.cancel()
                    timerList!![0] = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps onFinish from submitting after the screen is gone.
        timerList?.get(0)?.cancel()
        timerList = null
        super.onDestroy()
    }

    /**
     * 将毫秒换成几小时几分几秒
     */
    private fun timeInterval(ms: Long): String? {
        // Formats ms as zero-padded hh:mm:ss. For example, 3725000 ms gives 3725 s, so the hour is
        // 1, the minute is 62 % 60 = 2 and the second is 5, which yields "01:02:05". Hours wrap at
        // 24, so 25 hours shows as "01".
        var part = 0.toDouble()
        val totalSeconds = Math.floor((ms / 1000).toDouble()) //单位秒
        var hour = totalSeconds / 3600
        hour = Math.floor(hour % 24)
        var minute = totalSeconds / 60
        minute = Math.floor(minute % 60)
        val second = Math.floor(totalSeconds % 60)
        part = hour

        val sb = StringBuilder()
        sb.append(if (part.toInt().toString().length == 1) "0" + part.toInt() else part.toInt().toString())
            .append(':')

        part = minute
        sb.append(if (part.toInt().toString().length == 1) "0" + part.toInt() else part.toInt().toString())
            .append(':')

        part = second
        sb.append(if (part.toInt().toString().length == 1) "0" + part.toInt() else part.toInt().toString())
        return sb.toString()
    }
}
