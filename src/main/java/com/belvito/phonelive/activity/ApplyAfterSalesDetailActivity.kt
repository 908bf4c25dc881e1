/*
 * Shows one after-sales request and lets the user act on it: cancel it, apply again, choose an
 * online or in-store return, enter a courier and tracking number (typed, picked from a dialog or
 * scanned), and add notes with up to three media files. Data comes from
 * mViewModel.getAfterSalesDetail into the detailDataState observer. That observer copies fields
 * into the m-prefixed properties, then fills the status header, the goods and request summary, the
 * return section and the record list. When setReturnMethod, appendNegotiationRecord or cancelApply
 * succeeds, its observer requests the detail again, so the screen is redrawn from the server's
 * state. The one CountDownTimer kept in timerList writes the status text, and it is cancelled
 * before each redraw and in onDestroy.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.Gson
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
import com.belvito.common.CommonAppConfig
import com.belvito.common.activity.QCodeCaptureActivity1
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AfterSalesCertificateBean
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.bean.ChooseLogisticsBean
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
import com.belvito.phonelive.databinding.ActivityApplyAfterSalesDetailBinding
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
 * Serves as the click listener for every view wired in initView, so onClick dispatches on the view
 * id.
 */
class ApplyAfterSalesDetailActivity :
    BaseActivity<ApplyAfterSalesViewModel, ActivityApplyAfterSalesDetailBinding>(),
    View.OnClickListener {

    /**
     * Lists the goods of the request. Its layout manager refuses vertical scrolling, so the list
     * does not scroll on its own.
     */
    private val mAdapter by lazy { AfterSalesDetailGoodsAdapter() }
    private val mRecordAdapter by lazy { AfterSalesRecordAdapter() }
    private val mCertificateAdapter by lazy { ApplyAfterSalesCertificateAdapter() }
    /**
     * Mirrors mCertificateAdapter.data. It is rebuilt after a delete, replaced by a picker result
     * and cleared after a note is accepted. onClick checks its size against the limit of three.
     */
    private val mCertificateData = mutableListOf<LocalMedia>()

    /**
     * Set only by the courier dialog or by a successful scan lookup, never from detail data. It is
     * sent with an online return and passed into the logistics page URL.
     */
    private var mExpressCode = ""
    /**
     * Return address joined without separators from returnAddress. It is used only as an argument
     * to the logistics page URL.
     */
    private var mShippingAddress = ""
    /**
     * Holds at most one CountDownTimer, created in setTopData. It is null whenever no countdown is
     * running.
     */
    private var timerList: Array<CountDownTimer?>? = null

    /**
     * Filled only when the detail shows a finished online return (display mode "1", return method
     * "1"). It is read by the logistics page.
     */
    private var mTrackingNumber = ""
    /**
     * Together with the next four fields, this feeds RouteUtil.startCheckMap. The city and address
     * fields are set while the return section is drawn.
     */
    private var mStoreLatitude = ""
    private var mStoreLongitude = ""
    private var mStoreCity = ""
    private var mStoreAddress = ""
    private var mStoreName = ""
    /**
     * Sent as the method argument of setReturnMethod. The radio group sets it, and
     * setExpressInformation forces it when only one method is allowed.
     */
    private var mReturnMethod = "1" // 退货方式 1.在线填写物流 2.到店退货
    private var mOrderId = ""
    /**
     * Taken from serviceType. Along with the reason fields and mAfterSalesGoodsStr, it is passed
     * unchanged to the reapply route.
     */
    private var mMethod = ""
    @JvmField
    var afterSalesOrderId = ""
    private var mReasonType = ""
    private var mReasonStr = ""
    /**
     * JSON of the detail's items, each marked selected. It keeps its previous value when a detail
     * has no items.
     */
    private var mAfterSalesGoodsStr = ""


    override fun initView(savedInstanceState: Bundle?) {
        val manager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        mDatabind.rv.layoutManager = manager
        mDatabind.rv.adapter = mAdapter

        val recordManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        mDatabind.rvRecord.layoutManager = recordManager
        mDatabind.rvRecord.adapter = mRecordAdapter

        // Stops the refresh indicator at once instead of waiting for the reply, then reloads
        // through the detail observer.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            if (afterSalesOrderId.isNotEmpty()) {
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            }
        }

        mDatabind.rvCertificate.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvCertificate.adapter = mCertificateAdapter
        // A tap opens the full-screen preview at that position over all current media.
        mCertificateAdapter.setOnItemClickListener { _, _, position -> // 预览图片
            previewCertificate(position)
        }
        mCertificateAdapter.addChildClickViewIds(R.id.img_delete)
        mCertificateAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_delete) {
                // Removes from the adapter first, then copies the adapter's list into
                // mCertificateData, so the three-item check counts what is on screen.
                mCertificateAdapter.removeAt(position)
                mCertificateData.clear()
                mCertificateData.addAll(mCertificateAdapter.data)
            }
        }
        mDatabind.etQuestionDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the typed length over 100. For example, 37 characters give "37/100". The
                // limit itself is not enforced here.
                val length: Int = s?.length ?: 0
                mDatabind.tvNum.text = "$length/100"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mDatabind.tvBtnLeft.setOnClickListener(this)
        mDatabind.tvBtnRight.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.tvLogisticsCompany1.setOnClickListener(this)
        mDatabind.imgScan.setOnClickListener(this)
        mDatabind.tvCheckMap.setOnClickListener(this)
        mDatabind.tvCheckMap1.setOnClickListener(this)
        mDatabind.tvCheckLogistics.setOnClickListener(this)
        mDatabind.tvCopyShipmentNumber.setOnClickListener(this)
        mDatabind.tvSend.setOnClickListener(this)
        mDatabind.imgChooseUpload.setOnClickListener(this)
        // Sets both buttons' checked states explicitly and swaps the online and store layouts.
        // mReturnMethod becomes "1" for online and "2" for in-store, which decides what tv_confirm
        // sends.
        mDatabind.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_return_online -> {
                    mDatabind.rbReturnOnline.isChecked = true
                    mDatabind.rbReturnStore.isChecked = false
                    mDatabind.layoutReturnOnline.visibility = View.VISIBLE
                    mDatabind.layoutReturnStore.visibility = View.GONE
                    mReturnMethod = "1"
                }

                R.id.rb_return_store -> {
                    mDatabind.rbReturnOnline.isChecked = false
                    mDatabind.rbReturnStore.isChecked = true
                    mDatabind.layoutReturnOnline.visibility = View.GONE
                    mDatabind.layoutReturnStore.visibility = View.VISIBLE
                    mReturnMethod = "2"
                }
            }
        }

        // Runs the first load only after every listener and adapter is attached.
        initData()
    }

    private fun initData() {
        if (afterSalesOrderId.isNotEmpty()) {
            mViewModel.getAfterSalesDetail(afterSalesOrderId)
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.detailDataState.observeInActivity(this@ApplyAfterSalesDetailActivity) {
            // On failure only a toast is shown, and the screen keeps whatever it showed before.
            if (it.isSuccess) {
                it.data?.let { data ->
                    if (!data.id.isNullOrEmpty()) {
                        afterSalesOrderId = data.id ?: ""
                    }
                    // Joins the parts with no separator, and a null part becomes empty. For
                    // example, province "A", city null and detail "B" give "AB".
                    data.returnAddress?.let { address ->
                        mShippingAddress =
                            "${address.provinceName ?: ""}${address.cityName ?: ""}${address.districtName ?: ""}${address.street ?: ""}${address.detail ?: ""}"
                    }
                    mMethod = data.serviceType
                    mReasonStr = data.applyReason
                    mReasonType = data.applyReasonType
                    if (!data.items.isNullOrEmpty()) {
                        // Every item is marked selected before serializing, so the reapply screen
                        // receives all goods as chosen.
                        data.items.forEach { item ->
                            item?.selected = true
                        }
                        mAfterSalesGoodsStr = Gson().toJson(data.items)
                    }
                    mOrderId = data.userOrderId ?: ""
                    mStoreLatitude = data.storeLatitude ?: ""
                    mStoreLongitude = data.storeLongitude ?: ""
                    mStoreName = data.storeName ?: ""
                    // Cancels the old countdown before setTopData may start a new one. Otherwise
                    // the old timer would keep overwriting the status text with stale values.
                    clearTimer()
                    setTopData(data)
                    applyAfterSalesInfo(data)
                    setExpressInformation(data)
                    mRecordAdapter.setList(data.conferRecords)
                    // canConfer alone decides whether the note form and its send button are shown.
                    if (data.canConfer) {
                        mDatabind.layoutAdditionalInformation.visibility = View.VISIBLE
                        mDatabind.tvSend.visibility = View.VISIBLE
                    } else {
                        mDatabind.layoutAdditionalInformation.visibility = View.GONE
                        mDatabind.tvSend.visibility = View.GONE
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        // 设置退货方式
        mViewModel.returnMethodDataState.observeInActivity(this@ApplyAfterSalesDetailActivity) {
            if (it.isSuccess) {
                // A changed return method is shown by reloading the whole detail.
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(it.errorMsg)
            }
        }

        // 协商记录
        mViewModel.recordDataState.observeInActivity(this@ApplyAfterSalesDetailActivity) {
            if (it.isSuccess) {
                // Clears the description, the adapter's media and mCertificateData after a note is
                // accepted, so the three-item limit check in onClick starts from an empty list.
                mDatabind.etQuestionDesc.setText("")
                mCertificateAdapter.setList(null)
                mCertificateData.clear()
                // Reloads so the new record appears in rvRecord.
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(it.errorMsg)
            }
        }

        // 撤销申请
        mViewModel.cancelApplyDataState.observeInActivity(this@ApplyAfterSalesDetailActivity) {
            if (it.isSuccess) {
                // Reloads so the header and buttons reflect the cancelled state.
                mViewModel.getAfterSalesDetail(afterSalesOrderId)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * Hides both status panels first; each status branch then shows only what it needs. An empty
     * status leaves both hidden. A status matching no branch also leaves both panels hidden,
     * though the status text is still set.
     */
    private fun setTopData(data: AfterSalesDetailBean) {
        if (!data.status.isNullOrEmpty()) {
            mDatabind.layoutSalesSuccess.visibility = View.GONE
            mDatabind.layoutSales.visibility = View.GONE
            if (!data.statusDescription.isNullOrEmpty()) {

                // A null, empty or non-positive countdown shows the plain description without a
                // timer.
                if (data.countdown.isNullOrEmpty() || NumberUtils.string2Long(data.countdown) <= 0) {
                    mDatabind.tvStatusDesc.text = data.statusDescription
                } else {

                    try {
                        var endTime = NumberUtils.string2Long(data.countdown)
                        // The countdown is in seconds and CountDownTimer takes milliseconds. For
                        // example, "3600" becomes 3,600,000 ms, ticking each second for one hour.
                        endTime *= 1000
                        if (endTime > 0) {
                            // A fresh one-slot array replaces the reference. clearTimer has
                            // already cancelled the previous timer during this refresh.
                            timerList = arrayOfNulls(1)
                            timerList!![0] = object : CountDownTimer(endTime, 1000) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    // Each tick appends a newline and the remaining time from
                                    // timeInterval to the description.
                                    mDatabind.tvStatusDesc.text =
                                        data.statusDescription + "\n距离" + timeInterval(
                                            millisUntilFinished
                                        )
                                }

                                // When the countdown ends, the text returns to the bare
                                // description. No reload is triggered.
                                override fun onFinish() {
                                    mDatabind.tvStatusDesc.text = data.statusDescription
                                }
                            }
                            timerList!![0]?.start()
                        } else {
                            if (timerList != null && timerList!![0] != null) {
                                timerList!![0]!!.cancel()
                                timerList!![0] = null
                            }
                            mDatabind.tvStatusDesc.text = data.statusDescription
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                mDatabind.tvStatusDesc.text = ""
            }

            // Only the button layout depends on status. tv_btn_left always calls cancelApply
            // whatever its label says, and tv_btn_right always routes to reapply.
            when (data.status) {
                "10" -> {
                    // The left button is shown alone with the cancel-application label.
                    mDatabind.layoutSales.visibility = View.VISIBLE
                    mDatabind.tvBtnLeft.visibility = View.VISIBLE
                    mDatabind.tvBtnLeft.text = "撤销申请"
                    mDatabind.tvBtnRight.visibility = View.GONE
                }

                "20", "102", "103",
                "204", "205" -> {
                    // Only the left button is shown. Its label depends on serviceType, with "1"
                    // taking the refund wording and anything else the return wording.
                    mDatabind.layoutSales.visibility = View.VISIBLE
                    mDatabind.tvBtnLeft.visibility = View.VISIBLE
                    mDatabind.tvBtnRight.visibility = View.GONE
                    if ("1" == data.serviceType) {
                        mDatabind.tvBtnLeft.text = "取消退款"
                    } else {
                        mDatabind.tvBtnLeft.text = "取消退货"
                    }
                }

                "101" -> {
                    // Both buttons are shown: the left one cancels and the right one applies
                    // again.
                    mDatabind.layoutSales.visibility = View.VISIBLE
                    mDatabind.tvBtnLeft.visibility = View.VISIBLE
                    mDatabind.tvBtnRight.visibility = View.VISIBLE
                    if ("1" == data.serviceType) {
                        mDatabind.tvBtnLeft.text = "取消退款"
                    } else {
                        mDatabind.tvBtnLeft.text = "取消退货"
                    }
                    mDatabind.tvBtnRight.text = "重新申请"
                }

                "30", "201", "202", "203",
                "301", "302", "303", "305",
                "401", "402" -> {
                    // The panel is shown with no action buttons.
                    mDatabind.tvBtnLeft.visibility = View.GONE
                    mDatabind.tvBtnRight.visibility = View.GONE
                    mDatabind.layoutSales.visibility = View.VISIBLE
                }

                "304" -> { // 成功
                    // Only the success panel is shown; layoutSales stays hidden and the button
                    // states are not touched.
                    mDatabind.layoutSalesSuccess.visibility = View.VISIBLE
                    mDatabind.tvRefundMoney.text = data.refundAmount ?: ""
                    mDatabind.tvSalesSuccess.text = data.statusDescription ?: ""
                }
            }
        } else {
            mDatabind.layoutSalesSuccess.visibility = View.GONE
            mDatabind.layoutSales.visibility = View.GONE
        }
    }

    /**
     * Hides the three return panels and the bottom bar first. Display mode "1" shows the chosen
     * return read-only, and mode "2" shows the editable form with the confirm bar. Any other
     * non-empty mode leaves everything hidden. An empty mode hides the panels but leaves
     * layoutBottom as it was.
     */
    private fun setExpressInformation(data: AfterSalesDetailBean) {
        if (!data.returnMethodDisplayMode.isNullOrEmpty()) {
            mDatabind.layoutReturnAddress.visibility = View.GONE
            mDatabind.layoutLogisticsInfo.visibility = View.GONE
            mDatabind.layoutReturnStoreAddress.visibility = View.GONE
            mDatabind.layoutBottom.visibility = View.GONE
            when (data.returnMethodDisplayMode) {
                "1" -> {
                    // A finished online return shows the courier and number and keeps the number
                    // for the logistics page.
                    if ("1" == data.returnMethod) {
                        mDatabind.layoutLogisticsInfo.visibility = View.VISIBLE
                        mDatabind.tvLogisticsCompany.text = data.expressName ?: ""
                        mDatabind.tvShipmentNumber.text = data.expressNo ?: ""
                        mTrackingNumber = data.expressNo ?: ""
                    }
                    // A finished in-store return shows the distance and the store's name and
                    // address.
                    if ("2" == data.returnMethod) {
                        mDatabind.tvStoreDistance1.text = data.distance ?: ""
                        data.storeAddress?.let { address ->
                            mStoreCity = address.cityName ?: ""
                            mDatabind.tvReturnStoreAddress1.text =
                                "${address.provinceName ?: ""}${address.cityName ?: ""}${address.districtName ?: ""}${address.street ?: ""}${address.detail ?: ""}"
                            // The map route gets the same joined string that the view displays.
                            mStoreAddress = mDatabind.tvReturnStoreAddress1.text.toString()
                            mDatabind.tvReturnStoreName1.text = data.storeName ?: ""
                        }
                        mDatabind.layoutReturnStoreAddress.visibility = View.VISIBLE
                    }
                }

                "2" -> { // 可选择到店/在线
                    // The editable form: the confirm bar, the consignee block and both return
                    // options, prefilled with any courier name and number already on the detail.
                    mDatabind.layoutBottom.visibility = View.VISIBLE
                    mDatabind.layoutReturnAddress.visibility = View.VISIBLE
                    mDatabind.tvReturnStoreName.text = data.storeName ?: ""
                    mDatabind.tvStoreDistance.text = data.distance ?: ""
                    mDatabind.tvLogisticsCompany1.text = data.expressName ?: ""
                    // Prefills the editable number field. A user's unsent entry is replaced on
                    // every reload.
                    mDatabind.tvShipmentNumber1.setText(data.expressNo ?: "")

                    data.returnAddress?.let { address ->
                        mDatabind.tvConsigneeName.text = address.contact
                        mDatabind.tvConsigneePhone.text = address.phone
                        mDatabind.tvConsigneeAddress.text =
                            "${address.provinceName ?: ""}${address.cityName ?: ""}${address.districtName ?: ""}${address.street ?: ""}${address.detail ?: ""}"
                    }
                    data.storeAddress?.let { address ->
                        mStoreCity = address.cityName ?: ""
                        mDatabind.tvReturnStoreAddress.text =
                            "${address.provinceName ?: ""}${address.cityName ?: ""}${address.districtName ?: ""}${address.street ?: ""}${address.detail ?: ""}"
                        mStoreAddress = mDatabind.tvReturnStoreAddress.text.toString()
                    }
                    // With both methods allowed, the radio group is shown and mReturnMethod is
                    // left as the radio last set it, starting at "1". The store layout's
                    // visibility is not changed here.
                    if ("0" == data.allowedReturnMethod) { // 0：同时允许到店/在线，1：只允许在线，2：只允许到店。
                        mDatabind.rg.visibility = View.VISIBLE
                        mDatabind.viewLine1.visibility = View.VISIBLE
                        mDatabind.layoutReturnOnline.visibility = View.VISIBLE
                    }
                    if ("1" == data.allowedReturnMethod) { // 0：同时允许到店/在线，1：只允许在线，2：只允许到店。
                        // Only online is allowed: the choice is fixed to "1" and the radio group
                        // is hidden.
                        mReturnMethod = "1"
                        mDatabind.rg.visibility = View.GONE
                        mDatabind.viewLine1.visibility = View.GONE
                        mDatabind.layoutReturnOnline.visibility = View.VISIBLE
                        mDatabind.layoutReturnStore.visibility = View.GONE
                    }
                    if ("2" == data.allowedReturnMethod) { // 0：同时允许到店/在线，1：只允许在线，2：只允许到店。
                        // Only in-store is allowed: the choice is fixed to "2" and the radio group
                        // is hidden.
                        mReturnMethod = "2"
                        mDatabind.rg.visibility = View.GONE
                        mDatabind.viewLine1.visibility = View.GONE
                        mDatabind.layoutReturnOnline.visibility = View.GONE
                        mDatabind.layoutReturnStore.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            mDatabind.layoutReturnAddress.visibility = View.GONE
            mDatabind.layoutLogisticsInfo.visibility = View.GONE
            mDatabind.layoutReturnStoreAddress.visibility = View.GONE
        }
    }

    private fun applyAfterSalesInfo(data: AfterSalesDetailBean) {
        // Goods list, number, time, service type, reason and amount are filled on every reload.
        mAdapter.setList(data.items)

        mDatabind.tvRefundNumber.text = data.sn ?: ""
        mDatabind.tvApplyTime.text = data.creationTime ?: ""

        // Service type "1" and "2" get their labels; any other value leaves the field empty.
        mDatabind.tvRefundMethod.text = when (data.serviceType) {
            "1" -> "仅退款"
            "2" -> "退货退款"
            else -> ""
        }

        mDatabind.tvReasonReturn.text = data.applyReason ?: ""
        // A null refundAmount shows only the ¥ sign, like the success panel, which falls back to
        // an empty string.
        mDatabind.tvRefundAmount.text = "¥${data.refundAmount ?: ""}"

        // The pension panel appears only when isPensionReturn is true. pensionAmount is inserted
        // as is.
        if (!data.isPensionReturn) {
            mDatabind.layoutPension.visibility = View.GONE
        } else {
            mDatabind.layoutPension.visibility = View.VISIBLE
            mDatabind.tvReturnPension.text =
                "注：申请退货，将放弃该商品赠送的养老金 ${data.pensionAmount} 元"
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btn_left -> {
                // Sends the stored id whatever the button's label. The observer reloads on
                // success.
                mViewModel.cancelApply(afterSalesOrderId)
            }

            R.id.tv_btn_right -> {
                // Hands the stored order id, request id, method, reason and goods JSON to the
                // reapply screen. Then it finishes this one.
                RouteUtil.startApplyAfterSales(
                    mOrderId,
                    afterSalesOrderId,
                    mMethod,
                    mReasonType,
                    mReasonStr,
                    mAfterSalesGoodsStr
                )
                finish()
            }

            R.id.tv_check_logistics -> {
                // mExpressCode here is only what the dialog or a scan set during this session; a
                // reload does not fill it.
                WebViewActivity.forward(
                    this,
                    CommonAppConfig.getCheckLogisticsUrl(mExpressCode, mTrackingNumber, mShippingAddress),
                )
            }

            // Both map links open the same store location from the fields cached during the last
            // reload.
            R.id.tv_check_map, R.id.tv_check_map1 -> {
                RouteUtil.startCheckMap(
                    mStoreLatitude, mStoreLongitude,
                    mStoreCity, mStoreAddress, mStoreName
                )
            }

            R.id.tv_confirm -> {
                // An online return needs both a courier name and a number. Either one empty shows
                // a toast and sends nothing. The name, mExpressCode and the number are sent
                // together.
                if (mReturnMethod == "1") {
                    if (mDatabind.tvLogisticsCompany1.text.toString().trim().isEmpty()) {
                        showToast("请选择快递公司")
                        return
                    }
                    if (mDatabind.tvShipmentNumber1.text.toString().trim().isEmpty()) {
                        showToast("请填写物流单号")
                        return
                    }
                    mViewModel.setReturnMethod(
                        afterSalesOrderId, mReturnMethod,
                        mDatabind.tvLogisticsCompany1.text.toString().trim(),
                        mExpressCode, mDatabind.tvShipmentNumber1.text.toString().trim()
                    )
                }
                // An in-store return sends only the id and method.
                if (mReturnMethod == "2") {
                    mViewModel.setReturnMethod(afterSalesOrderId, mReturnMethod)
                }
            }

            R.id.tv_copy -> {
                // Copies consignee name, phone and address as three newline-separated lines.
                ClipboardUtils.copyText(
                    mDatabind.tvConsigneeName.text.toString().trim() +
                            "\n" + mDatabind.tvConsigneePhone.text.toString().trim() +
                            "\n" + mDatabind.tvConsigneeAddress.text.toString().trim()
                )
                showToast("复制成功")
            }

            R.id.tv_copy_shipment_number -> {
                ClipboardUtils.copyText(mDatabind.tvShipmentNumber.text.toString().trim())
                showToast("复制成功")
            }

            R.id.tv_logistics_company1 -> {
                // The chosen code goes to mExpressCode and the name to the field. A null in either
                // becomes empty.
                val dialog = ChooseLogisticsCompanyDialog().apply {
                    setOnChooseListener(object : ChooseLogisticsCompanyDialog.OnChooseListener {
                        override fun onChooseListener(logisticsName: String?, logisticsCode: String?) {
                            mExpressCode = logisticsCode ?: ""
                            this@ApplyAfterSalesDetailActivity.mDatabind.tvLogisticsCompany1.text = logisticsName ?: ""
                        }
                    })
                }
                dialog.show(supportFragmentManager, "ChooseLogisticsCompanyDialog")
            }

            R.id.tv_send -> {
                // Text is required; media is optional. appendNegotiationRecord decides whether to
                // upload first.
                if (mDatabind.etQuestionDesc.text.toString().trim().isEmpty()) {
                    showToast("请填写补充信息")
                    return
                }
                appendNegotiationRecord()
            }

            R.id.img_choose_upload -> {
                // Counts mCertificateData, which mirrors the adapter. So with three items shown,
                // the picker does not open.
                if (mCertificateData.size >= 3) {
                    showToast("最多上传3张凭证")
                    return
                }
                chooseUploadCertificate()
            }

            // Asks for the camera permission first; the scanner opens only from the permission
            // callbacks.
            R.id.img_scan -> { // 扫码
                requestCameraPermission()
            }
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                // A partial grant shows a toast. A full grant opens the scanner with request code
                // 0x7d8, which onActivityResult matches.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        showToast("请开启相机权限")
                        return
                    }
                    QCodeCaptureActivity1.start(this@ApplyAfterSalesDetailActivity, 0x7d8, "扫描快递单号")
                }

                // Only a permanent denial offers the settings dialog, and when the settings screen
                // returns, the scanner is started. An ordinary denial does nothing.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        DialogUitl.showSimpleDialog(
                            this@ApplyAfterSalesDetailActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置",
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@ApplyAfterSalesDetailActivity,
                                permissions
                            ) {
                                QCodeCaptureActivity1.start(
                                    this@ApplyAfterSalesDetailActivity,
                                    0x7d8, "扫描快递单号"
                                )
                            }
                        }
                    }
                }
            })
    }

    // 补充材料
    private fun appendNegotiationRecord() {
        // With no media the note is sent at once. Otherwise the media are uploaded first, and the
        // description is read when the upload finishes, not now.
        if (mCertificateAdapter.data.isEmpty()) {
            mViewModel.appendNegotiationRecord(
                afterSalesOrderId,
                mDatabind.etQuestionDesc.text.toString().trim()
            )
        } else {
            uploadSelectResults()
        }
    }

    /**
     * Cancels every non-null slot, then drops the array so setTopData starts fresh.
     */
    private fun clearTimer() {
        try {
            if (timerList != null && timerList!!.isNotEmpty()) {
                for (i in timerList!!.indices) {
                    if (timerList!![i] != null) {
                        timerList!![i]?.cancel()
                    }
                }
                timerList = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancels before super so that no tick writes to views of a destroyed activity.
        clearTimer()
        super.onDestroy()
    }

    /**
     * 倒计时
     */
    fun timeInterval(millis: Long): String {
        // Splits whole seconds into days, hours, minutes and seconds. For example, 90,061,000 ms
        // is 90061 s: 90061/3600 floors to 25 hours, 25/24 floors to 1 day, 25%24 leaves 1 hour,
        // 1501%60 leaves 1 minute, 90061%60 leaves 1 second, which gives "1天1小时1分1秒".
        val second = millis / 1000
        return (Math.floor(Math.floor(second / 3600.0) / 24.0)).toInt()
            .toString() + "天" + (Math.floor(Math.floor(second / 3600.0) % 24.0)).toInt()
            .toString() + "小时" + (Math.floor(
            Math.floor(
                second / 60.0
            ) % 60.0
        )).toInt().toString() + "分" + (Math.floor((second % 60).toDouble())).toInt()
            .toString() + "秒"
    }

    // 选择凭证上传
    private fun chooseUploadCertificate() {
        // Allows three items of any media type. setSelectedData passes the current media, so the
        // picker opens with them selected and returns the full set. That is why onResult replaces
        // the list instead of appending.
        PictureSelector.create(this@ApplyAfterSalesDetailActivity)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@ApplyAfterSalesDetailActivity))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setMaxSelectNum(3)
            .setMaxVideoSelectNum(3)
            .isOriginalControl(true)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)// 单选 or 多选
            .setGridItemSelectAnimListener { holder, selected ->
                val animatorSet = AnimatorSet()
                // A selected grid cell scales from 1 to 1.12 and a deselected one from 1.12 back
                // to 1, over 350 ms.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleX",
                        if (selected) 1f else 1.12f,
                        if (selected) 1.12f else 1f
                    ),
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleY",
                        if (selected) 1f else 1.12f,
                        if (selected) 1.12f else 1f
                    )
                )
                animatorSet.duration = 350
                animatorSet.start()
            }
            .setSelectAnimListener { selectView ->
                val animation =
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.ps_anim_modal_in
                    )
                // The lambda's result is the animation's duration.
                selectView.startAnimation(animation)
                animation.duration
            }
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)   //列表动画效果
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mCertificateAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the current media as they are, so the picker
                    // cannot clear the list.
                    if (result.isNullOrEmpty()) return
                    // 结果已包含之前选中的凭证
                    mCertificateData.clear()
                    mCertificateData.addAll(result)
                    mCertificateAdapter.setList(mCertificateData)
                }

                override fun onCancel() {}
            })
    }

    // 预览凭证
    private fun previewCertificate(position: Int) {
        // Previews the whole adapter list starting at the tapped position. Only the preview page
        // uses the custom layout; every other page uses the default.
        PictureSelector.create(this@ApplyAfterSalesDetailActivity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@ApplyAfterSalesDetailActivity))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener { context ->
                CustomLoadingDialog(this@ApplyAfterSalesDetailActivity)
            }
            .setInjectLayoutResourceListener { context, resourceSource ->
                // 2: 预览页布局
                if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) {
                    R.layout.ps_custom_fragment_preview
                } else InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
            } // 自定义注入布局
            .startActivityPreview(
                position,
                false,
                mCertificateAdapter.data as ArrayList<LocalMedia>
            )
    }

    /**
     * Created on the first upload and reused for every later one.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    /**
     * 上传
     */
    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(this)
        }
        // The loading dialog is dismissed in both onFinish and onFailure.
        showLoading()

        val uploadList = mutableListOf<UploadBean>()
        for (item in mCertificateAdapter.data) {
            // A null item or a null realPath yields a null file in the UploadBean.
            val file = item?.realPath?.let { File(it) }
            var type = 0
            // Upload types: 0 for images and anything else, 1 for video, 2 for audio.
            if (PictureMimeType.isHasVideo(item?.mimeType)) {
                type = 1
            } else if (PictureMimeType.isHasAudio(item?.mimeType)) {
                type = 2
            }
            uploadList.add(UploadBean(file, type))
        }
        // The upload runs over every certificate in adapter order. On success the remote names
        // become the certificate list attached to the negotiation record. If the upload did not
        // succeed or onFinish receives an empty or null list, nothing is sent and the typed
        // description stays in place.
        mUploadStrategy?.upload(uploadList, false, object : UploadCallback {
            override fun onFinish(completeList: List<UploadBean?>?, success: Boolean) {
                dismissLoading()
                if (!success || completeList.isNullOrEmpty()) return
                val certificateList = mutableListOf<AfterSalesCertificateBean>()
                for (item in completeList) {
                    val bean = AfterSalesCertificateBean()
                    bean.materiaUrl = item?.remoteFileName
                    // Upload types are remapped for the server. Video (1) becomes "2", audio (2)
                    // becomes "3", and everything else becomes "1".
                    bean.type =
                        if (item?.type == 1) "2" else if (item?.type == 2) "3" else "1"
                    certificateList.add(bean)
                }
                // Converts the beans through a fastjson string into a JSONArray, the form the view
                // model takes for certificates.
                val jsonArray =
                    JSONArray.parseArray(JSON.toJSONString(certificateList))
                // Success is handled by recordDataState, which clears the text and media and
                // reloads.
                mViewModel.appendNegotiationRecord(
                    afterSalesOrderId,
                    mDatabind.etQuestionDesc.text.toString().trim(),
                    jsonArray
                )
            }

            override fun onFailure() {
                dismissLoading()
            }

            override fun progress(key: String?, percent: Double) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 0x7d8 with a non-empty "result_data" extra
        // goes further. Anything else is ignored without a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x7d8) {
                if (data != null) {
                    if (data.hasExtra("result_data")) {
                        val code = data.getStringExtra("result_data")
                        if (!code.isNullOrEmpty()) {
                            // Only letters and digits are accepted. For example, "AB123" triggers
                            // a lookup, while "AB-123" is dropped silently.
                            if (Pattern.matches("^[A-Za-z0-9]+$", code)) {
                                // Queries the courier for the scanned number. The request runs on
                                // the io scheduler and the reply is handled on the main thread.
                                val params = mutableMapOf<String, Any>()
                                params["logisticCode"] = code
                                params["ckey"] = "xiuyuanlive_utils_kuaidi"
                                HttpCallNew.apiService.queryLogisticsCompany(
                                    ConverterParamUtils.postRequestMap(params)
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : CommonResponse<ChooseLogisticsBean?>() {
                                        override fun _OnSuccess(obj: ChooseLogisticsBean?) {
                                            // A non-null reply fills the number, the courier name
                                            // and mExpressCode together. A null reply changes
                                            // nothing, not even the number field.
                                            if (obj != null) {
                                                mDatabind.tvShipmentNumber1.setText(code)
                                                mDatabind.tvLogisticsCompany1.text = obj.express_name ?: ""
                                                mExpressCode = obj.express_code ?: ""
                                            }
                                        }

                                        // A failed lookup shows its message and leaves the fields
                                        // unchanged.
                                        override fun onError(code: Int, msg: String) {
                                            showToast(msg)
                                        }
                                    })


                            }
                        }
                    }
                }
            }
        }
    }
}
