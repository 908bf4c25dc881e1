/*
 * Binds each AgentStockOutList to a row showing its spec, a styled stock label, its name and its
 * image, plus an input field that writes the typed quantity back into the item's number. Each bind
 * detaches the watcher from the view's last bind, clears the field and then attaches a new
 * watcher, which it stores as a view tag keyed by the field's own id. The next bind of that
 * recycled view finds the watcher through this tag.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AgentStockOutList
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.StringConvert
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AgentSelectShopListAdapter : BaseQuickAdapter<AgentStockOutList, BaseViewHolderEx>(R.layout.item_agent_select_shop_list) {
    override fun convert(holder: BaseViewHolderEx, item: AgentStockOutList) {
        item?.run {
            holder.setText(R.id.tv_shop_spec, specName)
            holder.setText(
                R.id.tv_stock_number,
                StringConvert.convertSpannable7(context, "库存：", stock.toString())
            )
            holder.setText(R.id.tv_shop_name, name)
            Glide.with(context).load(specImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_shop_image))
            val editText = holder.getView<AppCompatEditText>(R.id.et_input_number)
            // The previous row's watcher is removed first, so emptying the field does not reset
            // that row's number; each bind starts with an empty input field.
            (editText.getTag(R.id.et_input_number) as? MyTextWatcher)?.let { editText.removeTextChangedListener(it) }
            editText.setText("")
            val watcher = object : MyTextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // An empty field sets number to 0. Otherwise the typed value is used, but
                    // never more than stock.
                    number = if (TextUtils.isEmpty(s.toString())) {
                        0
                    } else {
                        // For example, with stock 5, typing "8" shows the toast and rewrites the
                        // field to "5". Because the watcher is already attached, that rewrite
                        // re-enters onTextChanged with "5", and the outer call then also returns
                        // 5.
                        if (s.toString().toInt() > stock) {
                            // Clamp the input to the available stock
                            GlobalToastUtils.showToast("库存不足")
                            editText.setText(stock.toString())
                            stock
                        } else {
                            s.toString().toInt()
                        }
                    }
                }
            }
            editText.addTextChangedListener(watcher)
            // Storing the watcher here is what lets the removal step at the start of the next bind
            // find and detach it.
            editText.setTag(R.id.et_input_number, watcher)
        }
    }
}
