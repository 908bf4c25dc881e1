/*
 * Shows one AI record in detail: a header with the user's avatar, name, age, code and time, above
 * two swipeable pages for a report and a plan. initView builds the pager and both fragments, wires
 * the tab headers and the collapsing app bar, then asks the view model for the detail by mRecordId
 * and mAIUserId, which the generated injector fills from intent extras. createObserver fills the
 * header from the answer and hands the same detail object to both fragments. The exit dialog and
 * event-bus code 3000 both close the screen; the dialog also posts 3000 so other bus listeners get
 * the same signal.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclick
import com.belvito.common.listener.AppBarStateChangeListener
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityAiRecordDetailBinding
import com.belvito.phonelive.fragment.AIPlantFragment
import com.belvito.phonelive.fragment.AIReportFragment
import com.belvito.phonelive.viewmodel.AIRecordModel

class AIRecordDetailActivity : BaseActivity<AIRecordModel, ActivityAiRecordDetailBinding>() {

    @JvmField
    var mRecordId: String = ""
    /**
     * Filled the same way from the "ai_user_id" extra.
     */
    @JvmField
    var mAIUserId: String = ""

    /**
     * These references are kept so createObserver can push the loaded detail into each page;
     * mFragments holds the same instances in page order, with the report at 0 and the plan at 1.
     */
    private var mAIReportFragment: AIReportFragment? = null
    private var mAIPlantFragment: AIPlantFragment? = null
    private val mFragments = ArrayList<Fragment>()

    override fun isStatusBarWhite(): Boolean = true

    override fun isNeedUseEvenBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // Confirming posts event code 3000 and closes this screen, so any other screen
                // that finishes on 3000 closes too.
                DialogUitl.showSimpleDialog(this@AIRecordDetailActivity, "确认退出？", "确认") { dialog, text ->
                    EventBusUtil.postEvent(3000)
                    finish()
                }
            }
        })
        // The jump-to-top image shows only when the app bar is fully collapsed; the expanded and
        // in-between states hide it.
        mDatabind.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    mDatabind.imgTop.visibility = View.GONE
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    mDatabind.imgTop.visibility = View.VISIBLE
                } else {
                    //中间状态
                    mDatabind.imgTop.visibility = View.GONE
                }
            }
        })
        // The pager is bound to mFragments while the list is still empty; the adapter only sees
        // the two fragments after the notifyDataSetChanged call below.
        mDatabind.viewPage.init(this, mFragments, false)
        mAIReportFragment = AIReportFragment.newInstance()
        mAIReportFragment?.let { mFragments.add(it) }
        mAIPlantFragment = AIPlantFragment.newInstance()
        mAIPlantFragment?.let { mFragments.add(it) }
        // A limit of 1 keeps the other of the two pages alive, so both fragments are made at the
        // pager's first layout; a detail that comes before it waits in them (setPageData).
        mDatabind.viewPage.offscreenPageLimit = 1
        mDatabind.viewPage.adapter?.notifyDataSetChanged()
        // Swiping keeps the tab header in step with the page: position 0 styles the report tab,
        // and any other position styles the plan tab.
        mDatabind.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabStyle(position == 0)
            }
        })
        // The pager starts at page 0, so the report tab is styled as selected before any swipe.
        setTabStyle(true)
        // The request is sent last, after both fragment references are set, so the observer can
        // hand the detail to each of them.
        initData()
    }

    override fun onViewClicked() {
        // Tab taps restyle the header at once and move the pager; the top image scrolls the screen
        // back up.
        setOnclick(mDatabind.layoutReport, mDatabind.layoutPlan, mDatabind.imgTop) {
            when (it.id) {
                R.id.img_top -> {
                    scrollToTop()
                }
                R.id.layout_report -> {
                    setTabStyle(true)
                    mDatabind.viewPage.currentItem = 0
                }
                R.id.layout_plan -> {
                    setTabStyle(false)
                    mDatabind.viewPage.currentItem = 1
                }
            }
        }
    }

    /**
     * Expands the app bar with animation and posts event code 1027 so that bus listeners can react
     * to the scroll to the top.
     */
    private fun scrollToTop() {
        mDatabind.appBar.setExpanded(true, true)
        EventBusUtil.postEvent(1027)
    }

    /**
     * The loading indicator stays up until the observer receives an answer, and is dismissed there
     * on both success and failure.
     */
    private fun initData() {
        showLoading()
        mViewModel.getAIRecordDetail(mRecordId, mAIUserId)
    }

    /**
     * The two tabs mirror each other: the selected one gets the white top shape and a visible
     * underline view, while the other gets the tinted shape and an INVISIBLE underline that still
     * keeps its layout space.
     */
    private fun setTabStyle(isReport: Boolean) {
        mDatabind.tvReport.isSelected = isReport
        mDatabind.tvPlan.isSelected = !isReport
        if (isReport) {
            mDatabind.layoutReport.setBackgroundResource(R.drawable.shape_ffd4bc_lt_12)
            mDatabind.tvReport.setBackgroundResource(R.drawable.shape_white_top_12dp)
            mDatabind.viewReport.visibility = View.VISIBLE
            mDatabind.layoutPlan.setBackgroundResource(R.drawable.shape_white_rt_12)
            mDatabind.tvPlan.setBackgroundResource(R.drawable.shape_ffd4bc_rt_12_lb_8dp)
            mDatabind.viewPlan.visibility = View.INVISIBLE
        } else {
            mDatabind.layoutReport.setBackgroundResource(R.drawable.shape_white_lt_12)
            mDatabind.tvReport.setBackgroundResource(R.drawable.shape_ffd4bc_lt_12_rb_8dp)
            mDatabind.viewReport.visibility = View.INVISIBLE
            mDatabind.layoutPlan.setBackgroundResource(R.drawable.shape_ffd4bc_rt_12)
            mDatabind.tvPlan.setBackgroundResource(R.drawable.shape_white_top_12dp)
            mDatabind.viewPlan.visibility = View.VISIBLE
        }
    }

    override fun createObserver() {
        // Loading is dismissed however the request ended; a success with null data leaves the
        // header and pages untouched.
        mViewModel.detailDataState.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { detailData ->
                    ImageUtil.display(this, detailData.avatar ?: "", mDatabind.avatar, false)
                    mDatabind.tvNickname.text = detailData.name ?: ""
                    mDatabind.tvSex.text = detailData.age ?: ""
                    mDatabind.tvCode.text = "秀员号：${detailData.xycode ?: ""}"
                    // Sex "1" gets the male icon and "2" the female icon; any other value sets no
                    // drawable.
                    if (detailData.sex == "1") TextViewUtil.setDrawableStart(this, mDatabind.tvSex, R.mipmap.ic_sex_male_white)
                    if (detailData.sex == "2") TextViewUtil.setDrawableStart(this, mDatabind.tvSex, R.mipmap.ic_sex_female_white)
                    // The code line is hidden when the code is null or empty, so its label prefix
                    // never shows on its own.
                    mDatabind.tvCode.visibility = if (detailData.xycode.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDatabind.tvTime.text = detailData.add_time ?: ""
                    // Both pages receive the same detail object.
                    mAIReportFragment?.setPageData(detailData)
                    mAIPlantFragment?.setPageData(detailData)
                }
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    /**
     * Code 3000 closes this screen, whether it was posted by this screen's own exit dialog or by
     * another sender.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        if (eventCode == 3000) {
            finish()
        }
    }
}
