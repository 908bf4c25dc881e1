/*
 * Shows a health-plan report built from an AIRecordDetailBean: nine constitution scores in a
 * one-row grid with the highest one flagged, then sections for conditioning, meridian care, foods
 * to eat, foods to avoid, paired-point conditioning and closing tips. Data comes only through
 * setPageData. If that call arrives before the binding exists, the bean is held in mBean and
 * replayed at the end of initView. Each section is hidden whenever its part of the bean is null or
 * empty, and the helper objects fill the dynamic containers. Event code 1027 from the event bus
 * scrolls the page back to the top.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIConstitutionBean
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.ext.init
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.adapter.AIConstitutionAdapter
import com.belvito.phonelive.adapter.AIGoodEatAdapter
import com.belvito.phonelive.databinding.FragmentAiPlantBinding
import com.belvito.phonelive.helper.AICareHelper
import com.belvito.phonelive.helper.AIMethodHelper
import com.belvito.phonelive.helper.AIReportHelper

/**
 * 养生方案
 * */
class AIPlantFragment: BaseFragment<BaseViewModel, FragmentAiPlantBinding> (){

    companion object {
        /**
         * Takes no arguments, because the report data is pushed in later through setPageData.
         */
        fun newInstance(): AIPlantFragment {
            return AIPlantFragment()
        }
    }

    private val mAdapter by lazy {
        // Holds the nine constitution entries that setPageData builds.
        AIConstitutionAdapter()
    }

    private val mGoodEatAdapter by lazy {
        // Both food lists use the same adapter type: true for the recommended foods here and false
        // for the caution list below. What the flag changes is decided inside AIGoodEatAdapter.
        AIGoodEatAdapter(true)
    }

    private val mCautionEatAdapter by lazy {
        AIGoodEatAdapter(false)
    }

    /**
     * Filled from explain_url at the end of setPageData; while it is empty, taps on tvTip2 do
     * nothing.
     */
    private var mTipUrl = ""

    /** A detail handed on before the page's views are made (an answer faster than the pager's first layout). */
    private var mBean: AIRecordDetailBean? = null

    /**
     * Left empty because nothing loads on its own; content arrives only through setPageData.
     */
    override fun lazyLoadData() {
    }

    override fun isStatusBarEnabled() = false

