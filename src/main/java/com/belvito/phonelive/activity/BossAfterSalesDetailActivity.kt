/*
 * Shows the seller's view of one after-sales request and lets the seller act on it. A load through
 * the view model feeds the observer in createObserver, which caches the key fields and then
 * rebuilds the status header, goods list, return and courier sections, bottom buttons, negotiation
 * records and the stage strip. onClick reads those cached fields to pick a dialog or request; each
 * dialog confirm, and each successful request, fetches the detail again so the screen is redrawn
 * from server data. initData loads nothing while afterSalesOrderId is empty, so it must be
 * assigned before initView runs. Certificate files are uploaded first, and their remote names are
 * then sent with the negotiation text.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.activity.QCodeCaptureActivity1
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AfterSalesCertificateBean
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.bean.BossAfterSalesStatus
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.dialog.ChooseLogisticsCompanyDialog
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AfterSalesDetailGoodsAdapter
import com.belvito.phonelive.adapter.AfterSalesRecordAdapter
import com.belvito.phonelive.adapter.ApplyAfterSalesCertificateAdapter
import com.belvito.phonelive.adapter.BossAfterSalesStatusAdapter
import com.belvito.phonelive.databinding.ActivityBossApplyAfterSalesDetailBinding
import com.belvito.phonelive.dialog.BossAgreeRefundDialog
import com.belvito.phonelive.dialog.BossNotReceivedGoodsDialog
import com.belvito.phonelive.dialog.BossRefuseDialog
import com.belvito.phonelive.dialog.BossSendAddressDialog
import com.belvito.phonelive.dialog.BossSignDialog
import com.belvito.phonelive.viewmodel.ApplyAfterSalesViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.regex.Pattern

/**
 *描述：商家售后详情
 */
