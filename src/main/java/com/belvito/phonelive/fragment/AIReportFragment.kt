/*
 * Shows one AI record's detail: an image, several texts, two marker dots each centred on one of a
 * row of reference views, and two helper-filled containers that hide when their data is empty. The
 * detail can arrive through setPageData before or after the view binding exists. An early call
 * parks the bean in mBean, and initView replays it. Taps on the image open a full-screen viewer, a
 * tap on the second tip opens the stored URL in a web page, and event code 1027 scrolls the page
 * back to the top.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.FragmentAiReportBinding
import com.belvito.phonelive.helper.AIReportHelper

class AIReportFragment : BaseFragment<BaseViewModel, FragmentAiReportBinding>() {


    @JvmField
    var mRecordId: String = ""

    /**
     * Filled from the "ai_user_id" argument in the same way as mRecordId.
     */
    @JvmField
    var mAIUserId: String = ""

    companion object {
        fun newInstance(): AIReportFragment {
            return AIReportFragment()
        }
    }

    /**
     * Image URL for the full-screen viewer; while it is empty, taps on the image do nothing.
     */
    private var mImgStr = ""
    /**
     * Set from explain_url; while it is empty, taps on tvTip2 do nothing.
     */
    private var mTipUrl = ""

    /** A detail handed on before the page's views are made (an answer faster than the pager's first layout). */
    private var mBean: AIRecordDetailBean? = null

    /**
     * Replays any bean that setPageData parked before the binding existed; with nothing parked
     * this passes null, and setPageData then changes nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setPageData(mBean)
    }

    /**
     * Without a binding the bean is only stored, and a later early call overwrites it, so the last
     * one wins. With a binding, a null bean leaves every view as it was.
     */
    fun setPageData(bean: AIRecordDetailBean?) {
        if (mDatabind == null) {
            mBean = bean
            return
        }
        bean?.let {
            mImgStr = it.image ?: ""
            ImageUtil.display(
                mActivity, bean.image ?: "",
                mDatabind?.imgPreview, false
            )
            mDatabind?.tvConstitution?.text = "您的体质：${bean.tizji_name ?: ""}"
            mDatabind?.tvConstitutionDesc?.text = bean.changjianbiaoxian ?: ""

            // The cast throws if viewPoint is null or does not sit in a ConstraintLayout. Pinning
            // all four sides to one reference view centres the dot on it. For example, shese "红"
            // centres viewPoint on view3. Any unlisted value, null included, leaves the dot's
            // visibility and constraints unchanged.
            var lp = mDatabind?.viewPoint?.layoutParams as ConstraintLayout.LayoutParams
            when (bean.shese) {
                "淡红" -> {
                    mDatabind?.viewPoint?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view2
                    lp.endToEnd = R.id.view2
                    lp.topToTop = R.id.view2
                    lp.bottomToBottom = R.id.view2
                }

                "红" -> {
                    mDatabind?.viewPoint?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view3
                    lp.endToEnd = R.id.view3
                    lp.topToTop = R.id.view3
                    lp.bottomToBottom = R.id.view3
                }

                "绛" -> {
                    mDatabind?.viewPoint?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view4
                    lp.endToEnd = R.id.view4
                    lp.topToTop = R.id.view4
                    lp.bottomToBottom = R.id.view4
                }

                "淡白" -> {
                    mDatabind?.viewPoint?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view1
                    lp.endToEnd = R.id.view1
                    lp.topToTop = R.id.view1
                    lp.bottomToBottom = R.id.view1
                }

                "紫" -> {
                    mDatabind?.viewPoint?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view5
                    lp.endToEnd = R.id.view5
                    lp.topToTop = R.id.view5
                    lp.bottomToBottom = R.id.view5
                }
            }
            // Assigning the params back makes the view lay out again with the new constraints.
            mDatabind?.viewPoint?.layoutParams = lp
            mDatabind?.tvTongueColorDesc?.text = bean.shese_note ?: ""

            // The title, container and divider line are shown or hidden together, depending on
            // whether shexing has content.
            if (bean.shexing.isNullOrEmpty()) {
                mDatabind?.layoutTongueShapeContainer?.visibility = View.GONE
                mDatabind?.tvTongueShapeTitle?.visibility = View.GONE
                mDatabind?.viewLine3?.visibility = View.GONE
            } else {
                mDatabind?.layoutTongueShapeContainer?.visibility = View.VISIBLE
                mDatabind?.tvTongueShapeTitle?.visibility = View.VISIBLE
                mDatabind?.viewLine3?.visibility = View.VISIBLE
            }
            AIReportHelper.reFreshData(
                bean.shexing,
                mDatabind?.layoutTongueShapeContainer
            )

            // Same technique for the second dot, using the three taise values and view1_1 to
            // view3_1.
            lp = mDatabind?.viewPoint1?.layoutParams as ConstraintLayout.LayoutParams
            when (bean.taise) {
                "浅白" -> {
                    mDatabind?.viewPoint1?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view1_1
                    lp.endToEnd = R.id.view1_1
                    lp.topToTop = R.id.view1_1
                    lp.bottomToBottom = R.id.view1_1
                }

                "黄色" -> {
                    mDatabind?.viewPoint1?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view2_1
                    lp.endToEnd = R.id.view2_1
                    lp.topToTop = R.id.view2_1
                    lp.bottomToBottom = R.id.view2_1
                }

                "灰黑" -> {
                    mDatabind?.viewPoint1?.visibility = View.VISIBLE
                    lp.startToStart = R.id.view3_1
                    lp.endToEnd = R.id.view3_1
                    lp.topToTop = R.id.view3_1
                    lp.bottomToBottom = R.id.view3_1
                }
            }
            mDatabind?.viewPoint1?.layoutParams = lp
            mDatabind?.tvMossColorDesc?.text = bean.taise_note ?: ""

            // Same show-or-hide rule as for shexing, applied here to taizhi and its title,
            // container and divider.
            if (bean.taizhi.isNullOrEmpty()) {
                mDatabind?.layoutMossContainer?.visibility = View.GONE
                mDatabind?.tvMossTitle?.visibility = View.GONE
                mDatabind?.viewLine4?.visibility = View.GONE
            } else {
                mDatabind?.layoutMossContainer?.visibility = View.VISIBLE
                mDatabind?.tvMossTitle?.visibility = View.VISIBLE
                mDatabind?.viewLine4?.visibility = View.VISIBLE
            }
            AIReportHelper.reFreshData(bean.taizhi, mDatabind?.layoutMossContainer)

            // 解读
            mDatabind?.tvTip?.text = bean.desc ?: ""
            mDatabind?.tvTip2?.text = bean.explain ?: ""
            mTipUrl = bean.explain_url ?: ""
        }

    }

    /**
     * Empty because the data is pushed in through setPageData rather than loaded here.
     */
    override fun lazyLoadData() {
    }

    override fun onViewClicked() {
        // One handler serves all three views and chooses the action by view id.
        setOnclickNoRepeat(
            mDatabind?.tvWatchImg,
            mDatabind?.imgLayer, mDatabind?.tvTip2
        ) {
            when (it.id) {
                R.id.tv_watch_img,
                R.id.img_layer -> {
                    if (mImgStr.isEmpty()) return@setOnclickNoRepeat
                    val intent = Intent(
                        mActivity,
                        FullScreenDisplayActivity::class.java
                    )
                    val bundle = Bundle()
                    // The list always holds just mImgStr, so position 0 opens that image.
                    val list = arrayListOf(mImgStr)
                    if (!list.isEmpty()) {
                        bundle.putStringArrayList("image_urls", list)
                        bundle.putInt("position", 0)
                        intent.putExtras(bundle)
                        // A fresh IntArray is all zeros, so locationX and locationY are both sent
                        // as 0.
                        val location = IntArray(2)
                        intent.putExtra("locationX", location[0])
                        intent.putExtra("locationY", location[1])
                        startActivity(intent)
                    }
                }

                R.id.tv_tip2 -> {
                    if (mTipUrl.isEmpty()) return@setOnclickNoRepeat
                    WebViewActivity.forward(mActivity, mTipUrl)
                }
            }
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Only event code 1027 is handled; it scrolls the report back to the top, and every other
        // code is ignored.
        if (eventCode == 1027) {
            mDatabind?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
