/*
 * Binds each ContentBean into a card that shows its icon, title and remaining service count. The
 * card also has an editable quantity that is written back into the adapter's data list as the user
 * types. The card background is a rounded, stroked gradient that ends in the item's colour. Any
 * exception during binding is caught, so a failed bind leaves the row only partly set.
 */
package com.belvito.bear.adapter

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearTechnicianDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import unnamed.corner
import unnamed.gradient
import unnamed.setShape
import unnamed.stroke

class BearCardNumAdapter :
    BaseQuickAdapter<BearTechnicianDetailBean.ContentBean, BaseViewHolderEx>(R.layout.bear_item_card_num) {
    override fun convert(holder: BaseViewHolderEx, item: BearTechnicianDetailBean.ContentBean) {
        try {
            val etNum = holder.getView<AppCompatEditText>(R.id.et_num)
            val rootLayout = holder.getView<ConstraintLayout>(R.id.layout_root)
            if (item != null) {
                ImageUtil.display(context, item.icon, holder.getView(R.id.img_icon), false)
                holder.setText(R.id.tv_title, item.title ?: "")
                // A null num is shown as 0, giving a text such as "当前还可服务0次".
                holder.setText(
                    R.id.tv_can_service_num,
                    "当前还可服务" + (item.num ?: "0") + "次"
                )
                // The previous watcher is removed before a new one is added on each bind; the
                // edit is written back by position rather than through the captured item.
                (etNum.getTag(R.id.et_num) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
                // Typing "  3 " stores "3", and clearing the field stores "0", so buyNum is never
                // left empty by an edit.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        if (s.toString().trim().isNotEmpty()) {
                            data[holder.itemPosition]?.buyNum = s.toString().trim()
                        } else {
                            data[holder.itemPosition]?.buyNum = "0"

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                // The watcher is attached before setText, so setting the text below fires
                // onTextChanged and writes the shown value back. A null buyNum therefore becomes
                // "0" after binding.
                etNum.addTextChangedListener(watcher)
                // Stored under the et_num id so that the next bind of this recycled view can find
                // and detach this watcher.
                etNum.setTag(R.id.et_num, watcher)
                etNum.setText(item.buyNum ?: "0")

                // Corners of 8 and a white stroke of 1, with a right-to-left gradient from white
                // to item.color, or #ECECFA when color is null.
                rootLayout.setShape(
                    corner(8).plus(
                        stroke(
                            1, "#FFFFFF"
                        )
                    ).plus(
                        gradient(
                            gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
                            "#FFFFFF",//开始的颜色
                            "#FFFFFF",//中间的颜色
                            //结束的颜色
                            item.color ?: "#ECECFA"
                        )
                    )
                )
            }
        } catch (e: Exception) {

        }

    }
}
