/*
 * Runs the membership purchase screen. The screen loads the member profile through MemberViewModel
 * and shows the avatar, nickname, VIP status and rights. It lists VIP packages and payment
 * channels in two horizontal lists, and the ids of the chosen package and channel are kept in
 * fields. The defaults for those ids come from the first entries of each list once data arrives,
 * and taps replace them. The buy button sends both ids to buyVip, and the returned payInfo starts
 * PayUtil. A successful payment is checked by order id; confirmed success reloads the profile and
 * refreshes the global VIP flag.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.PayUtil
import com.belvito.phonelive.adapter.MemberPayAdapter
import com.belvito.phonelive.adapter.MemberVipAdapter
import com.belvito.phonelive.databinding.ActivityMemberBinding
import com.belvito.phonelive.ui.home.ActionAddViewModel
import com.belvito.phonelive.viewmodel.MemberViewModel
import com.yc.netlib.ui.NetRequestActivity
import com.yc.toollib.crash.CrashToolUtils
import com.pelbelia.im.activity.BrandServerActivity

class MemberActivity :
    BaseActivity<MemberViewModel, ActivityMemberBinding>() {

    /**
     * True only when the loaded profile's vip field is "1"; it is passed to buyVip with the order.
     */
    private var mIsRenewal = false

    private val mAdapter by lazy { MemberVipAdapter() }
    private val mChannelAdapter by lazy { MemberPayAdapter() }
    private val mActionAddViewModel : ActionAddViewModel by viewModels()

    /**
     * Holds the selected package id and payment channel id; an empty string means no selection,
     * and ProxyClick.buyVip refuses to order in that case.
     */
    private var mVipItemId: String = ""
    private var mPayChannelId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFCDF"))
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                val intent = Intent(this@MemberActivity, BrandServerActivity::class.java)
                intent.putExtra("t", "秀员")
                intent.putExtra("type", "xy")
                startActivity(intent)
            }

        })

        val centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvPadding.init(centerLayoutManager, mAdapter).apply {
            val itemDecoration = ItemDecoration(this@MemberActivity, 0, 12f, 12f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(itemDecoration)
        }

        // Single-choice selection: every item's flag is cleared before the tapped one is set, so
        // at most one package shows as selected.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                mAdapter.data.forEach {
                    run {
                        it?.isSelect = false
                    }
                }

                val item = mAdapter.data[position]
                if (item != null) {
                    item.isSelect = true

                    mVipItemId = item.id ?: ""

                    setSelectVipItemData(item)

                    // Reports the tapped package's id and name through userActionAdd with the code
                    // "37".
                    mActionAddViewModel.userActionAdd(item.id ?: "", "37", item.name ?: "")
                }

                // Several items' flags may have changed, so the whole list is redrawn instead of a
                // single row.
                mAdapter.notifyDataSetChanged()
                // A fresh RecyclerView.State is passed because the layout manager is driven
                // directly rather than through the RecyclerView.
                centerLayoutManager.smoothScrollToPosition(
                    mDatabind.rvPadding,
                    RecyclerView.State(),
                    position
                )
            }
        }

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvPay.init(linearLayoutManager, mChannelAdapter).apply {
            val itemDecoration = ItemDecoration(this@MemberActivity, 0, 24f, 12f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(itemDecoration)
        }
        // Uses the same single-choice pattern as the package list. The channel's type field, not
        // an id, becomes mPayChannelId, which later reaches both buyVip and PayUtil.pay.
        mChannelAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                mChannelAdapter.data.forEach {
                    run {
                        it?.isSelect = false
                    }
                }

                val item = mChannelAdapter.data[position]
                if (item != null) {
                    item.isSelect = true
                    mPayChannelId = item.type ?: ""
                }

                mChannelAdapter.notifyDataSetChanged()

            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the pull-to-refresh spinner at once rather than waiting for the reload, then
            // refetches without the true flag used on first load.
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            mViewModel.getMemberData()
        }

        initData()
    }

    private fun showCrashList(view: View): Boolean {
        CrashToolUtils.startCrashListActivity(this@MemberActivity)
        return false
    }

    private fun showNetRequests(view: View): Boolean {
        NetRequestActivity.start(this@MemberActivity)
        return false
    }

    private fun initData() {
        // The first load passes true, while refresh and post-payment reloads call getMemberData
        // without arguments.
        mViewModel.getMemberData(true)

        mActionAddViewModel.userActionAdd("", "33", "会员入口")
    }

    override fun createObserver() {

        /**
         * 会员信息
         */
        mViewModel.memberDataState.observeInActivity(this) { resultState ->

            if (resultState.isSuccess) {
                val data = resultState.data

                if (data != null) {
                    ImageUtil.display(this, mDatabind.avatar, data.avatar)
                    mDatabind.tvNickname.text = data.nickName
                    mDatabind.tvExplain.text = data.vipRightsExplain
                    ImageUtil.display(this, data.vipRightsImage, mDatabind.imgInterests)

                    // Only "1" counts as renewal. For example, vip = "2" still takes the else
                    // branch below and shows the renew button text, but it leaves mIsRenewal
                    // false.
                    mIsRenewal = ("1" == data.vip)

                    //判断会员状态
                    if ("0" == data.vip) {
                        mDatabind.tvVipStatus.text = "尚未开通会员"
                        mDatabind.tvBtn.text = "立即开通会员"
                    } else {
                        mDatabind.tvBtn.text = "立即续费"
                        // For a non-"0" vip value, a vipStatus of "2" shows the expired text; any
                        // other value shows the expiry date.
                        if ("2" == data.vipStatus) {
                            mDatabind.tvVipStatus.text = "已过期"
                        } else {
                            mDatabind.tvVipStatus.text =
                                "截止有效期：${data.vipExpiryDate}"
                        }
                    }

                    // 默认选中第一个会员套餐
                    data.vipItems?.let {
                        // The first package is marked selected before setList, so the adapter
                        // draws it highlighted. If the list is null or empty, the previous
                        // mVipItemId is kept.
                        val item = it.getOrNull(0)
                        if (item != null) {
                            setSelectVipItemData(item)
                        }
                    }
                    mAdapter.setList(data.vipItems)

                    // 默认选中第一个支付渠道
                    data.paymentTypes?.let {
                        // Selects the first payment channel the same way, before the adapter
                        // receives the list. A null or empty list leaves the old mPayChannelId in
                        // place.
                        val item = it.getOrNull(0)
                        if (item != null) {
                            mPayChannelId = item.type ?: ""
                            item.isSelect = true

                        }
                    }
                    mChannelAdapter.setList(data.paymentTypes)

                }

            } else {
                showToast(resultState.errorMsg)
            }

        }

        /**
         * 购买会员
         */
        mViewModel.buyVipDataState.observeInActivity(this) { resultState ->

            parseState(resultState, {

                it?.let {
                    val payInfo = it.payInfo
                    // Payment starts only when the server returns a non-empty payInfo. The order
                    // id is passed along so a successful payment can be checked against the
                    // server.
                    if (payInfo != null && payInfo.isNotEmpty()) {
                        pay(payInfo, it.id ?: "")
                    }
                }

            }, {
                showToast(it.errorMsg)
            })

        }

        mViewModel.vipPayDataState.observeInActivity(this) { resultState ->

            parseState(resultState, {

                // True means the server confirmed the payment. The profile is then reloaded and
                // queryVipStatus refreshes the global VIP flag; false shows a failure toast.
                if (it != null) {
                    if (it) {
                        mViewModel.getMemberData()
                        showToast("支付成功")

                        mViewModel.queryVipStatus()
                    } else {
                        showToast("支付失败")
                    }
                }

            }, {
                showToast(it.errorMsg)
            })
        }

        mViewModel.vipDataState.observeInActivity(this) { resultState ->

            parseState(resultState, {
                if (it != null) {
                    // Stores the VIP flag globally so other screens can read it; errors from this
                    // query are ignored.
                    Global.instance().setIsVip(it)
                }

            }, {


            })
        }
    }

    /**
     * Used for both the default selection and taps. It marks the item, records its id, and hides
     * each description view whose text is null or empty.
     */
    private fun setSelectVipItemData(item: MemberBean.VipItemsBean) {
        item.isSelect = true
        mVipItemId = item.id ?: ""

        if (item.freeGiftDes.isNullOrEmpty()) {
            mDatabind.tvMemberDesc.visibility = View.GONE
        } else {
            mDatabind.tvMemberDesc.visibility = View.VISIBLE
            mDatabind.tvMemberDesc.text = item.freeGiftDes
        }
        if (item.document.isNullOrEmpty()) {
            mDatabind.tvDocument.visibility = View.GONE
        } else {
            mDatabind.tvDocument.visibility = View.VISIBLE
            mDatabind.tvDocument.text = item.document
        }
    }

    /**
     * 调起支付
     */
    fun pay(orderInfo: String, orderId: String = "") {
        // A new PayUtil is created for each payment, and the result listener is registered on that
        // same instance after pay is called.
        PayUtil(this).apply {

            pay(mPayChannelId, orderInfo)

            setPayResultListener(object : PayUtil.PayResultCallback {

                override fun paySuccess(result: String) {
                    // With the default empty orderId, a successful payment is not checked with the
                    // server and no toast appears.
                    if (orderId.isNotEmpty()) {
                        mViewModel.queryVipPayStatus(orderId)
                    }

                }

                override fun payFailed(result: String) {
                    showToast("支付失败")
                }

            })

        }
    }

    /**
     * Assigned to the binding's click variable in initView, so the layout's buy button calls
     * buyVip.
     */
    inner class ProxyClick {

        fun buyVip() {
            if (mVipItemId.isEmpty()) {
                showToast("请选择会员")
                return
            }
            if (mPayChannelId.isEmpty()) {
                showToast("请选择支付渠道")
                return
            }

            // Both ids were checked as non-empty above; the renewal flag comes from the last
            // loaded profile.
            mViewModel.buyVip("33", mVipItemId, mPayChannelId, mIsRenewal, true)
        }

    }

}
