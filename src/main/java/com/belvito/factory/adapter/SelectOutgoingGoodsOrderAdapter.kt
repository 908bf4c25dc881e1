/*
 * Binds rows of the outgoing-goods order list with thumbnail, name, spec, unit and an editable
 * quantity, and keeps each typed quantity in the matching item's outgoingNum. It uses the same
 * watcher pattern as SelectOutgoingGoodsAdapter. Unlike that adapter, it shows the unit as given,
 * with no fallback to a packing spec, and it has no selection marker.
 */
package com.belvito.factory.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class SelectOutgoingGoodsOrderAdapter : BaseQuickAdapter<OutgoingGoodsBean, BaseViewHolderEx>(R.layout.item_select_outgoing_goods) {
    override fun convert(holder: BaseViewHolderEx, item: OutgoingGoodsBean) {
        val et_box_num:AppCompatEditText=holder.getView(R.id.et_box_num)
        item?.let {
            ImageUtil.display(context,it.spec_img?:"",holder.getView(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_title,it.name?:"")
                .setText(R.id.tv_goods_spec,it.spec_name?:"")
                .setText(R.id.tv_box_num_unit,it.unit?:"")

            (et_box_num.getTag(R.id.et_box_num) as? TextWatcher)?.let { old -> et_box_num.removeTextChangedListener(old) }
            // Any watcher stored in the tag by an earlier bind of this recycled view was removed
            // first, so edits reach only the item shown now.
            val watcher = object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().trim().isNotEmpty()){
                        // Trimmed text is stored, and an all-blank field becomes an empty string.
                        data[holder.itemPosition]?.outgoingNum=s.toString().trim()
                    }else{
                        data[holder.itemPosition]?.outgoingNum=""
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            }
            et_box_num.addTextChangedListener(watcher)
            et_box_num.setTag(R.id.et_box_num, watcher)

            // The new watcher is already attached, so restoring the text fires onTextChanged and
            // writes the trimmed value back to the item.
            et_box_num.setText(it.outgoingNum?:"")
        }
    }
}
