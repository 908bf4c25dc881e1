/*
 * Shows selectable services with an image, a labelled name, a spec, a price and a quantity
 * counter. The reduce button and the quantity field show only when num parses to more than zero,
 * and the add icon switches on addIsEnable. When the quantity field loses focus, the typed text,
 * the row position and the bean are passed to the listener set through setOnLoseFocusListener.
 * Edits are reported back that way rather than written into the bean here.
 */
package com.belvito.phonelive.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.SelectServiceBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SelectServiceAdapter :
    BaseQuickAdapter<SelectServiceBean, BaseViewHolderEx>(R.layout.item_select_service) {

    private var onLoseFocusListener: LoseFocusListener? = null

    fun setOnLoseFocusListener(onLoseFocusListener: LoseFocusListener?) {
        this.onLoseFocusListener = onLoseFocusListener
    }

    override fun convert(holder: BaseViewHolderEx, item: SelectServiceBean) {
        val editText = holder.getView<AppCompatEditText>(R.id.et_num)
        if (item != null) {
            ImageUtil.display(
                context,
                item.image ?: "",
                holder.getView(R.id.img_goods_thumb),
                false
            )
            setDrawableText(context, item.label_row, holder.getView(R.id.tv_goods_name), item.name ?: "")
            holder.setText(R.id.tv_goods_spec, item.spec_name ?: "")
            holder.setText(R.id.tv_point, renderBalanceText(item.price ?: "", 12f))
            // Hides the reduce button unless num is non-empty and parses above zero. For num "2"
            // the button shows; for "0", "" or null it is gone.
            holder.setGone(
                R.id.img_reduce,
                !(NumberUtils.string2Int(item.num) > 0 && !item.num.isNullOrEmpty())
            )
            // The focus listener is replaced on every bind, so it refers to the item and holder of
            // the latest bind.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    onLoseFocusListener?.onLoseFocus(
                        editText.text.toString(),
                        holder.itemPosition,
                        item
                    )
                }
            }
            editText.setText(item.num ?: "")
            editText.visibility =
                if (NumberUtils.string2Int(item.num) > 0 && !item.num.isNullOrEmpty())
                    View.VISIBLE
                else View.GONE
            holder.setImageResource(
                R.id.img_add,
                if (item.addIsEnable) {
                    R.mipmap.icon_counter_add
                } else {
                    R.mipmap.icon_counter_add_anenable
                }
            )

        }
    }

    interface LoseFocusListener {
        fun onLoseFocus(num: String, position: Int, bean: SelectServiceBean)
    }
}