class BossAfterSalesDetailActivity : BaseActivity<ApplyAfterSalesViewModel, ActivityBossApplyAfterSalesDetailBinding>(),
    View.OnClickListener {

    /**
     * Goods rows of the request, shown by applyAfterSalesInfo.
     */
    private val mAdapter by lazy { AfterSalesDetailGoodsAdapter() }
    private val mRecordAdapter by lazy { AfterSalesRecordAdapter() }
    private var centerLayoutManager: CenterLayoutManager? = null
    private val mCertificateAdapter by lazy { ApplyAfterSalesCertificateAdapter() }
    private val bossAfterSalesStatusAdapter by lazy { BossAfterSalesStatusAdapter() }
    /**
     * Mirrors the certificate adapter's list, rebuilt after every delete and picker result, so the
     * three-item limit in onClick counts what is on screen.
     */
    private val mCertificateData = mutableListOf<LocalMedia>()
    /**
     * Copy of the loaded goods, replaced on every load and handed to the sign dialog.
     */
    private val mShopItemList = mutableListOf<AfterSalesGoodsBean>()

    /**
     * Holds at most one countdown, made in setTopData; clearTimer cancels it and drops the array.
     */
    private var timerList: Array<CountDownTimer?>? = null

    /**
     * Key for every request on this screen; a load replaces it only when the returned id is
     * non-empty.
     */
    var afterSalesOrderId: String = ""
    /**
     * Current stage from the last load; onClick uses it to choose the dialog for each bottom
     * button.
     */
    private var mProcessStage: Int = 0
    private var mServiceType: String = ""
    private var mAllowedReturnMethod: String = ""
    private var mStatus: String = ""
    private var mStoreId: String = ""
    private var mShopId: String = ""
    /**
     * "1" or "2", matching the two radio buttons; forced by setExpressInformation when only one
     * return method is allowed.
     */
    private var mReturnMethod: String = "1"
    /**
     * Courier code, set by the courier picker or by a successful scan lookup.
     */
    private var mExpressCode: String = ""
    private var mOrderId: String = ""
    private var mTrackingNumber: String = ""
    private var mStoreLatitude: String = ""
    private var mStoreLongitude: String = ""
    private var mStoreCity: String = ""
    private var mStoreName: String = ""
    private var mStoreAddress: String = ""
    private var mApplicantIMId: String = ""
    private var mApplicantNickname: String = ""
    /**
     * Passed through unchanged to the send-address dialog.
     */
    private var mReviewerType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Vertical scrolling is turned off for this list, so its rows do not scroll on their own
        // inside the page.
        val manager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rv.layoutManager = manager
        mDatabind.rv.adapter = mAdapter
        val recordManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvRecord.layoutManager = recordManager
        mDatabind.rvRecord.adapter = mRecordAdapter
        // Kept in a field so the detail observer can smooth-scroll the stage strip to the current
        // stage.
        centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.recyclerView.layoutManager = centerLayoutManager
        mDatabind.recyclerView.adapter = bossAfterSalesStatusAdapter

        mDatabind.rvCertificate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvCertificate.adapter = mCertificateAdapter
        mCertificateAdapter.run {
            // Tapping a thumbnail opens the preview at that position in the adapter's list.
            setOnItemClickListener { _, _, position ->
                previewCertificate(position)
            }
            addChildClickViewIds(R.id.img_delete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.img_delete) {
                    // After the row is removed, the backing list is rebuilt from the adapter so
                    // the count check in onClick sees the new size.
                    mCertificateAdapter.removeAt(position)
                    mCertificateData.clear()
                    mCertificateData.addAll(mCertificateAdapter.data)
                }
            }
        }

        mDatabind.etQuestionDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length against 100, e.g. 37 characters give "37/100"; a null
                // text counts as 0.
                mDatabind.tvNum.text = "${s?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mDatabind.tvConfirm.setOnClickListener(this)
        mDatabind.tvContactCustomer.setOnClickListener(this)
        mDatabind.tvBottomLeftBtn.setOnClickListener(this)
        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.tvOrderNumberCopy.setOnClickListener(this)
        mDatabind.tvLogisticsCompany1.setOnClickListener(this)
        mDatabind.imgScan.setOnClickListener(this)
        mDatabind.tvCheckMap.setOnClickListener(this)
        mDatabind.tvCheckMap1.setOnClickListener(this)
        mDatabind.tvCheckLogistics.setOnClickListener(this)
        mDatabind.tvCopyShipmentNumber.setOnClickListener(this)
        mDatabind.tvSend.setOnClickListener(this)
        mDatabind.imgChooseUpload.setOnClickListener(this)
        mDatabind.tvRefundNumberCopy.setOnClickListener(this)
        // Both radio buttons are set by hand and mReturnMethod follows the checked one: online
        // gives "1", store gives "2".
        mDatabind.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_return_online -> {
                    mDatabind.rbReturnOnline.isChecked = true
                    mDatabind.rbReturnStore.isChecked = false
                    mReturnMethod = "1"
                }

                R.id.rb_return_store -> {
                    mDatabind.rbReturnOnline.isChecked = false
                    mDatabind.rbReturnStore.isChecked = true
                    mReturnMethod = "2"
                }
            }
        }

        // The loading view stays up until the first detail result reaches the observer, which
        // hides it on success and on failure.
        mDatabind.loadingLayout.showLoading()
        initData()

        // Pull-to-refresh runs the same load; the observer ends the refresh on both outcomes.
        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    private fun initData() {
        if (afterSalesOrderId.isNotEmpty()) {
            // Only this call passes false as the second argument; the reloads after actions use
            // the default.
            mViewModel.getAfterSalesDetail(afterSalesOrderId, false)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every successful load rebuilds all sections and hides the loading view. A failure shows
        // a toast, hides the loading view and ends the refresh.
        mViewModel.detailDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                val bean = state.data
                bean?.run {
                    // A missing or empty id from the server leaves the current id in place, so
                    // later requests still have a key.
                    if (id.isNullOrEmpty().not()) {
                        afterSalesOrderId = bean.id ?: ""
                    }
                    mOrderId = bean.userOrderId ?: ""
                    mStoreLatitude = bean.storeLatitude ?: ""
                    mStoreLongitude = bean.storeLongitude ?: ""
                    mStoreName = bean.storeName ?: ""
                    mReviewerType = bean.reviewerType
                    // Address parts are joined with no separator and nulls become empty, e.g. a
                    // null district just drops out; the result goes to the map screen.
                    bean.storeAddress?.run {
                        mStoreAddress = "${provinceName ?: ""}${cityName ?: ""}${districtName ?: ""}${street ?: ""}${detail ?: ""}"
                    }
                    mApplicantIMId = bean.applicantIMId ?: ""
                    mApplicantNickname = bean.applicantNickName ?: ""
                    mProcessStage = bean.processStage
                    mServiceType = bean.serviceType
                    mAllowedReturnMethod = bean.allowedReturnMethod
                    mStoreId = bean.storeId
                    mShopId = bean.shopId
                    mStatus = bean.status
                    mShopItemList.clear()
                    mShopItemList.addAll(bean.items)

                    // Cancels any earlier countdown before setTopData may start a new one, so a
                    // refresh never leaves two timers writing the status text.
                    clearTimer()
                    setTopData(bean)
                    applyAfterSalesInfo(bean)
                    setExpressInformation(bean)
                    setBottomBtnData(bean)
                    mRecordAdapter.setList(bean.conferRecords)

                    // canConfer decides whether the seller can add negotiation text and evidence.
                    if (bean.canConfer) {
                        mDatabind.layoutAdditionalInformation.visibility = View.VISIBLE
                        mDatabind.tvSend.visibility = View.VISIBLE
                    } else {
                        mDatabind.layoutAdditionalInformation.visibility = View.GONE
                        mDatabind.tvSend.visibility = View.GONE
                    }

                    mDatabind.loadingLayout.visibility = View.GONE
                    mDatabind.refreshLayout.finishRefresh()

                    // Refund-only strip has four entries for stages 1, 2, 5 and 6; stages 3 and 4
                    // (buyer return, seller receipt) are left out, so a stage number is not its
                    // list index.
                    if ("1" == mServiceType) { //仅退款流程
                        val list = mutableListOf<BossAfterSalesStatus>()
                        list.add(BossAfterSalesStatus(1, bean.processStage, "提交申请", 1))
                        list.add(BossAfterSalesStatus(2, bean.processStage, "卖家审核", 2))
                        list.add(BossAfterSalesStatus(5, bean.processStage, "平台退款", 3))
                        list.add(BossAfterSalesStatus(6, bean.processStage, "退款成功", 4))
                        bossAfterSalesStatusAdapter.setList(list)

                        // Stage 5 is the third entry, index 2, so the strip scrolls there after
                        // 500 ms.
                        if (bean.processStage == 5) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 2)
                            }, 500)
                        }

                        // Stage 6 is the fourth entry, index 3.
                        if (bean.processStage == 6) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 3)
                            }, 500)
                        }

                        // Redraws all entries after the list is set; the scrolls above run later
                        // from their delayed posts.
                        bossAfterSalesStatusAdapter.notifyDataSetChanged()
                    } else { //退货退款流程
                        // Return-and-refund strip lists all six stages in order, so stage n sits
                        // at index n - 1; stage 1 is already at the start and gets no scroll.
                        val list = mutableListOf<BossAfterSalesStatus>()
                        list.add(BossAfterSalesStatus(1, bean.processStage, "提交申请", 1))
                        list.add(BossAfterSalesStatus(2, bean.processStage, "卖家审核", 2))
                        list.add(BossAfterSalesStatus(3, bean.processStage, "买家退货", 3))
                        list.add(BossAfterSalesStatus(4, bean.processStage, "卖家收货", 4))
                        list.add(BossAfterSalesStatus(5, bean.processStage, "平台退款", 5))
                        list.add(BossAfterSalesStatus(6, bean.processStage, "退款成功", 6))
                        bossAfterSalesStatusAdapter.setList(list)

                        // Stage 2 scrolls to index 1 after 500 ms; stages 3 and 4 below follow the
                        // same rule.
                        if (bean.processStage == 2) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 1)
                            }, 500)
                        }

                        if (bean.processStage == 3) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 2)
                            }, 500)
                        }

                        if (bean.processStage == 4) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 3)
                            }, 500)
                        }

                        // Stages 5 and 6 scroll after 100 ms instead; stage 5 also redraws the
                        // strip inside the delayed block.
                        if (bean.processStage == 5) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 4)
                                bossAfterSalesStatusAdapter.notifyDataSetChanged()
                            }, 100)
                        }

                        if (bean.processStage == 6) {
                            postDelayed({
                                centerLayoutManager?.smoothScrollToPosition(mDatabind.recyclerView, RecyclerView.State(), 5)
                            }, 100)
                        }
                    }
                }
            } else {
                // A failed load leaves the sections as they were and only clears the loading and
                // refresh states.
                showToast(state.errorMsg)
                mDatabind.loadingLayout.visibility = View.GONE
                mDatabind.refreshLayout.finishRefresh()
            }
        }

        // After the return method is saved, the detail is fetched again so every section shows the
        // new state.
        mViewModel.returnMethodDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(state.errorMsg)
            }
        }

        // A recorded negotiation clears the typed text and chosen certificates before reloading,
        // so the next entry starts empty.
        mViewModel.recordDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                mDatabind.etQuestionDesc.setText("")
                mCertificateData.clear()
                mCertificateAdapter.setList(null)
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(state.errorMsg)
            }
        }

        // Success reloads the detail; failure only shows the message.
        mViewModel.cancelApplyDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(state.errorMsg)
            }
        }

        // Result of the plain approve request sent from the confirm dialog in onClick; success
        // reloads the detail.
        mViewModel.bossApproveDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(state.errorMsg)
            }
        }
    }

    /**
     * Hidden first, then shown only for stage 2 (refuse / agree), stage 4 (not received / sign)
     * and stage 3 when status is "204"; any other stage keeps the bar hidden. onClick checks the
     * same conditions.
     */
    private fun setBottomBtnData(bean: AfterSalesDetailBean) {
        mDatabind.layoutBottom.visibility = View.GONE
        when (bean.processStage) {
            2 -> {//卖家审核
                mDatabind.layoutBottom.visibility = View.VISIBLE
                mDatabind.tvBottomLeftBtn.text = "拒绝"
                mDatabind.tvConfirm.text = "同意"
            }

            3 -> {//买家退货
                if ("204" == bean.status) {
                    mDatabind.layoutBottom.visibility = View.VISIBLE
                    mDatabind.tvBottomLeftBtn.text = "未收到货"
                    mDatabind.tvConfirm.text = "签收"
                }
            }

            4 -> {//卖家收货
                mDatabind.layoutBottom.visibility = View.VISIBLE
                mDatabind.tvBottomLeftBtn.text = "未收到货"
                mDatabind.tvConfirm.text = "签收"
            }
        }
    }

    /**
     * Both header views are hidden first, the description text is filled, and then the status code
     * decides which view shows; a code not listed below leaves both hidden.
     */
    private fun setTopData(bean: AfterSalesDetailBean) {
        if (bean.status.isNullOrEmpty()) {
            mDatabind.layoutSalesSuccess.visibility = View.GONE
            mDatabind.tvStatusDesc.visibility = View.GONE
        } else {
            mDatabind.layoutSalesSuccess.visibility = View.GONE
            mDatabind.tvStatusDesc.visibility = View.GONE

            if (bean.statusDescription.isNullOrEmpty()) {
                mDatabind.tvStatusDesc.text = ""
            } else {
                // A missing countdown, or one that parses to zero or less, shows the plain
                // description with no timer.
                if (bean.countdown.isNullOrEmpty() || NumberUtils.string2Long(bean.countdown) <= 0) {
                    mDatabind.tvStatusDesc.text = bean.statusDescription
                } else {
                    try {
                        // The countdown is in seconds and is scaled to milliseconds, e.g. "3600"
                        // gives 3,600,000 ms ticking each second, each tick writing description
                        // plus remaining time.
                        var totalTime = NumberUtils.string2Long(bean.countdown)
                        totalTime *= 1000
                        if (totalTime > 0) {
                            // A fresh single-slot array replaces the field; the earlier timer was
                            // cancelled by clearTimer before this method ran.
                            timerList = arrayOfNulls(1)
                            timerList!![0] = object : CountDownTimer(totalTime, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    mDatabind.tvStatusDesc.text = "${bean.statusDescription} ${timeInterval(millisUntilFinished)}"
                                }

                                override fun onFinish() {
                                    mDatabind.tvStatusDesc.text = bean.statusDescription
                                }
                            }
                            timerList!![0]?.start()
                        } else {
                            if (timerList != null) {
                                timerList!![0]?.cancel()
                                timerList!![0] = null
                            }
                            mDatabind.tvStatusDesc.text = bean.statusDescription
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Status codes in this list show the description line; "304" swaps in the success
            // block instead.
            when (bean.status) {
                "10" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "20" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "30" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "101" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "102" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "103" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "201" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "202" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "203" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "301" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "302" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "303" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "304" -> {
                    // Success block shows the refund amount and the description in place of the
                    // status line.
                    mDatabind.layoutSalesSuccess.visibility = View.VISIBLE
                    mDatabind.tvStatusDesc.visibility = View.GONE
                    mDatabind.tvRefundMoney.text = bean.refundAmount ?: ""
                    mDatabind.tvSalesSuccess.text = bean.statusDescription ?: ""
                }

                "305" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "401" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }

                "402" -> {
                    mDatabind.tvStatusDesc.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Both sections start hidden. Display mode "1" shows courier details when the return method is
     * "1" and fills the store fields when it is "2"; mode "2" shows the return-address section
     * with consignee, store and courier fields and sets the radio group from the allowed method.
     */
    private fun setExpressInformation(bean: AfterSalesDetailBean) {
        //退货方式 0=未指定 1=快递退货 2=到店退货
        if (bean.returnMethodDisplayMode.isNullOrEmpty()) {
            mDatabind.layoutReturnAddress.visibility = View.GONE
            mDatabind.layoutLogisticsInfo.visibility = View.GONE
        } else {
            mDatabind.layoutReturnAddress.visibility = View.GONE
            mDatabind.layoutLogisticsInfo.visibility = View.GONE
            if ("1" == bean.returnMethodDisplayMode) {
                if ("1" == bean.returnMethod) { //物流信息
                    mDatabind.layoutLogisticsInfo.visibility = View.VISIBLE
                    mDatabind.tvLogisticsCompany.text = bean.expressName ?: ""
                    mDatabind.tvShipmentNumber.text = bean.expressNo ?: ""
                    // Kept alongside the shown courier number.
                    mTrackingNumber = bean.expressNo ?: ""
                }

                if ("2" == bean.returnMethod) { //到店退货
                    mDatabind.tvStoreDistance1.text = bean.distance ?: ""
                    bean.storeAddress?.run {
                        // City is stored for the map screen together with the coordinates cached
                        // in the observer.
                        mStoreCity = cityName ?: ""
                        mDatabind.tvReturnStoreAddress1.text = "${provinceName ?: ""}${cityName ?: ""}${districtName ?: ""}${street ?: ""}${detail ?: ""}"
                        mDatabind.tvReturnStoreName1.text = bean.storeName ?: ""
                    }
                }
            } else if ("2" == bean.returnMethodDisplayMode) {//退货信息
                mDatabind.layoutReturnAddress.visibility = View.VISIBLE
                mDatabind.tvReturnStoreName.text = bean.storeName ?: ""
                mDatabind.tvStoreDistance.text = bean.distance ?: ""
                mDatabind.tvLogisticsCompany1.text = bean.expressName ?: ""
                mDatabind.tvShipmentNumber1.setText(bean.expressNo ?: "")

                // Consignee block is filled only when a return address came with the detail.
                bean.returnAddress?.run {
                    mDatabind.tvConsigneeName.text = contact
                    mDatabind.tvConsigneePhone.text = phone
                    mDatabind.tvConsigneeAddress.text = "${provinceName ?: ""}${cityName ?: ""}${districtName ?: ""}${street ?: ""}${detail ?: ""}"
                }

                bean.storeAddress?.run {
                    mStoreCity = cityName ?: ""
                    mDatabind.tvReturnStoreAddress.text = "${provinceName ?: ""}${cityName ?: ""}${districtName ?: ""}${street ?: ""}${detail ?: ""}"
                }

                // "0" shows the radio group so the seller can choose; "1" and "2" hide it and fix
                // mReturnMethod to that value; any other value leaves its visibility as it was.
                if ("0" == bean.allowedReturnMethod) {
                    mDatabind.rg.visibility = View.VISIBLE
                }

                if ("1" == bean.allowedReturnMethod) {
                    mReturnMethod = "1"
                    mDatabind.rg.visibility = View.GONE
                }

                if ("2" == bean.allowedReturnMethod) {
                    mReturnMethod = "2"
                    mDatabind.rg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the request summary: goods, request and order numbers, time, reason, amount and
     * applicant; service type "1" reads as refund only, "2" as return and refund, anything else
     * blank.
     */
    private fun applyAfterSalesInfo(bean: AfterSalesDetailBean) {
        mAdapter.setList(bean.items)

        mDatabind.tvRefundNumber.text = bean.sn ?: ""
        mDatabind.tvApplyTime.text = bean.creationTime ?: ""
        mDatabind.tvRefundMethod.text = when (bean.serviceType) {
            "1" -> "仅退款"
            "2" -> "退货退款"
            else -> ""
        }
        mDatabind.tvReasonReturn.text = bean.applyReason ?: ""
        mDatabind.tvRefundAmount.text = "¥${bean.refundAmount}"
        mDatabind.tvOrderNumber.text = bean.userOrderSN ?: ""

        Glide.with(this)
            .load(bean.applicantAvatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.ivApplicantAvatar)

        // Nickname with the show number in parentheses, e.g. "nick(1234)".
        mDatabind.tvApplicantNickname.text = "${bean.applicantNickName}(${bean.applicantShowNumber})"
    }

    /**
     * Action buttons branch on the stage, status and service type cached by the last load, so they
     * act on what the screen currently shows.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_scan -> {
                requestCameraPermission()
            }

            R.id.tv_check_map, R.id.tv_check_map1 -> {
                RouteUtil.startCheckMap(mStoreLatitude, mStoreLongitude, mStoreCity, mStoreAddress, mStoreName)
            }

            R.id.tv_bottom_left_btn -> {
                // Stage 2 opens the refuse dialog; stage 4, or stage 3 with status "204", opens
                // the not-received dialog. Each dialog reloads the detail on confirm.
                if (mProcessStage == 2) {
                    val dialog = BossRefuseDialog(afterSalesOrderId)
                    dialog.setOnBtnClickListener(object : BossRefuseDialog.OnBtnClickListener {
                        override fun onBtnClick() {
                            mViewModel.getAfterSalesDetail(afterSalesOrderId)
                        }
                    })
                    dialog.show(supportFragmentManager, "fuck")
                }
                if (mProcessStage == 4) {
                    bossNotReceived()
                }
                if (mProcessStage == 3 && mStatus == "204") {
                    bossNotReceived()
                }
            }

            R.id.tv_confirm -> {
                // Refund-only requests always open the agree-refund dialog; its confirm reloads
                // the detail.
                if ("1" == mServiceType) {//仅退款
                    val dialog = BossAgreeRefundDialog(afterSalesOrderId)
                    dialog.setOnBtnClickListener(object : BossAgreeRefundDialog.OnBtnClickListener {
                        override fun onBossApprove() {
                            mViewModel.getAfterSalesDetail(afterSalesOrderId)
                        }
                    })
                    dialog.show(supportFragmentManager, "fuck")
                }
                if ("2" == mServiceType) {//退货退款
                    if (mProcessStage == 2) {
                        // When only store returns are allowed, a simple confirm sends the approve
                        // request directly; otherwise the send-address dialog collects the return
                        // details and reloads on confirm.
                        if ("2" == mAllowedReturnMethod) {
                            DialogUitl.showSimpleDialog(this, "确认同意买家退货吗？", "确定") { _, _ ->
                                mViewModel.bossApprove(afterSalesOrderId)
                            }
                        } else {
                            val dialog = BossSendAddressDialog(mStoreId, mShopId, afterSalesOrderId, mReviewerType)
                            dialog.setOnBtnClickListener(object : BossSendAddressDialog.OnBtnClickListener {
                                override fun onBossApprove() {
                                    mViewModel.getAfterSalesDetail(afterSalesOrderId)
                                }
                            })
                            dialog.show(supportFragmentManager, "fuck")
                        }
                    }
                    // Signing follows the same stage and status rule as the bottom bar.
                    if (mProcessStage == 3 && mStatus == "204") {
                        bossSign()
                    }
                    if (mProcessStage == 4) {
                        bossSign()
                    }
                }
            }

            R.id.tv_contact_customer -> {
                // With no IM id from the last load the button does nothing.
                if (TextUtils.isEmpty(mApplicantIMId)) {
                    return
                }
                ContactUtils.startChatActivity(mApplicantIMId, V2TIMConversation.V2TIM_C2C, mApplicantNickname, "")
            }

            R.id.tv_copy -> {
                // Copies consignee name, phone and address as three lines.
                ClipboardUtils.copyText("${mDatabind.tvConsigneeName.text.toString().trim()}\n${mDatabind.tvConsigneePhone.text.toString().trim()}\n${mDatabind.tvConsigneeAddress.text.toString().trim()}")
                showToast("复制成功")
            }

            R.id.tv_order_number_copy -> {
                ClipboardUtils.copyText(mDatabind.tvOrderNumber.text.toString().trim())
                showToast("复制成功")
            }

            R.id.tv_refund_number_copy -> {
                ClipboardUtils.copyText(mDatabind.tvRefundNumber.text.toString().trim())
                showToast("复制成功")
            }

            // The picked courier's code goes into mExpressCode and its name into the label; null
            // values become empty.
            R.id.tv_logistics_company1 -> {
                val dialog = ChooseLogisticsCompanyDialog()
                dialog.setOnChooseListener(object : ChooseLogisticsCompanyDialog.OnChooseListener {
                    override fun onChooseListener(logisticsName: String?, logisticsCode: String?) {
                        mExpressCode = logisticsCode ?: ""
                        mDatabind.tvLogisticsCompany1.text = logisticsName ?: ""
                    }
                })
                dialog.show(supportFragmentManager, "ChooseLogisticsCompanyDialog")
            }

            R.id.tv_copy_shipment_number -> {
                ClipboardUtils.copyText(mDatabind.tvShipmentNumber.text.toString().trim())
                showToast("复制成功")
            }

            R.id.tv_send -> {
                // Blank or whitespace-only text is refused before anything is uploaded or sent.
                if (mDatabind.etQuestionDesc.text.toString().trim().isEmpty()) {
                    showToast("请填写补充信息")
                    return
                }
                appendNegotiationRecord()
            }

            R.id.img_choose_upload -> {
                // Three certificates at most, counted from the backing list kept in sync with the
                // adapter.
                if (mCertificateData.size >= 3) {
                    showToast("最多上传3张凭证")
                    return
                }
                chooseUploadCertificate()
            }
        }
    }

    /**
     * Request code 2008 must match the check in onActivityResult, which reads the scanned number.
     * When the permission is refused for good, the dialog opens system settings and the scanner
     * starts once the user comes back; a plain refusal does nothing further here.
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        QCodeCaptureActivity1.start(this@BossAfterSalesDetailActivity, 2008, "扫描快递单号")//启动扫码页
                    } else {
                        showToast("请开启相机权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@BossAfterSalesDetailActivity, "权限申请", "在设置-应用-示例应用-权限中开启摄像头权限，以正常使用扫码功能", "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(this@BossAfterSalesDetailActivity, permissions) {
                                QCodeCaptureActivity1.start(this@BossAfterSalesDetailActivity, 2008, "扫描快递单号")//启动扫码页
                            }
                        }
                    }
                }
            })
    }

    /**
     * The sign dialog gets the cached goods list; its confirm reloads the detail.
     */
    private fun bossSign() {
        val dialog = BossSignDialog(afterSalesOrderId, mShopItemList)
        dialog.setOnBtnClickListener(object : BossSignDialog.OnBtnClickListener {
            override fun onBtnClick() {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            }
        })
        dialog.show(supportFragmentManager, "fuck")
    }

    private fun bossNotReceived() {
        val dialog = BossNotReceivedGoodsDialog(afterSalesOrderId)
        dialog.setOnBtnClickListener(object : BossNotReceivedGoodsDialog.OnBtnClickListener {
            override fun onBtnClick() {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            }
        })
        dialog.show(supportFragmentManager, "fuck")
    }

    /**
     * With no certificates the text is sent at once; otherwise the files are uploaded first and
     * the text goes out in the upload callback.
     */
    private fun appendNegotiationRecord() {//补充协商
        if (mCertificateAdapter.data.isEmpty()) {
            mViewModel.appendNegotiationRecord(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim())
        } else {
            uploadSelectResults()
        }
    }

    /**
     * Cancels every timer in the array and drops it, so the next setTopData starts clean.
     */
    private fun clearTimer() {
        try {
            if (timerList != null && timerList!!.isNotEmpty()) {
                for (i in timerList!!.indices) {
                    timerList!![i]?.cancel()
                }
                timerList = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Stops the countdown before the views are gone, so no tick writes to a destroyed screen.
        clearTimer()
        super.onDestroy()
    }

    /**
     * Integer division first drops the sub-second part. Example: 90,061,000 ms gives 90,061 s and
     * 25.02 hours, so 1 day, 1 hour, 1 minute and 1 second, shown as "1天1小时1分1秒".
     */
    internal fun timeInterval(millis: Long): String {
        val totalSeconds = kotlin.math.floor((millis / 1000).toDouble())
        val totalHours = totalSeconds / 3600
        val day = kotlin.math.floor(totalHours / 24).toInt()
        val hour = kotlin.math.floor(totalHours % 24).toInt()
        val minute = kotlin.math.floor(totalSeconds / 60 % 60).toInt()
        val second = kotlin.math.floor(totalSeconds % 60).toInt()
        return "${day}天${hour}小时${minute}分${second}秒"
    }

    /**
     * Opens the gallery for up to three images or videos, with the current certificates
     * preselected; an empty or null result is ignored, so the existing list stays.
     */
    private fun chooseUploadCertificate() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setMaxSelectNum(3)
            .setMaxVideoSelectNum(3)
            .isOriginalControl(true)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setGridItemSelectAnimListener { view, isChecked ->
                val animatorSet = AnimatorSet()
                // Checking scales the cell from 1 to 1.12 and unchecking reverses it, over 350 ms.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", if (isChecked) 1f else 1.12f, if (isChecked) 1.12f else 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", if (isChecked) 1f else 1.12f, if (isChecked) 1.12f else 1f)
                )
                animatorSet.setDuration(350).start()
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                view.startAnimation(animation)
                // The selector is given the animation's duration.
                return@setSelectAnimListener animation.duration
            }
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mCertificateAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    // the result already contains the pre-selected items
                    mCertificateData.clear()
                    mCertificateData.addAll(result)
                    mCertificateAdapter.setList(mCertificateData)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Previews the adapter's list starting at the tapped position, full screen, with videos
     * auto-playing on loop.
     */
    private fun previewCertificate(position: Int) {
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener {
                return@setCustomLoadingListener CustomLoadingDialog(this)
            }
            .setInjectLayoutResourceListener { context, resourceSource ->
                // 2: preview page layout, 0: keep the default layout
                return@setInjectLayoutResourceListener if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) {
                    R.layout.ps_custom_fragment_preview
                } else {
                    InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
                }
            }
            .startActivityPreview(position, false, mCertificateAdapter.data as ArrayList<LocalMedia?>?)
    }

    /**
     * Made on first upload and reused for later ones.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(this)
        }
        showLoading()
        val uploadFileList = ArrayList<UploadBean?>()
        // Each certificate becomes an upload entry typed 1 for video, 2 for audio and 0 otherwise;
        // a null path gives a null file.
        for (media in mCertificateAdapter.data) {
            val file = media?.realPath?.let { File(it) }
            val isVideo = PictureMimeType.isHasVideo(media?.mimeType)
            val isAudio = PictureMimeType.isHasAudio(media?.mimeType)
            uploadFileList.add(UploadBean(file, if (isVideo) 1 else if (isAudio) 2 else 0))
        }
        mUploadStrategy?.upload(uploadFileList, false, object : UploadCallback {
            override fun onFinish(list: List<UploadBean?>?, success: Boolean) {
                dismissLoading()
                // If the upload did not succeed or returns no list, no record is sent. Loading is still dismissed
                // before this check.
                if (success && !list.isNullOrEmpty()) {
                    val materiaList = mutableListOf<AfterSalesCertificateBean?>()
                    for (media in list) {
                        materiaList.add(AfterSalesCertificateBean().apply {
                            materiaUrl = media?.remoteFileName
                            // Upload types map to the server's material types: 1 gives "2", 2
                            // gives "3", anything else "1".
                            type = if (media?.type == 1) "2" else if (media?.type == 2) "3" else "1"
                        })
                    }
                    // The list is serialized and parsed back as a JSON array for the request.
                    val certificate = JSONArray.parseArray(JSON.toJSONString(materiaList))
                    mViewModel.appendNegotiationRecord(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim(), certificate)
                }
            }

            // On failure nothing is sent; the text and certificates stay for another try.
            override fun onFailure() {
                dismissLoading()
            }

            override fun progress(key: String?, percent: Double) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner started with code 2008 is handled here.
        if (resultCode == RESULT_OK && requestCode == 2008) {//扫码返回
            if (data != null && data.hasExtra("result_data")) {
                val result = data.getStringExtra("result_data")
                // Only letters and digits are accepted, e.g. "SF123" is looked up while "12-34" is
                // dropped without a message.
                if (!result.isNullOrEmpty() && Pattern.matches("^[A-Za-z0-9]+$", result)) {
                    val map = LinkedHashMap<String, Any?>()
                    map["logisticCode"] = result //运单号
                    map["ckey"] = "xiuyuanlive_utils_kuaidi"
                    // The lookup runs on the IO scheduler and its result is handled on the main
                    // thread.
                    HttpCallNew.getApiService()
                        .queryLogisticsCompany(ConverterParamUtils.postRequestMap(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : CommonResponse<ChooseLogisticsBean?>() {
                            override fun _OnSuccess(bean: ChooseLogisticsBean?) {
                                // A null result leaves the number and courier fields unchanged; a
                                // match fills the scanned number, courier name and code.
                                if (bean != null){
                                    mDatabind.tvShipmentNumber1.setText(result)
                                    mDatabind.tvLogisticsCompany1.text = bean.express_name ?: ""
                                    mExpressCode = bean.express_code ?: ""
                                }
                            }
                            // A failed lookup shows its message; the fields stay as they were.
                            override fun onError(code: Int, msg: String) {
                                showToast(msg)
                            }
                        })
                }
            }
        }
    }
}
