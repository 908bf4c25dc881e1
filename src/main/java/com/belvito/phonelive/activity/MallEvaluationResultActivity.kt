/*
 * Shows a user's evaluation result above a two-column grid of recommended packages. The zone id
 * from the launching intent goes to the view model, and the observed result fills a header view
 * that scrolls as the grid's first item. initView builds the adapters and inflates the header
 * before it requests data, so every header field exists by the time setResultData runs. The
 * recommended package id and evaluation name are kept in fields so the click handler can open the
 * package detail page or start the evaluation again. The page also closes itself when a particular
 * event code arrives.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.ext.coverHorizontalData
import com.belvito.common.ext.coverVerticalListData
import com.belvito.common.ext.init
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.help.PackTagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.setDrawableText
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MallEvaluateResultContentAdapter
import com.belvito.phonelive.adapter.MallEvaluateTagAdapter
import com.belvito.phonelive.databinding.ActivityMallEvaluationResultBinding
import com.belvito.phonelive.databinding.HeaderEvaluateResultBinding
import com.belvito.phonelive.viewmodel.MallEvaluationResultViewModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import unnamed.corner
import unnamed.gradient
import unnamed.setShape

/**
 * 商城测评结果
 */
@Route(path = RouteUtil.Andy_MallEvaluationResult)
class MallEvaluationResultActivity :
    BaseActivity<MallEvaluationResultViewModel, ActivityMallEvaluationResultBinding>() {

    @JvmField
    var mZoneId = ""

    private val mGoodsAdapter by lazy { UniversalGoodsAdapter2(this) }
    private val mResultContentAdapter by lazy { MallEvaluateResultContentAdapter() }
    private val mTagAdapter by lazy { MallEvaluateTagAdapter() }
    /**
     * Null until initView inflates the header, which is why every later access uses safe calls.
     */
    private var mHeaderBinding: HeaderEvaluateResultBinding? = null

    /**
     * Stays empty until a result with a user_package arrives, and keeps its last value if a later
     * result has none.
     */
    private var mRecommendPackageId = ""
    private var mEvaluationId = ""
    /**
     * Passed back when the user restarts the evaluation.
     */
    private var mEvaluationName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A two-span vertical staggered grid, so package cards of different heights pack into two
        // columns.
        mDatabind.rvRecommendPackage.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mGoodsAdapter)
        // The grid is passed as the parent only for layout params; attachToRoot is false because
        // the adapter inserts the view as a header.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.header_evaluate_result,
            mDatabind.rvRecommendPackage,
            false)
        mGoodsAdapter.headerWithEmptyEnable = true
        // Clearing the clip bounds lets header children draw to the full extent of the root view.
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let {
            mGoodsAdapter.addHeaderView(it)
        }
        mHeaderBinding?.rvResult?.let {
            // Vertical scrolling is turned off so the remark list lays out fully inside the header
            // and only the outer grid scrolls.
            it.init(object : LinearLayoutManager(this, VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mResultContentAdapter)
        }
        // Row direction with start alignment lays the tags out left to right, and
        // FlexboxLayoutManager wraps extra tags onto new rows.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mHeaderBinding?.rvTag?.layoutManager = layoutManager
        mHeaderBinding?.rvTag?.adapter = mTagAdapter
        // Called last so the adapters and header are in place before any result can arrive.
        initData()


    }

    private fun initData() {
        mViewModel.getMallEvaluationResult(mZoneId)
    }

    private fun startMallPackageDetail(goodsId: String = "") {
        RouteUtil.jumpPackageDetailPage(goodsId)
    }

    override fun createObserver() {
        super.createObserver()
        // On success with null data nothing changes; on failure only a toast with the error
        // message is shown.
        mViewModel.resultDataState.observeInActivity(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    setResultData(data)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * Fills the header's user and remark section first, then the recommended package card, then
     * the related-package list.
     */
    private fun setResultData(result: MallEvaluateResultPackageBean) {
        mEvaluationId = result.zhuanqu_id ?: ""
        mEvaluationName = result.zhuanqu_title ?: ""
        mHeaderBinding?.tvNickname?.text = result.user_nicename ?: ""
        mHeaderBinding?.tvNickname1?.text = result.user_nicename ?: ""
        mHeaderBinding?.tvEvaluateTime?.text = result.add_time ?: ""
        mHeaderBinding?.tvPlanName?.text = result.name ?: ""
        // A null or empty remark list picks the shorter title, and the same list is then shown in
        // the remark adapter.
        mHeaderBinding?.tvResultTitle?.text =
            if (result.topic_remark.isNullOrEmpty()) "的测评" else "的测评建议"
        mResultContentAdapter.setList(result.topic_remark)
        mTagAdapter.setList(result.label)


        // The card is made invisible rather than gone, so the header keeps its height when there
        // is no package.
        if (result.user_package == null) {
            mHeaderBinding?.clPackageLayout?.isInvisible = true
        } else {
            mRecommendPackageId = result.user_package.id ?: ""
            // If the conversion yields null, the card stays visible but none of its fields are
            // refreshed.
            coverHorizontalData(result.user_package)?.let {
                ImageUtil.display(this, it.image ?: "", mHeaderBinding?.imgPackage, false)
                mHeaderBinding?.tvPackageName?.let { textView ->
                    setDrawableText(this,
                        it.label_row,
                        textView,
                        it.name ?: "")
                }

                // A positive vip value picks the member-price branch. For example, vip "1" and
                // discounts_price "9.9" show 9.9 in the highlight colour, show the original price
                // if price is set, and hide the sales count. With vip "0", the plain price shows,
                // and the discount description replaces the sales count only when it is non-empty.
                if (NumberUtils.string2Int(it.vip ?: "") > 0) {
                    val loveDiscount = NumberUtils.string2Float(it.discounts_price ?: "") > 0
                    mHeaderBinding?.tvPrice1?.text = renderBalanceText(
                        if (loveDiscount) it.discounts_price
                            ?: "" else it.price ?: "", 12f)
                    mHeaderBinding?.tvPrice1?.setTextColor(if (loveDiscount) Color.parseColor("#FF2A1D") else Color.parseColor(
                        "#232221"))
                    mHeaderBinding?.tvUnit1?.setTextColor(if (loveDiscount) Color.parseColor("#FF2A1D") else Color.parseColor(
                        "#232221"))
                    // The struck original price only makes sense when a discounted price replaced
                    // it.
                    mHeaderBinding?.tvOriginalPrice?.isVisible =
                        loveDiscount && !it.price.isNullOrEmpty()
                    mHeaderBinding?.tvLoveReduce?.isGone = true
                    mHeaderBinding?.imgInd?.isGone = true
                    mHeaderBinding?.tvSaleNum?.isVisible =
                        !loveDiscount && !it.sale_format.isNullOrEmpty()
                    mHeaderBinding?.tvLovePriceTag?.isVisible = loveDiscount
                } else {
                    mHeaderBinding?.tvPrice1?.text = renderBalanceText(it.price ?: "", 12f)
                    mHeaderBinding?.tvPrice1?.setTextColor(Color.parseColor("#232221"))
                    mHeaderBinding?.tvUnit1?.setTextColor(Color.parseColor("#232221"))
                    mHeaderBinding?.tvOriginalPrice?.isGone = true
                    mHeaderBinding?.tvLoveReduce?.isVisible = !it.discounts_desc.isNullOrEmpty()
                    mHeaderBinding?.imgInd?.isVisible = !it.discounts_desc.isNullOrEmpty()
                    mHeaderBinding?.tvLovePriceTag?.isGone = true
                    mHeaderBinding?.tvSaleNum?.isVisible = it.discounts_desc.isNullOrEmpty()
                }
                // These texts are set in both branches; the visibility chosen above decides which
                // ones the user sees.
                mHeaderBinding?.tvOriginalPrice?.text = "¥${it.price ?: ""}"
                mHeaderBinding?.tvSaleNum?.text = it.sale_format ?: ""
                mHeaderBinding?.tvLoveReduce?.text = it.discounts_desc ?: ""
                mHeaderBinding?.tvDesc?.isGone = it.event_arr?.title.isNullOrEmpty()
                mHeaderBinding?.tvDesc?.text = it.event_arr?.title ?: ""
                // A null, empty or malformed color falls back to the default orange.
                mHeaderBinding?.tvDesc?.setTextColor(runCatching {
                    Color.parseColor(it.event_arr?.color ?: "#FC5B01")
                }.getOrDefault(Color.parseColor("#FC5B01")))
                // layoutActive keeps its space when hidden, while layoutTag collapses completely.
                mHeaderBinding?.layoutActive?.isInvisible = it.event_label.isNullOrEmpty()
                mHeaderBinding?.layoutTag?.isGone = it.event_label.isNullOrEmpty()
                // Any exception from the tag refresh or the shape build is swallowed, so a failure
                // in PackTagHelper also skips the background gradient.
                try {
                    PackTagHelper.reFreshData(it.event_label, mHeaderBinding?.layoutActiveContainer)
                    it.event_arr?.apply {
                        mHeaderBinding?.tvDesc?.setShape(
                            corner(2) + gradient(GradientDrawable.Orientation.LEFT_RIGHT,
                                if (background_color.isNullOrEmpty()) "#00000000" else background_color.replace("#",
                                    "#33",
                                    true),
                                if (background_color.isNullOrEmpty()) "#00000000" else background_color.replace("#",
                                    "#33",
                                    true),
                                "#00000000")
                        )
                    }


                } catch (e: Exception) {
                }
            }
        }
        // The related-suggestion heading and its underline follow whether any packages came back.
        if (result.packages.isNullOrEmpty()) {
            mHeaderBinding?.tvRelatedSuggestion?.isGone = true
            mHeaderBinding?.viewUnderline?.isGone = true
        } else {
            mHeaderBinding?.tvRelatedSuggestion?.isVisible = true
            mHeaderBinding?.viewUnderline?.isVisible = true
        }
        // The grid's list is replaced on every result, so stale packages never remain.
        mGoodsAdapter.setList(result.packages.coverVerticalListData())
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mHeaderBinding?.tvAgain,
            mHeaderBinding?.tvCheckDetail,
            mHeaderBinding?.layoutTag,
            mHeaderBinding?.clPackageLayout) {
            // Clicks are dispatched by view id, so the ids here must match the header layout.
            when (it.id) {
                // Navigation is skipped until a package id has been stored.
                R.id.tv_check_detail -> if (mRecommendPackageId.isNotEmpty()) startMallPackageDetail(
                    mRecommendPackageId)

                //重新测评
                R.id.tv_again -> RouteUtil.startMallEvaluate(mEvaluationName, null, mZoneId)

                // The card body and its tag row both open the same detail page.
                R.id.cl_package_layout,
                R.id.layout_tag,
                -> RouteUtil.jumpPackageDetailPage(mRecommendPackageId)
            }
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        super.onEventMainThread(eventCode, bundle)
        //关闭结果页
        if (eventCode == 4006) {
            finish()
        }
    }

    /**
     * Returning true opts this page into the event bus that delivers codes to onEventMainThread.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
