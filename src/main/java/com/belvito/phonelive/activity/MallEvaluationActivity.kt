/*
 * Walks the user through a questionnaire, one topic per screen. A topic is single choice "1",
 * multiple choice "2" or short answer "3", and the next button is enabled only once an answer
 * exists. Each answer is stored in the shared Global.instance().mallEvaluateMap, keyed by topic
 * id. Moving forward sends the current answer to the view model, whose detailDataState1 result
 * opens a new instance of this screen for the next topic, so earlier screens stay on the stack. On
 * the last topic, saveEvaluateData runs before commitEvaluateData, because the commit builds its
 * payload only from entries marked valid.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.MallEvaluateBean
import com.belvito.common.bean.MallEvaluateParmaBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MallEvaluateItemAdapter
import com.belvito.phonelive.databinding.ActivityMallEvaluationBinding
import com.belvito.phonelive.viewmodel.MallEvaluationViewModel

class MallEvaluationActivity : BaseActivity<MallEvaluationViewModel, ActivityMallEvaluationBinding>() {

    /**
     * Topic shown on this screen. It is injected by routing for every topic after the first and is
     * null on the first screen, where detailDataState fills it.
     */
    @Autowired(name = "nextTopicBean")
    @JvmField
    var mNextTopicBean: MallEvaluateBean? = null

    private val mAdapter by lazy { MallEvaluateItemAdapter() }
    /**
     * Copy of the displayed topic's is_end; it decides whether the next button submits or
     * advances.
     */
    private var mEndOfEvaluate = false

    @Autowired(name = "zoneId")
    @JvmField
    var mZoneId: String = ""

    @Autowired(name = "evaluateTitle")
    @JvmField
    var mEvaluateTitle: String = ""

    /**
     * Upper bound on selections for multiple-choice topics; setEvaluateData replaces it with the
     * topic's num, falling back to "10" when num is null.
     */
    private var mMaxSelectionNum: Int = 10

    override fun initView(savedInstanceState: Bundle?) {
        // Only the first screen has no injected topic, so the questionnaire starts with an empty
        // map instead of answers kept from an earlier run.
        if (mNextTopicBean == null) {
            Global.instance().mallEvaluateMap = null // 重置异常数据，清空历史数据
        }
        setStatusBar(true)
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.rvEvaluateOptions.init(LinearLayoutManager(this), mAdapter)
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            saveEvaluateData(false)
            finish()
        }
        // A tap toggles selection according to the option's type, copied from its topic in
        // setEvaluateData, and then recomputes whether any option is selected to enable the next
        // button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.apply {
                if (type.isNullOrEmpty()) return@apply
                when (type) {
                    "1" -> {
                        // Every option is cleared first, so toggling the tapped one always leaves
                        // it selected and it is the only selected option; a single-choice tap
                        // never deselects.
                        val data: MutableList<MallEvaluateBean.ChoicesBean>? = mAdapter.data
                        data?.forEach {
                            it?.isSelected = false
                        }
                        this.isSelected = !this.isSelected
                        mAdapter.notifyDataSetChanged()
                        // An option flagged jump_to_end ends the questionnaire at once: the topic
                        // is stored as valid and the whole map is committed.
                        if (jump_to_end) {
                            saveEvaluateData(true)
                            commitEvaluateData()
                        } else {
                            if (mNextTopicBean == null) {
                                getNextOptionData()
                            }
                            if (mNextTopicBean != null && mNextTopicBean!!.is_end) {
                                saveEvaluateData(true)
                                commitEvaluateData()
                            } else {
                                getNextOptionData()
                            }
                        }
                    }

                    "2" -> {
                        var countSelect = 0
                        val data: MutableList<MallEvaluateBean.ChoicesBean>? = mAdapter.data
                        data?.forEach {
                            if (it != null && it.isSelected) {
                                countSelect++
                            }
                        }
                        // Adding a selection is refused once mMaxSelectionNum options are
                        // selected, while removing one is always allowed. Example: with num "3"
                        // and three options selected, tapping a fourth shows the toast and returns
                        // before any toggle.
                        if (!isSelected && countSelect >= mMaxSelectionNum) {
                            showToast("超过最大选择数量")
                            return@setOnItemClickListener
                        }
                        this.isSelected = !this.isSelected
                        // Only the tapped row changes here, unlike single choice, where every row
                        // may have been cleared and the whole list is redrawn.
                        mAdapter.notifyItemChanged(position)
                    }
                }
                when (type) {
                    "1" -> {
                        mDatabind.tvNext.isEnabled = false
                        mAdapter.data?.forEach {
                            if (it != null && it.isSelected) {
                                mDatabind.tvNext.isEnabled = true
                            }
                        }
                    }

                    "2" -> {
                        mDatabind.tvNext.isEnabled = false
                        mAdapter.data?.forEach {
                            if (it != null && it.isSelected) {
                                mDatabind.tvNext.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
        onBack()
        initData()
    }

    /**
     * Resets the progress display, then either renders the injected topic and shows the previous
     * button, or hides that button on the first screen and requests the first topic for mZoneId.
     */
    private fun initData() {
        mDatabind.titleBar.setTitle(mEvaluateTitle)
        mDatabind.pbEvaluation.progress = 0
        mDatabind.tvProgress.text = "0%"
        if (mNextTopicBean != null) {
            setEvaluateData(mNextTopicBean!!)
            mDatabind.tvPre.visibility = View.VISIBLE
        } else {
            mDatabind.tvPre.visibility = View.GONE
            mViewModel.getMallEvaluationDetail(mZoneId)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // saveEvaluateData acts on the old mNextTopicBean, so it must run before the assignment;
        // on the first screen that value is null and nothing is stored.
        mViewModel.detailDataState.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let {
                    saveEvaluateData(true)
                    mNextTopicBean = it
                    setEvaluateData(it)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // If the map already holds a topic whose id matches the returned one, that stored copy,
        // with its stored options and selections, is passed to the new screen instead of the fresh
        // data. An empty zhuanqu_id opens nothing.
        mViewModel.detailDataState1.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let {
                    if (!it.zhuanqu_id.isNullOrEmpty()) {
                        val evaluateMap = Global.instance().mallEvaluateMap
                        var nextTopic = resultState.data
                        evaluateMap.forEach { (key, value) ->
                            if (it.id == key) {
                                nextTopic = value
                            }
                        }
                        RouteUtil.startMallEvaluate(mEvaluateTitle, nextTopic, it.zhuanqu_id)
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // On success the map is cleared and the result screen opened; event 1024 is also handled
        // by this class by finishing.
        mViewModel.commitDataState.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                EventBusUtil.postEvent(4006)
                Global.instance().mallEvaluateMap = null // 清空缓存在内存中的数据
                RouteUtil.startMallEvaluateResult(mZoneId)
                EventBusUtil.postEvent(1024) //关闭问题列表界面
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setEvaluateData(it: MallEvaluateBean) {
        mDatabind.pbEvaluation.progress = NumberUtils.string2Int(it.progress ?: "")
        mDatabind.tvProgress.text = (it.progress ?: "") + "%"
        mMaxSelectionNum = NumberUtils.string2Int(it.num ?: "10")
        mDatabind.tvEvaluateTitle.text = it.title ?: ""
        mDatabind.tvEvaluateDesc.text = it.descc ?: ""
        if ("1" == it.type || "2" == it.type) {
            if (it.option == null || it.option!!.isEmpty()) {
                mAdapter.setList(null)
            } else {
                // Each option takes its topic's type so the click handler knows which selection
                // rule applies.
                it.option!!.forEach { choiceBean ->
                    choiceBean?.type = it.type
                }
                mAdapter.setList(it.option)
            }
        } else if ("3" == it.type) {
            val data = ArrayList<MallEvaluateBean.ChoicesBean>()
            val choiceBean = MallEvaluateBean.ChoicesBean()
            choiceBean.type = "3"
            data.add(choiceBean)
            it.option = data
            mAdapter.setList(it.option)
        }

        mEndOfEvaluate = it.is_end
        mDatabind.tvNext.text = if (it.is_end) {
            "提交"
        } else {
            "下一题"
        }

        // Choice topics need at least one selected option; a short-answer topic needs non-empty
        // text in its single entry.
        when (it.type) {
            "1" -> {
                mDatabind.tvNext.isEnabled = false
                if (it.option != null && it.option!!.any { choicesBean -> choicesBean != null && choicesBean.isSelected }) {
                    mDatabind.tvNext.isEnabled = true
                }
            }

            "2" -> {
                mDatabind.tvNext.isEnabled = false
                if (it.option != null && it.option!!.any { choicesBean -> choicesBean != null && choicesBean.isSelected }) {
                    mDatabind.tvNext.isEnabled = true
                }
            }

            "3" -> {
                if (it.option != null && it.option!!.isNotEmpty()) {
                    mDatabind.tvNext.isEnabled = !it.option!![0]?.shortAnswer.isNullOrEmpty()
                }
            }
        }

        mDatabind.imgAdditional.visibility =
            if (!it.image.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!it.image.isNullOrEmpty()) {
            Glide.with(this)
                .asBitmap()
                .load(it.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val layoutParams: ViewGroup.LayoutParams =
                            mDatabind.imgAdditional.layoutParams
                        // The image is screen width minus 88dp wide and keeps the bitmap's aspect
                        // ratio in integer math. Example: 1080px screen and 88dp = 264px gives
                        // 816px, so a 400×200 bitmap is shown 816×408.
                        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(88f)
                        layoutParams.height = layoutParams.width * resource.height / resource.width
                        mDatabind.imgAdditional.layoutParams = layoutParams
                        // 当图片准备好后，显示它
                        ImageUtil.display(this@MallEvaluationActivity, it.image, mDatabind.imgAdditional, false)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 图片加载被取消或清除时调用，可以在这里处理一些清理工作
                    }
                })
        }
    }

    /**
     * Next submits on the last topic and otherwise advances; previous behaves like back, marking
     * this topic invalid before finishing.
     */
    override fun onViewClicked() {
        mDatabind.run {
            setOnclickNoRepeat(tvPre, tvNext) {
                when (it.id) {
                    R.id.tv_next -> {
                        if (mEndOfEvaluate) {
                            saveEvaluateData(true)
                            commitEvaluateData()
                        } else {
                            getNextOptionData()
                        }
                    }

                    R.id.tv_pre -> {
                        saveEvaluateData(false)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Stores the topic as valid, then returns silently if there is no topic, no options, no
     * zhuanqu_id or no id. It then builds the answer: the text for "3", shown a toast when empty,
     * or the selected option ids for "1" and "2", shown a toast when none. The answer is
     * serialized as JSON for getMallEvaluationDetail1, whose result arrives in detailDataState1.
     */
    private fun getNextOptionData() {
        saveEvaluateData(true)
        if (mNextTopicBean == null) {
            return
        }
        val data = mAdapter.data
        if (data.isEmpty()) {
            return
        }
        val zhuanquId = mNextTopicBean!!.zhuanqu_id
        if (zhuanquId.isNullOrEmpty()) {
            return
        }
        val curTopicId = mNextTopicBean!!.id
        if (curTopicId.isNullOrEmpty()) {
            return
        }
        val parma = MallEvaluateParmaBean()
        parma.topic_id = curTopicId
        val selectOptionIds: MutableList<String> = ArrayList()
        if ("3" == mNextTopicBean!!.type) {
            if (data[0]?.shortAnswer.isNullOrEmpty()) {
                showToast("请输入")
                return
            }
            parma.topic_content = data[0]?.shortAnswer ?: ""
        }
        if ("1" == mNextTopicBean!!.type || "2" == mNextTopicBean!!.type) {
            data.forEach {
                if (it != null && it.isSelected) {
                    selectOptionIds.add(it.id)
                }
            }
            if (selectOptionIds.isEmpty()) {
                showToast("请选择")
                return
            }
            parma.selected_option = selectOptionIds
        }
        mViewModel.getMallEvaluationDetail1(zhuanquId, curTopicId, JSON.toJSONString(parma), true)
    }

    /**
     * Builds one parameter per map entry marked valid, in the map's iteration order; topics left
     * with back were stored as invalid and are skipped. Any exception is printed and nothing is
     * sent.
     */
    private fun commitEvaluateData() {
        try {
            val mList: MutableList<MallEvaluateParmaBean> = mutableListOf()
            val evaluateMap = Global.instance().mallEvaluateMap
            evaluateMap.forEach { (key, value) ->
                if (value.isValid) {
                    val parma = MallEvaluateParmaBean()
                    parma.topic_id = value.id
                    val selectOptionIds: MutableList<String> = ArrayList()
                    if ("3" == value.type) {
                        // Reads the single entry that setEvaluateData creates for short-answer
                        // topics.
                        parma.topic_content = value.option[0]?.shortAnswer ?: ""
                    }
                    if ("1" == value.type || "2" == value.type) {
                        value.option.forEach {
                            if (it != null && it.isSelected) {
                                selectOptionIds.add(it.id)
                            }
                        }
                        parma.selected_option = selectOptionIds
                    }
                    mList.add(parma)
                }
                println("Key: $key, Value: $value")
            }
            // The whole list goes out as one JSON array with mZoneId, and the result is observed
            // in commitDataState.
            mViewModel.commitMallEvaluateResult(mZoneId, JSON.toJSONString(mList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBack() {
        // System back behaves like the title-bar back and the previous button.
        onBackPressedDispatcher.addCallback {
            saveEvaluateData(false)
            finish()
        }
    }

    /**
     * Topics without an id are never stored. The adapter's current list is attached to the topic,
     * so its answers travel with it, and the topic is put into the map under its id. A repeat id
     * overwrites the older entry, so each topic has one entry, and the map is created when absent.
     * pIsValid false keeps the answers but excludes the topic from the commit.
     */
    private fun saveEvaluateData(pIsValid: Boolean = true) {
        if (mNextTopicBean != null) {
            if (mNextTopicBean!!.id.isNullOrEmpty()) return
            mNextTopicBean!!.isValid = pIsValid
            mNextTopicBean!!.option = mAdapter.data
            val evaluateMap = Global.instance().mallEvaluateMap ?: LinkedHashMap()
            evaluateMap[mNextTopicBean!!.id] = mNextTopicBean!!
            Global.instance().mallEvaluateMap = evaluateMap
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1024 -> {
                finish()
            }

            // Lets a posted event set the next button's enabled state; without the bundle key the
            // button is left unchanged.
            1025 -> {
                if (bundle != null && bundle.containsKey("mall_evaluate_btn_status")) {
                    val isEnable = bundle.getBoolean("mall_evaluate_btn_status", true)
                    mDatabind.tvNext.isEnabled = isEnable
                }
            }
        }
    }

    /**
     * Recomputes the next button from the adapter's current data whenever the screen resumes, e.g.
     * on returning from the following topic's screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mNextTopicBean != null) {
                val data = mAdapter.data
                when (mNextTopicBean!!.type) {
                    "1" -> {
                        mDatabind.tvNext.isEnabled = data.any { it != null && it.isSelected }
                    }

                    "2" -> {
                        mDatabind.tvNext.isEnabled = data.any { it != null && it.isSelected }
                    }

                    "3" -> {
                        if (data.isNotEmpty()) {
                            mDatabind.tvNext.isEnabled = !data[0]?.shortAnswer.isNullOrEmpty()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true is what routes posted events to onEventMainThread.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
