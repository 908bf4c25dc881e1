/*
 * Binds each row of the outgoing-goods selection list with its thumbnail, name, spec, unit,
 * selection state and an editable quantity. A text watcher attached to each quantity field writes
 * what is typed back into the adapter's data list. The caller can therefore read the entered
 * amounts from the items rather than from the views.
 */
package com.belvito.factory.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class SelectOutgoingGoodsAdapter : BaseQuickAdapter<OutgoingGoodsBean, BaseViewHolderEx>(R.layout.item_select_outgoing_goods_dialog) {
    override fun convert(holder: BaseViewHolderEx, item: OutgoingGoodsBean) {
        val et_box_num=holder.getView<AppCompatEditText>(R.id.tv_box_num)
        item?.let {
            ImageUtil.display(context,it.spec_img?:"",holder.getView(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_title,it.name?:"")
                .setText(R.id.tv_goods_spec,it.spec_name?:"")

            // When the item has no unit, the first packing spec is shown and also stored into
            // it.unit, so later binds of the same item take the else branch. For example,
            // ["box","bag"] sets the unit to "box". With no packing specs, the unit label is
            // blanked.
            if (it.unit.isNullOrEmpty()) {
                if (!it.packing_spec_arr.isNullOrEmpty()) {
                    it.unit=it.packing_spec_arr[0]
                    holder.setText(R.id.tv_box_num_unit, it.packing_spec_arr[0])
                }else{
                    holder.setText(R.id.tv_box_num_unit,"")
                }
            } else {
                holder.setText(R.id.tv_box_num_unit, it.unit)
            }
            val img_select=holder.getView<AppCompatImageView>(R.id.img_select)
            // The selection flag is only shown here, through the image's selected state. It is not
            // toggled in this adapter.
            img_select.isSelected=it.isSelect
            (et_box_num.getTag(R.id.tv_box_num) as? TextWatcher)?.let { old -> et_box_num.removeTextChangedListener(old) }
            // The edit text is reused across rows, so the watcher kept in its tag from the
            // previous bind was removed just above. Otherwise typing would also update the item
            // that this view showed before.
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
                        // Stores the trimmed text, so " 12 " becomes "12". Blank or
                        // whitespace-only input stores an empty string.
                        data[holder.itemPosition]?.outgoingNum=s.toString().trim()
                    }else{
                        data[holder.itemPosition]?.outgoingNum=""
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            }
            et_box_num.addTextChangedListener(watcher)
            et_box_num.setTag(R.id.tv_box_num, watcher)

            // This runs after the watcher is attached, so filling the field also passes through
            // onTextChanged and stores the trimmed value back on the item.
            et_box_num.setText(it.outgoingNum?:"")
        }
    }
}
