/*
 * Lists the items in an agent's inventory detail, each with its spec name, quantity with unit,
 * product name and spec image.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AgentInventoryDetail
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AgentInventoryDetailAdapter :
    BaseQuickAdapter<AgentInventoryDetail.InventoryDetailVo, BaseViewHolderEx>(R.layout.item_agent_stock_out_list) {


    override fun convert(holder: BaseViewHolderEx, item: AgentInventoryDetail.InventoryDetailVo) {
        item?.let {
            holder.setText(R.id.tv_shop_spec, it.specName)
            // Number and unit are joined with no space after the fixed prefix; for example, number
            // 3 and unit "box" give the prefix followed by "3box".
            holder.setText(R.id.tv_stock_number, "共" + it.number + it.unit)
            holder.setText(R.id.tv_shop_name, it.name)
            // DiskCacheStrategy.ALL has Glide keep both the original download and the resized
            // image on disk.
            Glide.with(context).load(it.specImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_shop_image))
        }
    }
}
