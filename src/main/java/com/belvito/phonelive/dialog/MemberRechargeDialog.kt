/*
 * Shows a dialog where the user picks a VIP item and a payment channel, places an order and pays
 * for it. On start it requests member data, and its observer fills both horizontal lists,
 * preselects the first payment type and shows the first VIP item's texts. Tapping buy sends from,
 * the chosen item id, the channel id and the renewal flag to buyVip. The returned payInfo goes to
 * PayUtil, and a PayUtil success triggers queryVipPayStatus with the order id. When that status is
 * true, the listener is told, VIP status is queried again and the dialog closes.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.util.PayUtil
import com.belvito.phonelive.adapter.MemberPayAdapter
import com.belvito.phonelive.adapter.MemberVipAdapter
import com.belvito.phonelive.databinding.DialogMemberRechargeBinding
import com.belvito.phonelive.ui.home.ActionAddViewModel
import com.belvito.phonelive.viewmodel.MemberViewModel

/**
 * from is passed unchanged to buyVip and also decides which action code is reported when a VIP
 * item is tapped.
 */
class MemberRechargeDialog(private var from: String) : BaseDialogFragment<MemberViewModel, DialogMemberRechargeBinding>() {


    /**
     * Lets the host react to a confirmed payment; it is called before the dialog dismisses itself.
     */
    interface OnPaySuccessCallBackListener {
        fun onPaySuccess()
    }

    fun setOnPaySuccessCallBack(listener: OnPaySuccessCallBackListener) {
        this.mOnPaySuccessCallBackListener = listener
    }

    /**
     * Set to true when the member data has vip equal to "1", and passed to buyVip as the renewal
     * flag.
     */
    private var mIsRenewal: Boolean = false

    private var mOnPaySuccessCallBackListener: OnPaySuccessCallBackListener? = null

    private val mAdapter: MemberVipAdapter by lazy {
        MemberVipAdapter()
    }
    private val mChannelAdapter: MemberPayAdapter by lazy {
        MemberPayAdapter()
    }

    private val mActionAddViewModel: ActionAddViewModel by viewModels()

