/*
 * Shows an order's price breakdown (goods total, postage, coupon deduction, a list of other
 * discounts, a cash and/or points subtotal, the amount saved, a goods-list summary, a buyer
 * message and a change description) inflated from one layout into this RelativeLayout.
 * Construction inflates the layout and caches every view, so each public setter can be called
 * straight away. Each setter fills its own views and usually hides them on null or empty input.
 * Discount rows open their path when tapped, goods-list taps go to the registered listener, and
 * change-description taps copy that text.
 */
package com.belvito.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.R
import com.belvito.common.adapter.DiscountAdapter
import com.belvito.common.bean.OtherDiscountBean
import com.belvito.common.ext.init
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.renderBalanceText1
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.GlobalToastUtils

class DiscountView1 @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    private var tvCountNum: AppCompatTextView? = null

    //价格组成
    private var mTvCouponTitle: AppCompatTextView? = null
    private var mTvCouponDiscount: AppCompatTextView? = null
    private var mRvOtherDiscount: RecyclerView? = null
    private var tvSubtotalAmount: AppCompatTextView? = null
    private var tvAlreadyDiscounted: AppCompatTextView? = null
    private var tvPostage: AppCompatTextView? = null
    private var tvSubtotalUnit: AppCompatTextView? = null
    private var tv_add: AppCompatTextView? = null
    private var tv_counter_point: AppCompatTextView? = null

    private var tvGoodsPrice: AppCompatTextView? = null
    private var tvGoodsPriceTitle: AppCompatTextView? = null
    private var layoutChange: ConstraintLayout? = null
    private var tvChangeDesc: AppCompatTextView? = null
    /**
     * Assigned in initView during init, so it is ready before any setter can be called.
     */
    private lateinit var mAdapter: DiscountAdapter

    //商品清单
    private var tvGoodsListTitle: AppCompatTextView? = null
    private var tvGoodsList: AppCompatTextView? = null

    //给商家留言
    private var tvMessageTitle: AppCompatTextView? = null
    private var mTvMessage: AppCompatTextView? = null

    /**
     * Stays null until setOnGoodsListClickListener is called, so goods-list taps before then do
     * nothing.
     */
    private var mOnGoodsListClickListener: OnGoodsListClickListener? = null

    /**
     * This block sits below the field declarations so their null initializers run first; placed
     * above them, those initializers would run after initView and wipe the found views.
     */
    init {
        initView()
    }

    fun setOnGoodsListClickListener(listener: OnGoodsListClickListener) {
        this.mOnGoodsListClickListener = listener
    }

    private fun initView() {

        // Passing this as root attaches the layout's children to this view, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_discount1, this)

        tv_add = findViewById(R.id.tv_add)
        tv_counter_point = findViewById(R.id.tv_counter_point)
        tvGoodsListTitle = findViewById(R.id.tv_goods_list_title)
        tvGoodsList = findViewById(R.id.tv_goods_list)
        tvMessageTitle = findViewById(R.id.tv_message_title)
        mTvMessage = findViewById(R.id.tv_message)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvPostage = findViewById(R.id.tv_postage)
        tvSubtotalUnit = findViewById(R.id.tv_subtotal_unit)
        tvGoodsPriceTitle = findViewById(R.id.tv_goods_price_title)
        layoutChange = findViewById(R.id.layout_change)
        tvChangeDesc = findViewById(R.id.tv_change_desc)
        mTvCouponTitle = findViewById(R.id.tv_coupon_title)
        mTvCouponDiscount = findViewById(R.id.tv_coupon_discount)
        mRvOtherDiscount = findViewById(R.id.rv_other_discount)
        tvCountNum = findViewById(R.id.tv_count_num)
        tvSubtotalAmount = findViewById(R.id.tv_subtotal_amount)
        tvAlreadyDiscounted = findViewById(R.id.tv_already_discounted)
        mAdapter = DiscountAdapter()
        // The adapter only reports child clicks for registered ids, and the listener below checks
        // the same three ids.
        mAdapter.addChildClickViewIds(R.id.img_thumb, R.id.tv_discount_name, R.id.img_help)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_thumb || view.id == R.id.tv_discount_name || view.id == R.id.img_help) {
                // The position indexes whatever list setOtherDiscount last gave the adapter.
                val selectBean = mAdapter.data[position]
                if (selectBean != null && !selectBean.path.isNullOrEmpty()) {
                    try {
                        // The cast sits inside the try, so a context that is not an
                        // AppCompatActivity, or a failing jump, is swallowed along with other
                        // exceptions.
                        FactoryShopHomeJumpUtils.jumpTo(mContext as AppCompatActivity, selectBean.path)
                    } catch (e: Exception) {
                        // 跳转失败时忽略
                    }
                }
            }
        }

        mRvOtherDiscount?.init(
            object : LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mAdapter
        )

        tvGoodsList?.setOnClickListener {
            // Repeat taps that DoubleClickHelper flags are dropped, so the listener is not fired
            // twice.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            mOnGoodsListClickListener?.onGoodsListClick()
        }

        tvChangeDesc?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            // Only non-empty text is copied, and a toast confirms the copy.
            if (!tvChangeDesc?.text?.toString().isNullOrEmpty()) {
                ClipboardUtils.copyText(tvChangeDesc?.text?.toString())
                GlobalToastUtils.showToast("已复制到剪切板")
            }
        }

    }

    /**
     * Null or empty clears the text, otherwise a minus and yuan sign are prefixed, e.g. "5.00"
     * becomes "- ¥5.00". Visibility is handled separately by setIsShowCouponDiscount.
     */
    fun setCouponDiscount(couponDiscount: String? = "") {
        if (couponDiscount.isNullOrEmpty()) {
            mTvCouponDiscount?.text = ""
        } else {
            mTvCouponDiscount?.text = "- ¥$couponDiscount"
        }
    }

    fun setIsShowCouponDiscount(isShow: Boolean) {
        mTvCouponTitle?.isVisible = isShow
        mTvCouponDiscount?.isVisible = isShow
    }

    fun setOtherDiscount(otherDiscount: List<OtherDiscountBean>? = mutableListOf()) {
        // The adapter still gets the list when it is null or empty, so old rows are replaced even
        // though the list is hidden.
        mRvOtherDiscount?.isVisible = !otherDiscount.isNullOrEmpty()
        mAdapter.setList(otherDiscount)
    }

    fun setPostage(postage: String? = "") {
        // Only null falls back to "0". The default empty string gives just "¥".
        tvPostage?.text = "¥${postage ?: "0"}"
    }

    /**
     * 商品总额
     */
    fun setGoodsPrice(goodsPrice: String? = "") {
        // Null and empty both give a bare "¥".
        tvGoodsPrice?.text = "¥${goodsPrice ?: ""}"
    }

    /**
     * The title and message are shown together, and only for a non-empty message.
     */
    fun setMessageStr(messageStr: String? = "") {
        mTvMessage?.text = messageStr ?: ""
        if (messageStr.isNullOrEmpty()) {
            tvMessageTitle?.isVisible = false
            mTvMessage?.isVisible = false
        } else {
            tvMessageTitle?.isVisible = true
            mTvMessage?.isVisible = true
        }
    }



    fun setGoodsNum(goodsNum: String? = "") {
        // The text is set even when hidden, e.g. "3" gives "共3件".
        tvCountNum?.isVisible = !goodsNum.isNullOrEmpty()
        tvCountNum?.text = "共${goodsNum ?: "0"}件"
    }

    /**
     * Cash-only variant: the amount and its unit show only when the amount is non-empty and parses
     * above zero. The plus sign and points view are always hidden.
     */
    fun setSubtotalAmount(subtotalAmount: String? = "") {
        if (!subtotalAmount.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalAmount) > 0)
        {
            this.tvSubtotalAmount?.visibility = View.VISIBLE
            this.tvSubtotalUnit?.visibility = View.VISIBLE
        }else{
            this.tvSubtotalAmount?.visibility = View.GONE
            this.tvSubtotalUnit?.visibility = View.GONE
        }
        tv_add?.visibility = View.GONE
        tv_counter_point?.visibility = View.GONE
        tvSubtotalAmount?.text = "${subtotalAmount ?: ""}"
    }

    /**
     * Cash-and-points variant. With amount "10" and points "0", the unit and amount show while the
     * plus and points hide. With "0" and "50", only the points show. When both are positive, all
     * four show with the plus between them.
     */
    fun setSubtotalAmount(subtotalAmount: String? = "",subtotalPoint: String? = "") {
        if (!subtotalAmount.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalAmount) > 0 )
        {
            this.tvSubtotalUnit?.visibility = View.VISIBLE
        }else{

            this.tvSubtotalUnit?.visibility = View.GONE
        }
        if (!subtotalAmount.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalAmount) > 0 && !subtotalPoint.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalPoint) > 0)
        {
            tv_add?.visibility = View.VISIBLE
        }else{
            tv_add?.visibility = View.GONE
        }
        if (!subtotalPoint.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalPoint) > 0 )
        {
            tv_counter_point?.visibility = View.VISIBLE
        }else{
            tv_counter_point?.visibility = View.GONE
        }
        if (!subtotalAmount.isNullOrEmpty() && com.belvito.common.notice.time.NumberUtils.string2Float(subtotalAmount) > 0 )
        {
            this.tvSubtotalAmount?.visibility = View.VISIBLE
        }else{
            this.tvSubtotalAmount?.visibility = View.GONE
        }
        // Both texts are rendered even when their views are hidden, so later visibility changes
        // show current values.
        tvSubtotalAmount?.text = renderBalanceText("${subtotalAmount ?: ""}", 12f)
        tv_counter_point?.text = renderBalanceText1("${subtotalPoint ?: ""}", 12f,"积分")
    }


    fun setAlreadyDiscounted(alreadyDiscounted: String? = "") {
        tvAlreadyDiscounted?.isVisible = !alreadyDiscounted.isNullOrEmpty()
        // The text is always prefixed, e.g. "3" gives "已优惠¥3". The view hides on null or empty.
        tvAlreadyDiscounted?.text = "已优惠¥${alreadyDiscounted ?: ""}"
    }

    fun setGoodsListDesc(goodsListStr: String? = "") {
        // The title and list text hide together, so no title is left without content.
        tvGoodsList?.isVisible = !goodsListStr.isNullOrEmpty()
        tvGoodsListTitle?.isVisible = !goodsListStr.isNullOrEmpty()
        tvGoodsList?.text = goodsListStr ?: ""
    }

    fun setChangeVisibility(changeStr: String? = "") {
        // The whole change block hides on empty input, which also leaves nothing for the copy
        // handler to copy.
        layoutChange?.isVisible = !changeStr.isNullOrEmpty()
        tvChangeDesc?.text = changeStr ?: ""
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface OnGoodsListClickListener {

        fun onGoodsListClick()

    }

}
