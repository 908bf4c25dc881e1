/*
 * Binds each AgentStockOutList to a read-only row with its spec, a combined stock-and-unit label,
 * its name and its image. Glide caches the image on disk.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AgentStockOutList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AgentStockOutListAdapter : BaseQuickAdapter<AgentStockOutList, BaseViewHolderEx>(R.layout.item_agent_stock_out_list) {
    override fun convert(holder: BaseViewHolderEx, item: AgentStockOutList) {
        item?.run {
            holder.setText(R.id.tv_shop_spec, specName)
            // Stock and unit are joined with no space after the fixed prefix, so stock 12 with
            // unit "box" shows as "共12box".
            holder.setText(R.id.tv_stock_number, "共$stock$unit")
            holder.setText(R.id.tv_shop_name, name)
            Glide.with(context).load(specImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_shop_image))
        }
    }
}