    /**
     * An empty id means nothing is chosen, and buyVip refuses to order while either id is empty; a
     * selected bean with a null id also leaves it empty.
     */
    private var mVipItemId: String = ""
    private var mPayChannelId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // Kept in a local so the item click handler below can scroll with the same manager.
        val layoutManager = CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvPadding.init(layoutManager, mAdapter)
            .addItemDecoration(ItemDecoration(mActivity, LinearLayoutManager.HORIZONTAL, 12f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        mAdapter.run {
            // Single selection: every flag is cleared, then the tapped item is marked, and
            // notifyDataSetChanged redraws all rows so the old highlight goes away.
            setOnItemClickListener { _, _, position ->
                data.forEach { item ->
                    item?.isSelect = false
                }
                val bean = data[position]
                bean?.let {
                    it.isSelect = true
                    mVipItemId = it.id ?: ""

                    setSelectVipItemData(it)

                    // Only these four from values report a tap; for example from "31" sends action
                    // "35" with the item's id and name, and any other from reports nothing.
                    when (from) {
                        "30" -> mActionAddViewModel.userActionAdd(it.id ?: "", "34", it.name ?: "")
                        "31" -> mActionAddViewModel.userActionAdd(it.id ?: "", "35", it.name ?: "")
                        "32" -> mActionAddViewModel.userActionAdd(it.id ?: "", "36", it.name ?: "")
                        "33" -> mActionAddViewModel.userActionAdd(it.id ?: "", "37", it.name ?: "")
                    }
                }
                notifyDataSetChanged()
                layoutManager.smoothScrollToPosition(mDatabind.rvPadding, RecyclerView.State(), position)
            }
        }
        mDatabind.rvPay.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), mChannelAdapter)
            .addItemDecoration(ItemDecoration(mActivity, LinearLayoutManager.HORIZONTAL, 24f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        mChannelAdapter.run {
            setOnItemClickListener { _, _, position ->
                data.forEach { item ->
                    item?.isSelect = false
                }
                val bean = data[position]
                bean?.let {
                    it.isSelect = true
                    // The channel's type string is the id that is sent to buyVip and to PayUtil.
                    mPayChannelId = it.type ?: ""
                }
                notifyDataSetChanged()
            }
        }

    }


    override fun initData() {
        super.initData()
        // The result arrives through memberDataState in createObserver.
        mViewModel.getMemberData(true)
    }


    override fun createObserver() {
        mViewModel.memberDataState.observeInFragment(this) {
            if (it.isSuccess) {
                it.data?.run {
                    mDatabind.tvDesc.text = vipRightsDes
                    // The first item is marked selected before setList, so it is drawn highlighted
                    // and its id is stored; an empty or null list leaves mVipItemId empty.
                    vipItems?.getOrNull(0)?.let { vipItem ->
                        setSelectVipItemData(vipItem)
                    }
                    this@MemberRechargeDialog.mIsRenewal = this.vip == "1"
                    mAdapter.setList(vipItems)
                    // The first payment type is preselected the same way, before the adapter gets
                    // the list.
                    paymentTypes?.getOrNull(0)?.let { data ->
                        mPayChannelId = data.type ?: ""
                        data.isSelect = true
                    }
                    mChannelAdapter.setList(paymentTypes)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        mViewModel.buyVipDataState.observeInFragment(this) {
            parseState(it, { resultData ->
                resultData?.let {
                    // A null or empty payInfo starts no payment and shows no message.
                    it.payInfo?.let { payInfo ->
                        if (payInfo.isNotEmpty()) {
                            // A null order id becomes empty, which later makes pay skip the status
                            // query.
                            pay(payInfo, it.id ?: "")
                        }
                    }

                }
            }, { error ->
                showToast(error.errorMsg)
            })
        }
        mViewModel.vipPayDataState.observeInFragment(this) {
            parseState(it, { resultData ->
                resultData?.let {
                    // false means the server did not confirm the order as paid.
                    if (it) {
                        mOnPaySuccessCallBackListener?.onPaySuccess()
                        mViewModel.queryVipStatus()
                        dismiss()
                    } else {
                        showToast("支付失败")
                    }
                }
            }, { error ->
                showToast(error.errorMsg)
            })
        }
        mViewModel.vipDataState.observeInFragment(this) {
            parseState(it, { resultData ->
                resultData?.let {
                    // The VIP flag is stored in the app-wide Global instance.
                    Global.instance().setIsVip(it)
                }
            }, {
            })
        }
    }

    /**
     * Marks the item and stores its id. Each text view is hidden when its text is null or empty
     * and otherwise shown with that text. Other items' flags are not cleared here; the tap handler
     * does that first.
     */
    private fun setSelectVipItemData(vipItem: MemberBean.VipItemsBean) {
        vipItem.isSelect = true
        mVipItemId = vipItem.id ?: ""
        if (vipItem.freeGiftDes.isNullOrEmpty()) {
            mDatabind.tvMemberDesc.visibility = View.GONE
        } else {
            mDatabind.tvMemberDesc.visibility = View.VISIBLE
            mDatabind.tvMemberDesc.text = vipItem.freeGiftDes
        }
        if (vipItem.document.isNullOrEmpty()) {
            mDatabind.tvDocument.visibility = View.GONE
        } else {
            mDatabind.tvDocument.visibility = View.VISIBLE
            mDatabind.tvDocument.text = vipItem.document
        }
    }


    inner class ProxyClick {
        fun buyVip() {
            // The item is checked before the channel, so only one message is shown.
            if (mVipItemId.isEmpty()) {
                showToast("请选择会员")
                return
            }
            if (mPayChannelId.isEmpty()) {
                showToast("请选择支付渠道")
                return
            }
            mViewModel.buyVip(from, mVipItemId, mPayChannelId, mIsRenewal, true)
        }
    }

    /**
     * mPayChannelId picks the channel inside PayUtil. On success with a non-empty orderId, the
     * order status is requested, and the answer arrives through vipPayDataState.
     */
    fun pay(orderInfo: String, orderId: String = "") {
        PayUtil(mActivity).run {
            pay(mPayChannelId, orderInfo)
            setPayResultListener(object : PayUtil.PayResultCallback {
                override fun paySuccess(payResult: String) {
                    if (orderId.isNotEmpty()) {
                        mViewModel.queryVipPayStatus(orderId)
                    }
                }

                override fun payFailed(payResult: String) {
                    showToast("支付失败")
                }
            })
        }
    }

}
