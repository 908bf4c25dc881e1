/*
 * Binds the activation-code goods that can be bought: image, name with a label, spec, price, a
 * struck-through original price, and an editable quantity field. The quantity is not saved here.
 * When the field loses focus, the typed text, the row position and the bean are handed to the
 * registered LoseFocusListener, and the owner must update the data and rebind. The reduce button's
 * icon is chosen from the quantity in the bean, not from what the user has typed.
 */
package com.belvito.phonelive.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ActivationCodeGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 购买激活码商品的Adapter
 */
class BuyActivationCodeAdapter :
    BaseQuickAdapter<ActivationCodeGoodsBean.ItemBean, BaseViewHolderEx>(R.layout.item_buy_activation_code) {
    /**
     * Only one listener is kept; setting a new one replaces the old one, and null turns the
     * callback off.
     */
    private var onLoseFocusListener: LoseFocusListener? = null

    fun setOnLoseFocusListener(onLoseFocusListener: LoseFocusListener?) {
        this.onLoseFocusListener = onLoseFocusListener
    }

    override fun convert(holder: BaseViewHolderEx, item: ActivationCodeGoodsBean.ItemBean) {
        val etNum = holder.getView<AppCompatEditText>(R.id.et_num)
        item?.let {
            val imageUrl = it.image ?: ""
            ImageUtil.display(
                context,
                imageUrl,
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            setDrawableText(
                context, it.label_row,
                holder.getView<TextView>(R.id.tv_goods_name),
                it.name ?: ""
            )
            holder.setText(R.id.tv_goods_spec, it.spec_name ?: "")
                .setText(R.id.tv_point, renderBalanceText(it.price ?: "", 12f))
                .setText(R.id.tv_origin_price,it.original_price ?: "")
                .setGone(R.id.tv_unit1, it.original_price == null || it.original_price.isEmpty())

            // Assigning flags replaces all the paint flags, including anti-aliasing, which is why
            // the next statement sets anti-aliasing again.
            holder.getView<AppCompatTextView>(R.id.tv_origin_price).paint?.also {
                it.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            holder.getView<AppCompatTextView>(R.id.tv_origin_price).paint?.also {
                it.isAntiAlias = true
            }
            // A new listener is set on every bind, so it always reports this row's current
            // position and bean. The text is sent raw, so the owner has to parse and check it.
            etNum.onFocusChangeListener =
                View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        if (onLoseFocusListener != null) {
                            onLoseFocusListener!!.onLoseFocus(
                                etNum.getText()
                                    .toString(), holder.itemPosition, it
                            )
                        }
                    }
                }

            // A null quantity is shown as "0".
            etNum.setText(it.num ?: "0")
            // The reduce icon is enabled only when the quantity parses to a number above zero.
            // Null, empty, zero and negative values all give the disabled icon.
            val icon = if (NumberUtils.string2Int(item.num) > 0) {
                if (item.num.isNullOrEmpty()) R.mipmap.icon_reduce_detail_disenable
                else R.mipmap.icon_reduce_detail_enable
            } else {
                R.mipmap.icon_reduce_detail_disenable
            }
            holder.setImageResource(R.id.img_reduce,icon)
        }
    }

    /**
     * The num value is the raw text of the field; position and bean identify the row it came from.
     */
    interface LoseFocusListener {
        fun onLoseFocus(num: String?, position: Int, bean: ActivationCodeGoodsBean.ItemBean?)
    }
}
