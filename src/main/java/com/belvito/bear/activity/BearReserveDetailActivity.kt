/*
 * Shows one reservation order fetched by its id. initView wires the title bar, pull-to-refresh and
 * back handling, then calls initData; the result comes back through detailDataState in
 * createObserver and fills the views. The order's status code decides which status text, icon, QR
 * code and action (cancel or delete) appear. Cancel and delete first ask for confirmation, show
 * loading and call the view model; their results arrive on cancelDataState and deleteDataState,
 * where a cancel reloads the detail and a delete closes the page. The technician id, name and
 * cancel code kept from the last detail drive the later click handlers.
 */
package com.belvito.bear.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.blankj.utilcode.util.SizeUtils
import com.tencent.qcloud.tuicore.TUICore
import com.belvito.bear.R
import com.belvito.bear.databinding.BearActivityReserveDetailBinding
import com.belvito.bear.dialog.BearDetailHelper
import com.belvito.bear.viewmodel.BearReserveRecordModel
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.xuexiang.xqrcode.XQRCode

/**
 * @description 预约详情页
 */
class BearReserveDetailActivity : BaseActivity<BearReserveRecordModel, BearActivityReserveDetailBinding>() {

    /**
     * Set by the ARouter injector from the "orderId" extra; it stays empty if the intent carries
     * no extras.
     */
    @JvmField
    var mOrderId: String = ""   // 订单id

    /**
     * Set from the "formPlaceOrder" extra; when true, leaving by the title-bar back icon or by
     * system back first opens the reservation record list.
     */
    @JvmField
    var mFormPlaceOrder: Boolean = false   // 是否从下单页面进入

