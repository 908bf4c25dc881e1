/*
 * Shows the details of one balance record passed in through the launching intent, in one of three
 * layouts: a record linked to an order, a transfer to or from another user, or any other entry.
 * main reads the extras, sets up the status-bar spacer and click listeners, then calls setData,
 * which fills the views and records the user id and order id that onClick later uses for
 * navigation. The companion start method writes the same extra keys that main reads.
 */
package com.pelbelia.mall.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.pelbelia.mall.R
import com.pelbelia.mall.bean.BuyerRefundRecordBean
import com.pelbelia.mall.databinding.ActivityBalanceDetailBinding
import java.io.Serializable

class BalanceDetailActivity : AbsBindActivity<ActivityBalanceDetailBinding>(),
    View.OnClickListener {
    /**
     * The record being shown; it stays null when the intent has no "itemBean" extra, and setData
     * then leaves every view at its layout default.
     */
    private var mItemBean: BuyerRefundRecordBean? = null
    private lateinit var mViewBinding: ActivityBalanceDetailBinding
    /**
     * Replaced only when the intent carries "isFromSettled"; it chooses whether the amount views
     * show money or balance.
     */
    private var mIsFromSettled: Boolean? = false
    /**
     * Filled by setData from the order owner or the transfer counterpart; an empty value turns off
     * the profile clicks in onClick.
     */
    private var mUid: String = ""
    private var mOrderId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_detail
    }

    override fun main(mBinding: ActivityBalanceDetailBinding) {
        super.main(mBinding)
        mViewBinding = mBinding

        // A nullable cast, so a missing extra gives null instead of throwing.
        mItemBean = intent?.getSerializableExtra("itemBean") as BuyerRefundRecordBean?

        if (intent != null && intent.hasExtra("isFromSettled")) {
            mIsFromSettled = intent.getBooleanExtra("isFromSettled", false)
        }

        // Sizes the top spacer view to the status bar height so the content starts below the
        // status bar.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        mBinding.view.layoutParams = lp
        mBinding.imgBack.setOnClickListener { v: View? -> finish() }
        mBinding.tvNickname.setOnClickListener(this)
        mBinding.imgAvatar.setOnClickListener(this)
        mBinding.tvCode.setOnClickListener(this)
        mBinding.layoutOrder.setOnClickListener(this)
        setData(mItemBean)
    }

    /**
     * Branch order matters: orderinfo wins even when the action is "201", and the transfer layout
     * needs both action "201" and a non-null touser.
     */
    private fun setData(bean: BuyerRefundRecordBean?) {
        if (bean != null) {
            if (bean.orderinfo != null) {
                mViewBinding.gpOther.visibility = View.VISIBLE
                mViewBinding.layoutOrder.visibility = View.VISIBLE
                mViewBinding.layoutOther.visibility = View.GONE
                mViewBinding.tvNickname.visibility = View.VISIBLE
                mViewBinding.tvCode.visibility = View.VISIBLE
                mViewBinding.tvOrderNum.visibility = View.VISIBLE
                mViewBinding.tvUser.visibility = View.VISIBLE
                mViewBinding.imgAvatar.visibility = View.VISIBLE
                mViewBinding.tvUser.text = "消费者"
                mViewBinding.tvNickname.text = bean.orderinfo.user_nicename ?: ("")
                mViewBinding.tvCode.text =
                    String.format("秀员号：%s", bean.orderinfo.xycode ?: (""))
                mViewBinding.tvOrderNum.text =
                    String.format("订单号:%s", bean.orderinfo.orderno ?: (""))
                ImageUtil.display(this, bean.orderinfo.avatar_thumb ?: (""), mViewBinding.imgAvatar)
                mUid = bean.orderinfo.uid ?: ("")
                mOrderId = bean.orderinfo.id ?: ("")
            } else if (bean.action.isNullOrEmpty() || bean.action != "201" || bean.touser == null) {
                mViewBinding.gpOther.visibility = View.VISIBLE
                mViewBinding.layoutOrder.visibility = View.GONE
                mViewBinding.layoutOther.visibility = View.VISIBLE
                mViewBinding.tvNickname.visibility = View.GONE
                mViewBinding.tvCode.visibility = View.GONE
                mViewBinding.tvOrderNum.visibility = View.GONE
                mViewBinding.tvUser.visibility = View.GONE
            } else {
                // action "201" with a counterpart user: a transfer record
                mViewBinding.layoutOrder.visibility = View.GONE
                mViewBinding.layoutOther.visibility = View.VISIBLE
                // Only type "1" and type "0" set a label; any other type keeps the label from the
                // layout.
                if (bean.type == "1") {
                    mViewBinding.tvUser.text = "转账来自"
                }
                if (bean.type == "0") {
                    mViewBinding.tvUser.text = "转账转给"
                }
                // mOrderId is not set on this path, so it stays as initialised or from an earlier
                // call.
                mUid = bean.touser.id ?: ("")
                mViewBinding.tvUser.visibility = View.VISIBLE
                mViewBinding.imgAvatar.visibility = View.VISIBLE
                ImageUtil.display(
                    this,
                    bean.touser.avatar_thumb ?: (""),
                    mViewBinding.imgAvatar
                )
                mViewBinding.tvNickname.visibility = View.VISIBLE
                mViewBinding.tvNickname.text = bean.touser.user_nicename ?: ("")
                mViewBinding.tvCode.visibility = View.VISIBLE
                mViewBinding.tvCode.text =
                    String.format("秀员号：%s", bean.touser.xycode ?: (""))
            }

            // A balance counts as negative when it contains "-". For example, "-12.50" gets the
            // second color, while "12.50" or an empty value gets the first.
            if (TextUtils.isEmpty(bean.balance ?: ("")) || !(bean.balance ?: (""))
                    .contains("-")
            ) {
                mViewBinding.tvOrderPrice.setTextColor(Color.parseColor("#232221"))
                mViewBinding.tvMoney.setTextColor(Color.parseColor("#232221"))
            } else {
                mViewBinding.tvOrderPrice.setTextColor(Color.parseColor("#FF2A1D"))
                mViewBinding.tvMoney.setTextColor(Color.parseColor("#FF2A1D"))
            }
            // The color was chosen from balance above, even when the settled path shows money
            // here.
            if (mIsFromSettled == true) {
                mViewBinding.tvOrderPrice.text = bean.money ?: ("")
                mViewBinding.tvMoney.text = bean.money ?: ("")
            } else {
                mViewBinding.tvOrderPrice.text = bean.balance ?: ("")
                mViewBinding.tvMoney.text = bean.balance ?: ("")
            }
            mViewBinding.tvDesc.text = bean.result ?: ("")
            mViewBinding.tvTypeValue.text = bean.result_action ?: ("")
            mViewBinding.tvTimeValue.text = bean.addTime ?: ("")
            mViewBinding.tvBalanceValue.text = bean.user_balance ?: ("")
            // The balance label and its value are hidden together when user_balance is null or
            // empty.
            mViewBinding.tvBalanceValue
                .visibility =
                if (bean.user_balance.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinding.tvBalance
                .visibility =
                if (bean.user_balance.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Profile views open the stored user's home page, and the order row opens the order detail.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_nickname
            || id == R.id.tv_code
            || id == R.id.img_avatar
        ) {
            if (mUid.isNotEmpty()) {
                RouteUtil.forwardUserHome(mContext, mUid)
            }
        } else if (id == R.id.layout_order) {
            // Opens the order only when the logged-in user's uid equals mUid; on the transfer path
            // mUid holds the counterpart's id.
            if (CommonAppConfig.getInstance().uid == mUid) {
                val bundle = Bundle()
                bundle.putString("mallOrderId", mOrderId)
                RouteUtil.startOrderDetail(bundle)
            }
        }
    }

    companion object {
        /**
         * Always writes isFromSettled, so main's hasExtra check passes for every launch made
         * through this method.
         */
        fun start(context: Context, itemBean: BuyerRefundRecordBean, isFromSettled: Boolean = false) {
            val intent = Intent(context, BalanceDetailActivity::class.java)
            intent.putExtra("itemBean", itemBean as Serializable)
            intent.putExtra("isFromSettled", isFromSettled)
            context.startActivity(intent)
        }
    }
}