    /**
     * All three grids use layout managers that refuse to scroll, so they size to their content and
     * the whole page scrolls as one through scrollView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Nine columns for exactly nine constitution entries, so they always fit on one row.
        mDatabind?.rvConstitution?.init(object : GridLayoutManager(mActivity, 9, RecyclerView.VERTICAL, false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)

        // Three columns, so for example seven food images wrap into rows of 3, 3 and 1.
        mDatabind?.rvGoodEat?.init(object : GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mGoodEatAdapter)

        mDatabind?.rvCautionEat?.init(object : GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mCautionEatAdapter)


        mDatabind?.tvTip2?.setOnClickListener {
            // Taps less than 500 ms apart are dropped, so one quick double tap cannot open the web
            // page twice.
            if(DoubleClickHelper.isOnDoubleClick(500)){
                return@setOnClickListener
            }

            if(mTipUrl.isEmpty()){
                return@setOnClickListener
            }

            WebViewActivity.forward(mActivity, mTipUrl)
        }
        // Replays a bean that was stored before the views existed. When nothing was stored, mBean
        // is null and the call changes nothing.
        setPageData(mBean)
    }

    /**
     * 设置页面数据
     * */
    fun setPageData(bean: AIRecordDetailBean?){
        // Before the views exist the bean is only stored, and a later early call replaces an
        // earlier one, so only the latest bean is shown.
        if (mDatabind == null) {
            mBean = bean
            return
        }
        // A null bean leaves whatever is already on screen as it is, without clearing it.
        if(bean != null){
            mDatabind?.tvConstitution?.text = "您的体质：" + (bean.tizji_name ?: "")
            mDatabind?.tvConstitutionDesc?.text = (bean.changjianbiaoxian ?: "") + (bean.fabingqingxiang ?: "")

            val tizhi = bean.tizhi
            // Without tizhi the constitution grid keeps its previous list.
            if(tizhi != null){
                val list: MutableList<AIConstitutionBean> = ArrayList()

                val pinghe = AIConstitutionBean()
                pinghe.title = "平和"
                // Each score is multiplied by 100 and cut to an Int, so a fraction such as 0.35
                // becomes a progress of 35. A missing score counts as "0".
                pinghe.progress = NumberUtils.mul(tizhi.pinghe ?: "0", "100").toInt()
                val qixu = AIConstitutionBean()
                qixu.title = "气虚"
                qixu.progress = NumberUtils.mul(tizhi.qixu ?: "0", "100").toInt()
                val yangxu = AIConstitutionBean()
                yangxu.title = "阳虚"
                yangxu.progress = NumberUtils.mul(tizhi.yangxu ?: "0", "100").toInt()
                val yinxu = AIConstitutionBean()
                yinxu.title = "阴虚"
                yinxu.progress = NumberUtils.mul(tizhi.yinxu ?: "0", "100").toInt()
                val shire = AIConstitutionBean()
                shire.title = "湿热"
                shire.progress = NumberUtils.mul(tizhi.shire ?: "0", "100").toInt()
                val tanshi = AIConstitutionBean()
                tanshi.title = "痰湿"
                tanshi.progress = NumberUtils.mul(tizhi.tanshi ?: "0", "100").toInt()
                val xueyu = AIConstitutionBean()
                xueyu.title = "血瘀"
                xueyu.progress = NumberUtils.mul(tizhi.xueyu ?: "0", "100").toInt()
                val qiyu = AIConstitutionBean()
                qiyu.title = "气郁"
                qiyu.progress = NumberUtils.mul(tizhi.qiyu ?: "0", "100").toInt()
                val tebing = AIConstitutionBean()
                tebing.title = "特秉"
                tebing.progress = NumberUtils.mul(tizhi.tebing ?: "0", "100").toInt()


                // The insertion order is the order the nine cells appear in the grid.
                list.add(pinghe)
                list.add(qixu)
                list.add(yangxu)
                list.add(yinxu)
                list.add(shire)
                list.add(tanshi)
                list.add(xueyu)
                list.add(qiyu)
                list.add(tebing)

                //取出进度最大的那一个
                val maxObj = list.maxBy { it.progress }
                // The list always holds nine items, so maxBy cannot fail. On a tie the earliest
                // item wins: if pinghe and qixu both have 40, only pinghe gets isMax.
                maxObj.isMax = true

                // Replaces the whole grid contents rather than adding to them.
                mAdapter.setList(list)
            }

            // Only visibility depends on this check; AIReportHelper.reFreshData just below is
            // called even when tiaoli is null or empty.
            if(bean.tiaoli == null || bean.tiaoli.isEmpty()){
                mDatabind?.layoutConstitutionContainer?.visibility = View.GONE
                mDatabind?.viewLine1?.visibility = View.GONE
            } else {
                mDatabind?.layoutConstitutionContainer?.visibility = View.VISIBLE
                mDatabind?.viewLine1?.visibility = View.VISIBLE
            }
            //调理
            AIReportHelper.reFreshData(bean.tiaoli, mDatabind?.layoutConstitutionContainer)

            //经络保健
            val jingluobaojian = bean.jingluobaojian
            // Visibility works on two levels: a null block hides the whole section, while the
            // title text and the image area each hide on their own when their data is empty.
            if(jingluobaojian == null){//空
                mDatabind?.viewLine5?.visibility = View.GONE
                mDatabind?.tvCare?.visibility = View.GONE
                mDatabind?.layoutCareContainer?.visibility = View.GONE
            } else {
                mDatabind?.viewLine5?.visibility = View.VISIBLE

                if(jingluobaojian.title.isNullOrEmpty()){
                    mDatabind?.tvCare?.visibility = View.GONE
                } else {
                    mDatabind?.tvCare?.visibility = View.VISIBLE

                    val title = jingluobaojian.title ?: ""
                    val note = jingluobaojian.note ?: ""
                    // Builds text like a bold orange "title：" followed by the plain note. The
                    // server text goes into Html.fromHtml as it is, so any tags inside it are
                    // rendered.
                    val html = "<b><font color=#FF792C>" + title + "：</font></b>" + note
                    mDatabind?.tvCare?.text = Html.fromHtml(html)
                }

                if(jingluobaojian.xue_image_arr.isNullOrEmpty()){
                    mDatabind?.layoutCareContainer?.visibility = View.GONE
                } else {
                    mDatabind?.layoutCareContainer?.visibility = View.VISIBLE
                    // The helper runs only when there are images to show.
                    AICareHelper.reFreshData(mActivity, jingluobaojian.xue_image_arr, mDatabind?.layoutCareContainer)
                }
            }

            //宜食
            val shiliaoOk = bean.shiliao_ok
            // Follows the same null and empty rules as the meridian section, with a green title.
            if(shiliaoOk == null){//空
                mDatabind?.viewLine2?.visibility = View.GONE
                mDatabind?.tvGoodEat?.visibility = View.GONE
                mDatabind?.rvGoodEat?.visibility = View.GONE
            } else {
                mDatabind?.viewLine2?.visibility = View.VISIBLE

                if(shiliaoOk.title.isNullOrEmpty()){
                    mDatabind?.tvGoodEat?.visibility = View.GONE
                } else {
                    mDatabind?.tvGoodEat?.visibility = View.VISIBLE

                    val title = shiliaoOk.title ?: ""
                    val note = shiliaoOk.note ?: ""
                    val html = "<b><font color=#11CF7F>" + title + "：</font></b>" + note
                    mDatabind?.tvGoodEat?.text = Html.fromHtml(html)
                }

                // The list is set before the empty check, so a null or empty image list clears the
                // items from a previous bean as well as hiding the grid.
                mGoodEatAdapter.setList(shiliaoOk.shiliao_image)
                if(shiliaoOk.shiliao_image.isNullOrEmpty()){
                    mDatabind?.rvGoodEat?.visibility = View.GONE
                } else {
                    mDatabind?.rvGoodEat?.visibility = View.VISIBLE
                }
            }

            //忌食
            val shiliaoNo = bean.shiliao_no
            // Same layout as the foods-to-eat section, with a red title.
            if(shiliaoNo == null){//空
                mDatabind?.viewLine3?.visibility = View.GONE
                mDatabind?.tvCautionEat?.visibility = View.GONE
                mDatabind?.rvCautionEat?.visibility = View.GONE
            } else {
                mDatabind?.viewLine3?.visibility = View.VISIBLE

                if(shiliaoNo.title.isNullOrEmpty()){
                    mDatabind?.tvCautionEat?.visibility = View.GONE
                } else {
                    mDatabind?.tvCautionEat?.visibility = View.VISIBLE

                    val title = shiliaoNo.title ?: ""
                    val note = shiliaoNo.note ?: ""
                    val html = "<b><font color=#FF4B4B>" + title + "：</font></b>" + note
                    mDatabind?.tvCautionEat?.text = Html.fromHtml(html)
                }

                // Set before the check for the same reason: stale items from a previous bean are
                // cleared.
                mCautionEatAdapter.setList(shiliaoNo.shiliao_image)
                if(shiliaoNo.shiliao_image.isNullOrEmpty()){
                    mDatabind?.rvCautionEat?.visibility = View.GONE
                } else {
                    mDatabind?.rvCautionEat?.visibility = View.VISIBLE
                }
            }

            //配穴调理
            if(bean.zhengxing == null || bean.zhengxing.isEmpty()){//空
                // With no zhengxing entries the line, title and container are hidden, and
                // AIMethodHelper is not called.
                mDatabind?.viewLine4?.visibility = View.GONE
                mDatabind?.tvMethodTitle?.visibility = View.GONE
                mDatabind?.layoutMethodContainer?.visibility = View.GONE
            } else {
                mDatabind?.viewLine4?.visibility = View.VISIBLE
                mDatabind?.tvMethodTitle?.visibility = View.VISIBLE
                mDatabind?.layoutMethodContainer?.visibility = View.VISIBLE
                //配穴调理
                AIMethodHelper.reFreshData(bean.zhengxing, mDatabind?.layoutMethodContainer)
            }

            // Missing values become empty text. mTipUrl is updated together with tvTip2, so the
            // click handler always opens the link for the bean now shown.
            mDatabind?.tvTip?.text = bean?.desc ?: ""
            mDatabind?.tvTip2?.text = bean?.explain ?: ""
            mTipUrl = bean?.explain_url ?: ""
        }
    }

    /**
     * Registers for the event bus; without it onEventMainThread receives nothing.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when(eventCode){
            // Any other event code is ignored.
            1027 -> {//回到顶部
                mDatabind?.scrollView?.smoothScrollTo(0,0)
            }
        }
    }

}
