/*
 * Renders exchangeable goods rows, each showing an image, a labelled name, a spec, a point cost,
 * an optional value line, a quantity field and an add button. When a row's quantity field loses
 * focus, the typed text, row position and bean go to the registered LoseFocusListener. The caller
 * can then validate the input and rebuild the list.
 */
package com.belvito.phonelive.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DiscountPointsExchangeBean.GoodsBean
import com.belvito.common.ext.renderBalanceText1
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DiscountPointExchangeAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolderEx>(R.layout.item_discount_point_exchange) {

  /**
   * Nullable field; while no listener is registered, focus loss in any quantity field is silently
   * ignored.
   */
  private var onLoseFocusListener: LoseFocusListener? = null

  fun setOnLoseFocusListener(listener: LoseFocusListener?) {
    onLoseFocusListener = listener
  }

  override fun convert(baseViewHolder: BaseViewHolderEx, goodsBean: GoodsBean) {
    val etNum:AppCompatEditText = baseViewHolder.getView<AppCompatEditText>(R.id.et_num)
    goodsBean?.let {
      ImageUtil.display(
        context,
        it.spec_img ?: "",
        baseViewHolder.getView(R.id.img_goods_thumb),
        false
      )
      setDrawableText(
        context,
        it.label_row,
        baseViewHolder.getView(R.id.tv_goods_name),
        it.name ?: ""
      )
      baseViewHolder.setText(R.id.tv_goods_spec, it.spec_name ?: "")
        .setText(R.id.tv_point, renderBalanceText1(it.price ?: "", 12f, "点"))
        .setText(R.id.tv_price, "价值¥${it.prices ?: ""}")
        .setGone(R.id.tv_price, it.prices.isNullOrEmpty())
        .setGone(R.id.img_reduce, if (NumberUtils.string2Int(it.num) >0 && !it.num.isNullOrEmpty()) false else true)

      // Binding replaces the focus listener every time, so a recycled view reports the current
      // row's position and bean rather than an earlier one.
      etNum.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus){
          onLoseFocusListener?.onLoseFocus(etNum.text.toString(),baseViewHolder.itemPosition,it)
        }
      }
      etNum.setText(it.num ?: "")
      // Uses the same test as the reduce button, so the quantity field and the reduce button
      // always appear and disappear together.
      etNum.visibility =
        if (NumberUtils.string2Int(it.num) >0 && !it.num.isNullOrEmpty()) View.VISIBLE else View.GONE
      // The add icon only changes to its disabled look here; whether a tap still adds anything is
      // left to whatever handles the click.
      baseViewHolder.setImageResource(
          R.id.img_add,
          if (it.addIsEnable) R.mipmap.icon_counter_add else R.mipmap.icon_counter_add_anenable
      )
    }
  }



  /**
   * Implemented by the screen that owns the adapter; num is the raw, unvalidated field text.
   */
  interface LoseFocusListener{
    /*失焦事件*/
    fun onLoseFocus(num:String,position:Int,bean: GoodsBean)
  }
}