    /**
     * Cancel code from the last loaded detail; while it is empty, tapping the code image does
     * nothing.
     */
    private var mQrStr: String = ""
    /**
     * Empty until a detail loads, so the preview and chat taps do nothing before then.
     */
    private var mTechnicianId: String = ""
    private var mTechnicianName: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        // Follows the same rule as the system back callback below, so both ways out behave alike.
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            if (mFormPlaceOrder) {   // 从下单页面进入时，先打开预约记录页
                RouteUtil.startBearReserveRecord()
            }
            finish()
        }

        // Any EventBus subscriber of code 2000 gets this event, including this activity's own
        // onEventMainThread, which also calls finish.
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                DialogUitl.showSimpleDialog(this@BearReserveDetailActivity, "确认退出该专区？", "确认") { dialog, which ->
                    EventBusUtil.postEvent(2000)
                    finish()
                }
            }
        })

        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }

        // An enabled callback replaces the default back behaviour, so the record page can be
        // opened before this page closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) { // 设置默认返回
            override fun handleOnBackPressed() {
                if (mFormPlaceOrder) {   // 从下单页面进入时，先打开预约记录页
                    RouteUtil.startBearReserveRecord()
                }
                finish()
            }
        })
        // The first load and pull-to-refresh both go through initData.
        initData()
    }

    private fun initData() {
        // The matching dismissLoading is in the detailDataState observer, which runs on success
        // and on failure.
        showLoading()
        mViewModel.getBearReserveRecordDetail(mOrderId)
    }

    override fun createObserver() {
        mViewModel.detailDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // The refresh is ended before the success check, so the spinner also stops when the
            // request fails.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            if (resultState.isSuccess) {
                // A success with null data leaves the views as they were; each nullable field
                // falls back to "" or "0".
                resultState.data?.let { detailData ->
                    mTechnicianId = detailData.technician_uid ?: ""
                    mTechnicianName = detailData.name ?: ""
                    mDatabind.tvServiceOrderNumber.text = "服务单号：${detailData.order_no ?: ""}"
                    ImageUtil.display(this, detailData.image ?: "", mDatabind.imgPreview, false)
                    mDatabind.tvName.text = detailData.name ?: ""
                    mDatabind.tvAge.text = detailData.age ?: ""
                    mDatabind.tvHeight.text = detailData.stature ?: ""
                    mDatabind.tvWeight.text = detailData.weight ?: ""
                    mDatabind.tvServiceNum.text = "已服务 ${detailData.order_num ?: "0"}单"
                    // A null or empty order_num hides the view with INVISIBLE, which keeps its
                    // space; the "0" fallback text is set but never seen.
                    mDatabind.tvServiceNum.visibility = if (detailData.order_num.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    mDatabind.tvCollectNum.text = "收藏量 ${detailData.collect_num ?: "0"}"
                    mDatabind.tvCollectNum.visibility = if (detailData.collect_num.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    // Only "1" selects the male icon and background; any other value, null
                    // included, gets the female styling.
                    if (detailData.sex == "1") {
                        mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_male_detail)
                        mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
                    } else {
                        mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_female_detail)
                        mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
                    }
                    // 1待使用 2服务中 3已完成 4已取消
                    qrCodeShowStyle("1" == detailData.status)
                    // A status outside "1" to "4" matches no branch, so the status text, icon and
                    // cancel/delete visibility keep their earlier values.
                    when (detailData.status) {
                        "1" -> {
                            mDatabind.tvStatus.text = "待使用"
                            mDatabind.tvStatus.setTextColor(Color.parseColor("#fcc501"))
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_ic_be_used)
                            // Only a pending order ("1") can be cancelled; statuses "2" to "4"
                            // offer delete instead.
                            mDatabind.layoutDeleteOrder.visibility = View.GONE
                            mDatabind.tvCancelReserve.visibility = View.VISIBLE
                        }
                        "2" -> {
                            mDatabind.tvStatus.text = "服务中"
                            mDatabind.tvStatus.setTextColor(Color.parseColor("#FF9500"))
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_ic_using)
                            mDatabind.layoutDeleteOrder.visibility = View.VISIBLE
                            mDatabind.tvCancelReserve.visibility = View.GONE
                        }
                        "3" -> {
                            mDatabind.tvStatus.text = "已完成"
                            mDatabind.tvStatus.setTextColor(Color.parseColor("#2CEB9B"))
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_ic_used)
                            mDatabind.layoutDeleteOrder.visibility = View.VISIBLE
                            mDatabind.tvCancelReserve.visibility = View.GONE
                        }
                        "4" -> {
                            mDatabind.tvStatus.text = "已取消"
                            mDatabind.tvStatus.setTextColor(Color.parseColor("#A1A8B3"))
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_ic_cancel)
                            mDatabind.layoutDeleteOrder.visibility = View.VISIBLE
                            mDatabind.tvCancelReserve.visibility = View.GONE
                        }
                    }
                    mDatabind.tvCardNo.text = detailData.cancel_code ?: ""
                    mDatabind.tvServiceTimes.text = "服务次数：${detailData.nums ?: ""}次"
                    mDatabind.tvOrderTime.text = "下单时间：${detailData.add_time ?: ""}"
                    mQrStr = detailData.cancel_code ?: ""
                    // With an empty cancel code no bitmap is set, so imgCode keeps whatever image
                    // it had before.
                    if (!detailData.cancel_code.isNullOrEmpty()) {
                        // The code is drawn at 150dp by 150dp with no logo.
                        mDatabind.imgCode.setImageBitmap(XQRCode.createQRCodeWithLogo(detailData.cancel_code, SizeUtils.dp2px(150f), SizeUtils.dp2px(150f), null))
                    }
                    BearDetailHelper.reFreshData(detailData.content, mDatabind.layoutContainer)
                }
            } else {
                // On failure only a toast appears; the views keep the last loaded detail.
                showToast(resultState.errorMsg)
            }
        }

        mViewModel.cancelDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                showToast("取消成功")
                // The reload calls the view model directly and not initData, so no loading view
                // shows, since dismissLoading has just run above.
                mViewModel.getBearReserveRecordDetail(mOrderId)
            } else {
                showToast(resultState.errorMsg)
            }
        }

        mViewModel.deleteDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // A successful delete closes the page without a toast.
                finish()
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    /**
     * 控制二维码是否显示
     */
    private fun qrCodeShowStyle(isShow: Boolean) {
        // viewLine3 is visible exactly when viewLine2 and the code are hidden; isShow is true only
        // for status "1".
        mDatabind.viewLine2.visibility = if (isShow) View.VISIBLE else View.GONE
        mDatabind.imgCode.visibility = if (isShow) View.VISIBLE else View.GONE
        mDatabind.viewLine3.visibility = if (isShow) View.GONE else View.VISIBLE
    }


    override fun onViewClicked() {
        // All five views share one handler that branches on the view id.
        setOnclickNoRepeat(mDatabind.imgCode, mDatabind.imgChat, mDatabind.tvCancelReserve, mDatabind.layoutDeleteOrder, mDatabind.imgPreview) {
            when (it.id) {
                R.id.img_preview -> {
                    if (mTechnicianId.isNotEmpty()) {
                        RouteUtil.startTechnicianDetail(mTechnicianId)
                    }
                }
                R.id.img_code -> {
                    if (mQrStr.isNotEmpty()) {
                        // The large code opens only after a detail with a cancel code has loaded.
                        RouteUtil.startBigCode(this@BearReserveDetailActivity, mDatabind.imgCode, mQrStr)
                    }
                }
                R.id.img_chat -> {
                    toChat()
                }
                R.id.tv_cancel_reserve -> {
                    DialogUitl.showSimpleDialog(this, "确认取消预约吗？", "确认") { dialog, which ->
                        showLoading()
                        mViewModel.cancelReserve(mOrderId)
                    }
                }
                R.id.layout_delete_order -> {
                    DialogUitl.showSimpleDialog(this, "确认删除订单吗？", "确认") { dialog, which ->
                        showLoading()
                        mViewModel.deleteReserveOrder(mOrderId)
                    }
                }
            }
        }
    }

    /**
     *  去聊天
     */
    private fun toChat() {
        // No chat starts before a detail has supplied the technician id.
        if (mTechnicianId.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("chatId", mTechnicianId)
            bundle.putString("chatName", mTechnicianName)
            bundle.putInt("chatType", 1)
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Codes 2000 and 2001 both close this page; all other codes are ignored.
        if (eventCode == 2000 || eventCode == 2001) {
            finish()
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
