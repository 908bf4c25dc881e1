/*
 * Shows one sold factory order: the order id arrives through ARouter injection, initView sets up
 * the list and pull-to-refresh and requests the detail, and createObserver fills the goods list,
 * settlement badge and order/buyer fields from each successful response. The order number and
 * buyer IM id kept from the latest response feed the copy and chat buttons, so both do nothing
 * until a response arrives.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactorySoleDetailBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactorySoleGoodsAdapter
import com.belvito.phonelive.databinding.ActivityFactorySoldDetailBinding
import com.belvito.phonelive.viewmodel.FactoryOrderSoleDetailViewModel

class FactorySoldDetailActivity : BaseActivity<FactoryOrderSoleDetailViewModel, ActivityFactorySoldDetailBinding>() {

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId = ""

    /**
     * Both are cached by setOrderInfo and read only by the click handler. An empty value means no
     * usable data has arrived yet.
     */
    private var mUserOrderNo = ""
    private var mBuyerIMId = ""

    private val mAdapter: FactorySoleGoodsAdapter by lazy { FactorySoleGoodsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setBackground(R.color.white)

        mDatabind.refreshLayout.setOnRefreshListener {
            // The spinner is dismissed at once rather than when the new data arrives. The reload
            // then runs in the background.
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            mViewModel.getFactorySoleDetail(mOrderId, true)
        }

        // Vertical scrolling is disabled, so the goods list never scrolls by itself and moves only
        // with the rest of the screen.
        mDatabind.rvGoods.init(object : LinearLayoutManager(this, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)


        initData()
    }

    private fun initData() {
        mViewModel.getFactorySoleDetail(mOrderId, true)
    }

    override fun createObserver() {
        mViewModel.detailDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                // A success state with null data returns early, leaving the screen as it was.
                val data = state.data ?: return@observeInActivity
                if (data.userOrderItemList.isNullOrEmpty()) {
                    // A null or empty item list clears the adapter, so rows from an earlier load
                    // do not linger.
                    mAdapter.setNewInstance(null)
                } else {
                    mAdapter.setList(data.userOrderItemList)
                }

                setCommissionData(data)
                setOrderInfo(data)

            } else showToast(state.errorMsg)
        }
    }

    private fun setOrderInfo(bean: FactorySoleDetailBean) {
        mUserOrderNo = bean.userOrderNo ?: ""
        mBuyerIMId = bean.buyerIMId ?: ""
        mDatabind.tvOrderNo.text = bean.userOrderNo ?: ""
        mDatabind.tvOrderMakeTime.text = bean.creationTimeFormat ?: ""
        mDatabind.tvOrderPayTime.text = bean.paymentTimeFormat ?: ""
        mDatabind.tvOrderType.text = bean.paymentTimeFormat ?: ""

        // The write-off row appears only when a store verification time exists, and its text is
        // cleared whenever it is hidden.
        if (bean.storeVerifyTimeFormat.isNullOrEmpty()) {
            mDatabind.layoutWriteOff.visibility = View.GONE
            mDatabind.tvWriteOffTime.text = ""
        } else {
            mDatabind.tvWriteOffTime.text = bean.storeVerifyTimeFormat ?: ""
            mDatabind.layoutWriteOff.visibility = View.VISIBLE
        }

        mDatabind.tvOrderType.text = bean.orderTypeName ?: ""
        mDatabind.tvNickname.text = bean.buyerNickName ?: ""
        if (bean.buyerShowNumber.isNullOrEmpty()) {
            mDatabind.tvShowNum.visibility = View.GONE
        } else {
            mDatabind.tvShowNum.visibility = View.VISIBLE
            // For example, a show number of 12345 is displayed as "(12345)".
            mDatabind.tvShowNum.text = "(${bean.buyerShowNumber ?: ""})"
        }
        ImageUtil.display(this, bean.buyerAvatar ?: "", mDatabind.imgAvatar, false)
    }

    private fun setCommissionData(bean: FactorySoleDetailBean) {
        mDatabind.tvMoney.text = "¥${bean.settlementBalanceFormat ?: ""}"

        if (bean.settlementStatus.isNullOrEmpty()) {
            mDatabind.tvStatus.text = ""
            mDatabind.tvStatus.visibility = View.GONE
        } else {
            // Only codes "1", "2" and "3" show the badge, each with its own background. If
            // settlementStatusDes is null, a fixed fallback label is used. For example, "2" with
            // no description shows the fixed label on the ffb800 drawable. Any other code hides
            // the badge.
            when (bean.settlementStatus ?: "") {
                "1" -> {
                    mDatabind.tvStatus.visibility = View.VISIBLE
                    mDatabind.tvStatus.text = bean.settlementStatusDes ?: "待结算"
                    mDatabind.tvStatus.setBackgroundResource(R.drawable.shape_ff2a1d_10dp_)
                }
                "2" -> {
                    mDatabind.tvStatus.visibility = View.VISIBLE
                    mDatabind.tvStatus.text = bean.settlementStatusDes ?: "已结算"
                    mDatabind.tvStatus.setBackgroundResource(R.drawable.shape_ffb800_fccd01_10dp)
                }
                "3" -> {
                    mDatabind.tvStatus.visibility = View.VISIBLE
                    mDatabind.tvStatus.text = bean.settlementStatusDes ?: "已取消"
                    mDatabind.tvStatus.setBackgroundResource(R.drawable.shape_d2d8e3_ebeef3_20)
                }
                else -> {
                    mDatabind.tvStatus.visibility = View.GONE
                    mDatabind.tvStatus.text = ""
                }
            }

        }
    }

    override fun onViewClicked() {
        // One handler serves both views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDatabind.btnCopy, mDatabind.tvOnline) {
            when (it.id) {
                R.id.btn_copy -> {
                    // Before the first successful load, mUserOrderNo is empty, so the tap neither
                    // copies nor shows a toast.
                    if (mUserOrderNo.isNotEmpty()) {
                        ClipboardUtils.copyText(mUserOrderNo)
                        showToast("复制成功")
                    }
                }
                R.id.tv_online -> {
                    if (mBuyerIMId.isNotEmpty()) {
                        // The chat is opened as a one-to-one (C2C) conversation, and the nickname
                        // currently shown on screen is passed along with the buyer's IM id.
                        ContactUtils.startChatActivity(mBuyerIMId, V2TIMConversation.V2TIM_C2C, mDatabind.tvNickname.text.toString(), "")
                    }
                }
            }

        }
    }

}
