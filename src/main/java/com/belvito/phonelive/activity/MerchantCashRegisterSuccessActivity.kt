/*
 * Shows the payment-success page for a merchant cash-register order. The order number arrives
 * through ARouter injection into mUserOrderNo. initView sets up the goods list and the back
 * button, then asks PlaceOrderSuccessViewModel for the paid order's detail. createObserver then
 * fills the buyer info, the amounts and the goods list when that result arrives.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.CashRegisterGoodsAdapter
import com.belvito.phonelive.databinding.ActivityMerchantSuccessBinding
import com.belvito.phonelive.viewmodel.PlaceOrderSuccessViewModel

/**
 * 商家收银支付成功页
 */
class MerchantCashRegisterSuccessActivity : BaseActivity<PlaceOrderSuccessViewModel, ActivityMerchantSuccessBinding>() {

    /**
     * ARouter fills this from the "order_no" extra before initView runs, and it stays empty if the
     * extra is missing.
     */
    @JvmField
    @Autowired(name = "order_no")
    var mUserOrderNo = ""

    private val mAdapter by lazy { CashRegisterGoodsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        //创建布局管理者
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvGoods.init(layoutManager, mAdapter)
        // 提交订单成功按钮事件监听 进入店铺首页
        mDatabind.tvBackShopHome.setOnClickListener {
            RouteUtil.startShopHome()
            // Finishing after the route call means this success page does not stay behind the shop
            // home page.
            finish()
        }
        // The request is sent last, after the adapter is attached, so the list can take the result
        // at once.
        initData()
    }

    private fun initData() {
        mViewModel.getUserPaySuccessDetail(mUserOrderNo)
    }

    override fun createObserver() {
        super.createObserver()
        // If the call succeeds but data is null, the views stay unchanged. A failure shows only
        // the error message.
        mViewModel.merchantCashSuccessDetailDataState.observeInActivity(this) { it ->
            if (it.isSuccess) {
                it.data?.let { data ->
                    ImageUtil.display(this, data.buyerAvatar, mDatabind.imgAvatar, false)
                    mDatabind.tvNickname.text = data.buyerNickName ?: ""
                    // Each amount gets a "¥" prefix. A null format leaves just "¥", and "12.50"
                    // gives "¥12.50".
                    mDatabind.tvOrderAmount.text = StringBuilder("¥").append(data.amountTotalFormat ?: "").toString()
                    mDatabind.tvCoupon.text = StringBuilder("¥").append(data.amountSaveFormat ?: "").toString()
                    mDatabind.tvRealPayment.text = StringBuilder("¥").append(data.amountPayFormat ?: "").toString()
                    mDatabind.tvReturnPension.text = StringBuilder("¥").append(data.amountPensionReturnFormat ?: "").toString()
                    mAdapter.setList(data.userOrderItemList)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

}
