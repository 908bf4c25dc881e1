/*
 * Shows an order's price breakdown: goods price, postage, custom, love, shop, coupon and point
 * discounts, a list of other discounts, item count, subtotal and an optional buyer message. The
 * constructor inflates layout_discount into this view, looks up every child and wires its clicks,
 * so every setter can be called once construction ends. Each amount setter takes a string: most
 * hide their row when it is null or empty and otherwise show it with a "¥" or "- ¥" prefix. Coupon
 * and point taps go to listeners the host registers, tips open a rule dialog, and other-discount
 * rows jump to a path.
 */
package com.belvito.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.R
import com.belvito.common.adapter.DiscountAdapter
import com.belvito.common.bean.OtherDiscountBean
import com.belvito.common.ext.init
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.TextViewUtil

/**
 * 商品折扣内容
 */
class DiscountView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * Every child reference is nullable and used with ?. so a view id missing from the layout
     * leaves that row unset instead of throwing.
     */
    private var tvMessageTitle: AppCompatTextView? = null
    private var mEtMessage: AppCompatEditText? = null
    private var tvGoodsPrice: AppCompatTextView? = null
    private var tvPostage: AppCompatTextView? = null
    private var tvSubtotalUnit: AppCompatTextView? = null

    private var tvGoodsPriceTitle: AppCompatTextView? = null

    private var tvPointDiscount: AppCompatTextView? = null
    private var tvPointTitle: AppCompatTextView? = null

    private var mTvCustomTitle: AppCompatTextView? = null
    private var mTvCustomDiscount: AppCompatTextView? = null

    private var mTvLoveTitle: AppCompatTextView? = null
    private var mTvLoveDiscount: AppCompatTextView? = null

    private var mTvShopTitle: AppCompatTextView? = null
    private var mTvShopDiscount: AppCompatTextView? = null

    private var viewCountLine: View? = null
    private var mTvCouponTitle: AppCompatTextView? = null
    private var mTvCouponDiscount: AppCompatTextView? = null

    private var mRvOtherDiscount: RecyclerView? = null
    private var tvCountNum: AppCompatTextView? = null
    private var tvSubtotalAmount: AppCompatTextView? = null
    private var tvAlreadyDiscounted: AppCompatTextView? = null

    /**
     * Rule texts read at click time; while they are empty, tapping the custom or love title does
     * nothing.
     */
    private var mCustomTip: String = ""
    private var mLoveTip: String = ""

    private lateinit var mAdapter: DiscountAdapter

    /**
     * Held listeners; until one is set, the taps it would handle are ignored.
     */
    private var mChooseListener: OnChooseListener? = null
    private var mOnPointListener: OnPointClickListener? = null

    interface OnChooseListener {
        fun onChooseListener()
    }

    interface OnPointClickListener {
        fun onPointClick()
    }

    fun setOnChooseListener(listener: OnChooseListener) {
        this.mChooseListener = listener
    }

    fun setOnPointClickListener(listener: OnPointClickListener) {
        this.mOnPointListener = listener
    }

    /**
     * mContext is a constructor property, so it is already assigned when initView runs here.
     */
    init {
        initView()
    }

    private fun initView() {
        // Inflates into this layout, so every findViewById below searches the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.layout_discount, this)
        tvMessageTitle = findViewById(R.id.tv_message_title)
        mEtMessage = findViewById(R.id.et_message)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvPostage = findViewById(R.id.tv_postage)
        tvSubtotalUnit = findViewById(R.id.tv_subtotal_unit)

        tvGoodsPriceTitle = findViewById(R.id.tv_goods_price_title)
        tvPointDiscount = findViewById(R.id.tv_point_discount)
        tvPointTitle = findViewById(R.id.tv_point_title)
        mTvCustomTitle = findViewById(R.id.tv_custom_title)
        mTvCustomDiscount = findViewById(R.id.tv_custom_discount)
        mTvLoveTitle = findViewById(R.id.tv_love_title)
        mTvLoveDiscount = findViewById(R.id.tv_love_discount)
        mTvShopTitle = findViewById(R.id.tv_shop_title)
        mTvShopDiscount = findViewById(R.id.tv_shop_discount)
        viewCountLine = findViewById(R.id.view_count_line)
        mTvCouponTitle = findViewById(R.id.tv_coupon_title)
        mTvCouponDiscount = findViewById(R.id.tv_coupon_discount)
        mTvCouponDiscount?.setOnClickListener {
            // Each click handler in this method returns early whenever
            // DoubleClickHelper.isOnDoubleClick(800) returns true, dropping that tap.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            mChooseListener?.onChooseListener()
        }
        tvPointTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            mOnPointListener?.onPointClick()
        }
        // The point title and the point amount both forward to the same onPointClick callback.
        tvPointDiscount?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            mOnPointListener?.onPointClick()
        }
        mTvCustomTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            if (mCustomTip.isNotEmpty()) {
                DialogUitl.showRuleDesc(mContext, mCustomTip)
            }
        }
        mTvLoveTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            if (mLoveTip.isNotEmpty()) {
                DialogUitl.showRuleDesc(mContext, mLoveTip)
            }
        }
        mRvOtherDiscount = findViewById(R.id.rv_other_discount)
        tvCountNum = findViewById(R.id.tv_count_num)
        tvSubtotalAmount = findViewById(R.id.tv_subtotal_amount)
        tvAlreadyDiscounted = findViewById(R.id.tv_already_discounted)

        mAdapter = DiscountAdapter()
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll
        // inside itself.
        mRvOtherDiscount?.init(object : LinearLayoutManager(mContext, VERTICAL, false) {
            override fun canScrollVertically() = false
        }, mAdapter)
        // The thumbnail, the name and the help icon all take the same branch below.
        mAdapter.addChildClickViewIds(R.id.img_thumb, R.id.tv_discount_name, R.id.img_help)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_thumb, R.id.tv_discount_name, R.id.img_help -> {
                    val discountBean = mAdapter.data[position]
                    if (discountBean != null) {
                        // Rows with a null or empty path do nothing; for the others, the cast of
                        // mContext and the jump run inside the try, so any exception they throw is
                        // swallowed and the tap has no effect.
                        if (!discountBean.path.isNullOrEmpty()) {
                            try {
                                FactoryShopHomeJumpUtils.jumpTo(
                                    mContext as AppCompatActivity, discountBean.path
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null argument is stored as an empty string, which disables the tip dialog.
     */
    fun setCustomDiscountTip(customDiscountTip: String? = "") {
        this.mCustomTip = customDiscountTip ?: ""
    }

    fun setLoveDiscountTip(loveDiscountTip: String? = "") {
        this.mLoveTip = loveDiscountTip ?: ""
    }

    fun setCustomDiscount(customDiscount: String? = "") {
        // Null or empty hides both the title and the amount; the text is still set, so "12.50"
        // shows as "- ¥12.50". The love and shop setters below follow the same pattern.
        mTvCustomTitle?.visibility = if (customDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvCustomDiscount?.visibility = if (customDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvCustomDiscount?.text = "- ¥${customDiscount ?: ""}"
    }

    fun setLoveDiscount(loveDiscount: String? = "") {
        mTvLoveTitle?.visibility = if (loveDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvLoveDiscount?.visibility = if (loveDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvLoveDiscount?.text = "- ¥${loveDiscount ?: ""}"
    }

    fun setShopDiscount(shopDiscount: String? = "") {
        mTvShopTitle?.visibility = if (shopDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvShopDiscount?.visibility = if (shopDiscount.isNullOrEmpty()) GONE else VISIBLE
        mTvShopDiscount?.text = "- ¥${shopDiscount ?: ""}"
    }

    fun setCouponDiscount(couponDiscount: String? = "") {
        // Unlike the other discounts, visibility is not touched here: an empty value just clears
        // the text, and setIsShowCouponDiscount controls whether the row is shown.
        if (couponDiscount.isNullOrEmpty()) mTvCouponDiscount?.text =
            "" else mTvCouponDiscount?.text = "- ¥${couponDiscount}"
    }

    fun setIsShowCouponArrow(isShow: Boolean) {
        // Passes 0 instead of the arrow icon when isShow is false.
        TextViewUtil.setDrawableEnd(
            mContext,
            mTvCouponDiscount,
            if (isShow) R.mipmap.icon_arrow_discount_coupon else 0
        )
    }

    fun setViewLineIsShow(isShow: Boolean) {
        viewCountLine?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setIsShowCouponDiscount(isShow: Boolean) {
        mTvCouponTitle?.visibility = if (isShow) VISIBLE else GONE
        mTvCouponDiscount?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setOtherDiscount(otherDiscount: MutableList<OtherDiscountBean>? = ArrayList()) {
        // The list is hidden when it is null or empty, and the adapter receives the argument
        // unchanged in every case.
        mRvOtherDiscount?.visibility = if (otherDiscount.isNullOrEmpty()) GONE else VISIBLE
        mAdapter.setList(otherDiscount)
    }

    fun setPostage(postage: String? = "") {
        // Null becomes "¥0", while an empty string gives just "¥".
        tvPostage?.text = "¥${postage ?: "0"}"
    }

    fun setGoodsPrice(goodsPrice: String? = "") {
        tvGoodsPrice?.text = "¥${goodsPrice ?: ""}"
    }

    /**
     * A call with only the price resolves to the one-argument overload above, because Kotlin
     * prefers the candidate that needs no default values; with isPoint true the value is shown as
     * given, with no "¥".
     */
    fun setGoodsPrice(goodsPrice: String? = "", isPoint: Boolean = false) {
        if (isPoint) {
            tvGoodsPrice?.text = goodsPrice ?: ""
        } else {
            tvGoodsPrice?.text = "¥${goodsPrice ?: ""}"
        }
    }

    /**
     * Returns the message with surrounding whitespace trimmed, so a message of only spaces comes
     * back as "".
     */
    fun getMessageStr() =
        if (mEtMessage?.text.toString().trim().isNotEmpty()) mEtMessage?.text.toString().trim()
        else ""

    fun setIsShowMessage(isShow: Boolean) {
        tvMessageTitle?.visibility = if (isShow) VISIBLE else GONE
        mEtMessage?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setGoodsNum(goodsNum: String? = "") {
        tvCountNum?.visibility = if (goodsNum.isNullOrEmpty()) GONE else VISIBLE
        // With "3" this reads "共3件"; the null fallback "0" only reaches a view that the line above
        // has already hidden.
        tvCountNum?.text = "共${goodsNum ?: "0"}件"
    }

    /**
     * 设置小计金额
     */
    fun setSubtotalAmount(subtotalAmount: String? = "") {
        // Writes the amount as given with no prefix, and leaves the separate unit view's
        // visibility untouched.
        tvSubtotalAmount?.text = subtotalAmount ?: ""
    }

    /**
     * 设置积分金额与单位
     */
    fun setSubtotalAmount(subtotalAmount: String? = "", isPoint: Boolean = false) {
        // Point mode hides the unit view and appends the suffix, so "120" shows as "120积分"; the
        // other branch shows the unit view again, so switching modes back and forth keeps the
        // display consistent.
        if (isPoint) {
            tvSubtotalUnit?.visibility = GONE
            tvSubtotalAmount?.text = "${subtotalAmount ?: ""}积分"
        } else {
            tvSubtotalAmount?.text = subtotalAmount ?: ""
            tvSubtotalUnit?.visibility = VISIBLE
        }
    }

    fun setAlreadyDiscounted(alreadyDiscounted: String? = "") {
        tvAlreadyDiscounted?.visibility = if (alreadyDiscounted.isNullOrEmpty()) GONE else VISIBLE
        // For "5" this shows "(已优惠¥5)"; null or empty hides the view.
        tvAlreadyDiscounted?.text = "(已优惠¥${alreadyDiscounted ?: ""})"
    }

    /**
     * Returns the message field itself rather than its text, so callers act on the live view.
     */
    fun getMessageView(): AppCompatEditText? {
        return mEtMessage
    }

    fun setPointDiscounted(pointDiscounted: String? = "") {
        // The point amount is shown as given, with no currency prefix; its title shares the same
        // visibility.
        tvPointTitle?.visibility = if (pointDiscounted.isNullOrEmpty()) GONE else VISIBLE
        tvPointDiscount?.visibility = if (pointDiscounted.isNullOrEmpty()) GONE else VISIBLE
        tvPointDiscount?.text = pointDiscounted ?: ""
    }

    fun setPointTitle(pointTitle: String? = "") {
        // Sets only the label; whether it is shown is decided by setPointDiscounted.
        tvPointTitle?.text = pointTitle ?: ""
    }
}
