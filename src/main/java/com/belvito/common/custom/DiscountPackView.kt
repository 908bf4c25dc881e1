/*
 * A RelativeLayout that shows an order's price summary: goods price, postage, several discount
 * rows, a coupon row, a list of other discounts, a buyer message box and the subtotal. The host
 * pushes values in through the setters. Most setters hide a row when its value is null or empty,
 * and otherwise show it with a "¥" or "- ¥" prefix. Taps go one of three ways: to listener
 * interfaces the host registers, to a rule dialog built from a stored tip, or to a page jump
 * through FactoryShopHomeJumpUtils using a stored path. Every tap handler first drops taps that
 * DoubleClickHelper reports within 800 ms.
 */
package com.belvito.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import com.belvito.common.R
import com.belvito.common.adapter.DiscountAdapter
import com.belvito.common.bean.OtherDiscountBean
import com.belvito.common.ext.init
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.renderBalanceText1
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.TextViewUtil

class DiscountPackView @JvmOverloads constructor(
    private val mContext: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(mContext, attr, defStyleAttr) {

    /**
     * Assigned in initView, which runs from init, so it is ready before any setter is called.
     */
    private lateinit var mAdapter: DiscountAdapter

    /**
     * The listener fields stay null until the host sets them, and taps on their views are then
     * silently ignored.
     */
    private var mChooseListener: OnChooseListener? = null
    private var mOnPointListener: OnPointClickListener? = null
    private var mOnCreditListener: OnCreditClickListener? = null
    private var mOnGoodsListClickListener: OnGoodsListClickListener? = null

    /**
     * Each setter holds only one listener and replaces any earlier one.
     */
    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    fun setOnPointClickListener(listener: OnPointClickListener) {
        mOnPointListener = listener
    }

    fun setOnCreditClickListener(listener: OnCreditClickListener){
        mOnCreditListener = listener
    }

    fun setOnGoodsListClickListener(listener: OnGoodsListClickListener) {
        mOnGoodsListClickListener = listener
    }

    private var mEtMessage: AppCompatEditText? = null
    private var tvCountNum: AppCompatTextView? = null
    private var tvGoodsPrice: AppCompatTextView? = null
    private var tv_add: AppCompatTextView? = null
    private var tv_counter_point: AppCompatTextView? = null
    private var tvSubtotalAmount: AppCompatTextView? = null
    private var tvSubtotalUnit: AppCompatTextView? = null
    private var tvPostage: AppCompatTextView? = null
    private var tvAlreadyDiscounted: AppCompatTextView? = null
    private var mTvCouponDiscount: AppCompatTextView? = null
    private var mRvOtherDiscount: RecyclerView? = null
    private var tvGoodsPriceTitle: AppCompatTextView? = null
    private var tvGoodsListTitle: AppCompatTextView? = null
    private var tvMessageTitle: AppCompatTextView? = null
    private var viewCountLine: View? = null
    private var tvPointDiscount: AppCompatTextView? = null
    private var tvCreditDiscount: AppCompatTextView? = null
    private var tvPointTitle: AppCompatTextView? = null
    private var tvCreditTitle: AppCompatTextView? = null
    private var tvGoodsList: AppCompatTextView? = null
    private var img_point: AppCompatImageView? = null
    private var img_credit: AppCompatImageView? = null
    private var imgPointRule: AppCompatImageView? = null
    private var imgCreditRule: AppCompatImageView? = null
    private var mTvCustomTitle: AppCompatTextView? = null
    private var mTvCustomDiscount: AppCompatTextView? = null
    /**
     * Tip text for the custom-discount rule dialog. While it is empty, tapping mTvCustomTitle
     * shows nothing.
     */
    private var mCustomTip = ""
    private var mTvLoveTitle: AppCompatTextView? = null
    private var mTvLoveDiscount: AppCompatTextView? = null
    private var mLoveTip = ""
    private var mTvShopTitle: AppCompatTextView? = null
    private var mTvShopDiscount: AppCompatTextView? = null

    private var mTvCouponTitle: AppCompatTextView? = null
    /**
     * Jump paths filled by setPointTitle and setCreditTitle and read by the rule-icon tap
     * handlers.
     */
    private var mPointRule = ""
    private var mCreditRule = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the view fields. If it sat above them, their "= null" initializers would run
     * afterwards and wipe out the views found in initView.
     */
    init {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children to this layout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_discount_pack, this)

        tv_add = findViewById(R.id.tv_add)
        tv_counter_point = findViewById(R.id.tv_counter_point)
        img_point = findViewById(R.id.img_point)
        tvGoodsListTitle = findViewById(R.id.tv_goods_list_title)
        tvGoodsList = findViewById(R.id.tv_goods_list)
        tvMessageTitle = findViewById(R.id.tv_message_title)
        mEtMessage = findViewById(R.id.et_message)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvPostage = findViewById(R.id.tv_postage)
        tvSubtotalUnit = findViewById(R.id.tv_subtotal_unit)
        tvGoodsPriceTitle = findViewById(R.id.tv_goods_price_title)
        tvPointDiscount = findViewById(R.id.tv_point_discount)
        tvPointTitle = findViewById(R.id.tv_point_title)
        imgPointRule = findViewById(R.id.img_point_rule)
        imgCreditRule = findViewById(R.id.img_credit_rule)
        img_credit = findViewById(R.id.img_credit)
        tvCreditTitle = findViewById(R.id.tv_credit_title)
        tvCreditDiscount = findViewById(R.id.tv_credit_discount)
        mTvCustomTitle = findViewById(R.id.tv_custom_title)
        mTvCustomDiscount = findViewById(R.id.tv_custom_discount)
        mTvLoveTitle = findViewById(R.id.tv_love_title)
        mTvLoveDiscount = findViewById(R.id.tv_love_discount)
        mTvShopTitle = findViewById(R.id.tv_shop_title)
        mTvShopDiscount = findViewById(R.id.tv_shop_discount)
        viewCountLine = findViewById(R.id.view_count_line)

        mTvCouponTitle = findViewById(R.id.tv_coupon_title)
        mTvCouponDiscount = findViewById(R.id.tv_coupon_discount)
        // Tapping the coupon amount asks the host to open coupon selection. The row's visibility
        // and text come from setIsShowCouponDiscount and setCouponDiscount.
        mTvCouponDiscount?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mChooseListener?.onChooseListener()
        }
        tvPointTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnPointListener?.onPointClick()
        }
        tvCreditTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnCreditListener?.onCreditClick()
        }
        tvPointDiscount?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnPointListener?.onPointClick()
        }
        tvCreditDiscount?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnCreditListener?.onCreditClick()
        }
        tvGoodsList?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnGoodsListClickListener?.onGoodsListClick()
        }
        // The custom-discount tip is shown only after setCustomDiscountTip has supplied non-empty
        // text.
        mTvCustomTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (mCustomTip.isNotEmpty()) {
                DialogUitl.showRuleDesc(mContext, mCustomTip)
            }
        }
        // Jumps to the point rule page stored by setPointTitle. The icon is hidden when that path
        // is empty, and the isNotEmpty check also guards it.
        imgPointRule?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (mPointRule.isNotEmpty()) {
                try {
                    FactoryShopHomeJumpUtils.jumpTo(mContext as AppCompatActivity, mPointRule)
                }catch (e: Exception){}
            }
        }
        imgCreditRule?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (mCreditRule.isNotEmpty()) {
                try {
                    FactoryShopHomeJumpUtils.jumpTo(mContext as AppCompatActivity, mCreditRule)
                }catch (e: Exception){}
            }
        }
        mTvLoveTitle?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (mLoveTip.isNotEmpty()) {
                DialogUitl.showRuleDesc(mContext, mLoveTip)
            }
        }
        mRvOtherDiscount = findViewById(R.id.rv_other_discount)

        tvCountNum = findViewById(R.id.tv_count_num)
        tvSubtotalAmount = findViewById(R.id.tv_subtotal_amount)
        tvAlreadyDiscounted = findViewById(R.id.tv_already_discounted)
        mAdapter = DiscountAdapter()
        // Vertical list that does not scroll by itself
        mRvOtherDiscount?.init(object :LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
            override fun canScrollVertically() = false
        }, mAdapter)
        // Child clicks fire only for ids registered here. The listener below matches the same
        // three ids.
        mAdapter.addChildClickViewIds(R.id.img_thumb, R.id.tv_discount_name, R.id.img_help)
        // All three child views of a row open the same destination, the row's
        // OtherDiscountBean.path. A null item, a null path or an empty path leaves the tap with no
        // effect.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_thumb, R.id.tv_discount_name, R.id.img_help -> {
                    (mAdapter.data[position] as OtherDiscountBean?)?.path?.let {
                        if (it.isNotEmpty()) {
                            try {
                                FactoryShopHomeJumpUtils.jumpTo(
                                    mContext as AppCompatActivity,
                                    it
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
     * Null is stored as "", which turns off the custom-title dialog.
     */
    fun setCustomDiscountTip(customDiscountTip: String? = "", ) {
        this.mCustomTip = customDiscountTip ?: ""
    }

    fun setLoveDiscountTip(loveDiscountTip: String? = "", ) {
        this.mLoveTip = loveDiscountTip ?: ""
    }

    /**
     * Title and amount are shown or hidden together. The text is written even when hidden, so null
     * gives "- ¥" and "12.5" gives "- ¥12.5". The love and shop setters below follow the same
     * rule.
     */
    fun setCustomDiscount(customDiscount: String? = "", ) {
        mTvCustomTitle?.visibility = if (customDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvCustomDiscount?.visibility = if (customDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvCustomDiscount?.text = "- ¥" + (customDiscount ?: "")
    }

    fun setLoveDiscount(loveDiscount: String? = "", ) {
        mTvLoveTitle?.visibility = if (loveDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvLoveDiscount?.visibility = if (loveDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvLoveDiscount?.text = "- ¥" + (loveDiscount ?: "")
    }

    fun setShopDiscount(shopDiscount: String? = "") {
        mTvShopTitle?.visibility = if (shopDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvShopDiscount?.visibility = if (shopDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvShopDiscount?.text = "- ¥" + (shopDiscount ?: "")
    }

    /**
     * Unlike the other discount rows, this one does not change visibility. An empty or null value
     * clears the text, and showing or hiding the row is left to setIsShowCouponDiscount.
     */
    fun setCouponDiscount(couponDiscount: String? = "", ) {
        if (couponDiscount.isNullOrEmpty()) {
            mTvCouponDiscount?.text = ""
        }else {
            mTvCouponDiscount?.text = "- ¥" + couponDiscount
        }
    }

    fun setIsShowCouponArrow(isShow: Boolean) {
        // When isShow is false, 0 is passed in place of the arrow icon resource.
        TextViewUtil.setDrawableEnd(mContext, mTvCouponDiscount, if (isShow) R.mipmap.icon_arrow_discount_coupon else 0)
    }

    fun setViewLineIsShow(isShow: Boolean) {
        viewCountLine?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setIsShowCouponDiscount(isShow: Boolean) {
        mTvCouponTitle?.visibility = if (isShow) VISIBLE else GONE
        mTvCouponDiscount?.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * The RecyclerView is hidden for a null or empty list, but the list is still handed to the
     * adapter, so its rows are replaced either way.
     */
    fun setOtherDiscount(otherDiscount: MutableList<OtherDiscountBean>? = mutableListOf(), ) {
        mRvOtherDiscount?.visibility = if (otherDiscount.isNullOrEmpty()) View.GONE else View.VISIBLE
        mAdapter.setList(otherDiscount)
    }

    fun setPostage(postage: String? = "", ) {
        // Postage is never hidden. Null gives "¥0", while an empty string gives just "¥".
        tvPostage?.text = "¥" + (postage ?: "0")
    }

    fun setGoodsPrice(goodsPrice: String? = "", ) {
        tvGoodsPrice?.text = "¥" + (goodsPrice ?: "")
    }
    /**
     * A call with one argument resolves to the overload above, because Kotlin prefers the
     * candidate that needs no default values. This one is reached only when isPoint is passed.
     * With true, the value is shown without the "¥" prefix, for example "200" stays "200".
     */
    fun setGoodsPrice(goodsPrice: String? = "", isPoint: Boolean = false) {
        if (isPoint) {
            tvGoodsPrice?.text = goodsPrice ?: ""
        } else {
            tvGoodsPrice?.text = "¥" + (goodsPrice ?: "")
        }
    }

    /**
     * Returns the message with leading and trailing whitespace trimmed. A message of only spaces
     * returns "".
     */
    fun getMessageStr(): String {
        return if (mEtMessage?.text.toString().trim().isNotEmpty())
            mEtMessage?.text.toString().trim()
        else {
            ""
        }
    }

    fun setIsShowMessage(isShow: Boolean) {
        tvMessageTitle?.visibility = if(isShow) View.VISIBLE else View.GONE
        mEtMessage?.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * For example, "3" shows "共3件". Null or empty hides the view, although the text is still set.
     */
    fun setGoodsNum(goodsNum: String? = "", ) {
        tvCountNum?.visibility = if (goodsNum.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvCountNum?.text = "共" + (goodsNum ?: "0") + "件"
    }

    /**
     * Cash-only subtotal. The amount and its unit show only when the value parses to more than 0,
     * so "0.00" hides both. The plus sign and the points view are always hidden here, which clears
     * anything the two-argument overload showed.
     */
    fun setSubtotalAmount(subtotalAmount: String? = "", ) {
        if (!subtotalAmount.isNullOrEmpty() && NumberUtils.string2Float(subtotalAmount) > 0f) {
            tvSubtotalAmount?.visibility = View.VISIBLE
            tvSubtotalUnit?.visibility = View.VISIBLE
        }else {
            tvSubtotalAmount?.visibility = View.GONE
            tvSubtotalUnit?.visibility = View.GONE
        }
        tv_add?.visibility = View.GONE
        tv_counter_point?.visibility = View.GONE
        tvSubtotalAmount?.text = subtotalAmount ?: ""
    }

    /**
     * Mixed cash and points subtotal, with each part shown only when it parses to more than 0. For
     * example, amount "10" with points "0" shows the unit and the amount. Amount "0" with points
     * "200" shows only the points. Both positive shows the amount, tv_add and the points. The
     * amount is rendered at size 12f, and the points use the suffix "积分".
     */
    fun setSubtotalAmount(subtotalAmount: String? = "", subtotalPoint: String? = "") {
        if (subtotalAmount.isNullOrEmpty() || NumberUtils.string2Float(subtotalAmount) <= 0f) {
            tvSubtotalUnit?.visibility = View.GONE
        }else {
            tvSubtotalUnit?.visibility = View.VISIBLE
        }
        if (!subtotalAmount.isNullOrEmpty() && NumberUtils.string2Float(subtotalAmount) > 0f
            && !subtotalPoint.isNullOrEmpty() && NumberUtils.string2Float(subtotalPoint) > 0f) {
            tv_add?.visibility = View.VISIBLE
        }else {
            tv_add?.visibility = View.GONE
        }
        if (!subtotalPoint.isNullOrEmpty() && NumberUtils.string2Float(subtotalPoint) > 0f) {
            tv_counter_point?.visibility = View.VISIBLE
        }else {
            tv_counter_point?.visibility = View.GONE
        }
        if (!subtotalAmount.isNullOrEmpty() && NumberUtils.string2Float(subtotalAmount) > 0f) {
            tvSubtotalAmount?.visibility = View.VISIBLE
        }else {
            tvSubtotalAmount?.visibility = View.GONE
        }
        tvSubtotalAmount?.text = renderBalanceText(subtotalAmount ?: "", 12f)
        tv_counter_point?.text = renderBalanceText1(subtotalPoint ?: "", 12f, "积分")
    }

    /**
     * For example, "5" shows "已优惠¥5". Null or empty hides the view.
     */
    fun setAlreadyDiscounted(alreadyDiscounted: String? = "", ) {
        tvAlreadyDiscounted?.visibility = if (alreadyDiscounted.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvAlreadyDiscounted?.text = "已优惠¥" + (alreadyDiscounted ?: "")
    }

    /**
     * Exposes the same EditText that getMessageStr reads, so callers can work with it directly.
     */
    fun getMessageView(): AppCompatEditText? {
        return mEtMessage
    }

    /**
     * The point title's visibility is driven here, not by setPointTitle. The value is shown
     * exactly as given, with no currency prefix.
     */
    fun setPointDiscounted(pointDiscounted: String? = "") {
        tvPointTitle?.visibility = if (pointDiscounted.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPointDiscount?.visibility = if (pointDiscounted.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPointDiscount?.text = pointDiscounted ?: ""
    }

    /**
     * Sets the point row's title text, its icon and its rule path. The rule icon appears only when
     * pointPath is non-empty. Whether the row shows at all is decided by setPointDiscounted.
     */
    fun setPointTitle(pointTitle: String? = "", pointImg: String?, pointPath: String?) {
        img_point?.visibility = if (pointImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageUtil.display(mContext, pointImg ?: "", img_point)
        tvPointTitle?.text = pointTitle ?: ""
        mPointRule = pointPath ?: ""
        imgPointRule?.visibility = if (pointPath.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Works the same way as setPointTitle, for the credit row. creditPath becomes mCreditRule,
     * which the credit rule icon opens on tap.
     */
    fun setCreditTitle(creditTitle: String? = "", creditImg: String?, creditPath: String?) {
        img_credit?.visibility = if (creditImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageUtil.display(mContext, creditImg ?: "", img_credit)
        tvCreditTitle?.text = creditTitle ?: ""
        mCreditRule = creditPath ?: ""
        imgCreditRule?.visibility = if (creditPath.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The credit title's visibility is decided here, so a title set by setCreditTitle stays hidden
     * until this is called with a non-empty value.
     */
    fun setCreditDiscounted(creditDiscounted: String? = "") {
        tvCreditTitle?.visibility = if (creditDiscounted.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvCreditDiscount?.visibility = if (creditDiscounted.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvCreditDiscount?.text = creditDiscounted ?: ""
    }

    /**
     * The goods list text and its title are shown or hidden together. A tap on the text goes to
     * OnGoodsListClickListener.
     */
    fun setGoodsListDesc(goodsListStr: String? = "") {
        tvGoodsList?.visibility = if (goodsListStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvGoodsListTitle?.visibility = if (goodsListStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvGoodsList?.text = goodsListStr ?: ""
    }

    /**
     * These callbacks carry no arguments. The host must use its own state to know what to open.
     */
    interface OnChooseListener {
        fun onChooseListener()
    }

    interface OnPointClickListener {
        fun onPointClick()
    }

    interface OnCreditClickListener {
        fun onCreditClick()
    }

    interface OnGoodsListClickListener{
        fun onGoodsListClick()
    }
}
