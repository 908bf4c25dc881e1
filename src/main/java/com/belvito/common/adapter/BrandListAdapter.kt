/*
 * Binds each brand row: the brand name as text, a selection icon hidden when brand_is_check is 0,
 * and the brand logo loaded into a rounded image view through ImgLoader.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.ImgLoader
import com.belvito.common.R
import com.belvito.common.bean.AgentCodeBase
import com.belvito.common.view.BaseViewHolderEx

class BrandListAdapter : BaseQuickAdapter<AgentCodeBase, BaseViewHolderEx>(R.layout.item_brand_list) {

    override fun convert(holder: BaseViewHolderEx, item: AgentCodeBase) {
        item?.let {
            holder.setText(R.id.tv_brand_name,item.brand_name?:"")
            // Only 0 hides the icon; any other value, such as 1, shows it.
            holder.setGone(R.id.iv_select_icon,item.brand_is_check == 0)
            ImgLoader.display(
                context,
                item.brand_log,
                holder.getView<RoundedImageView>(R.id.iv_brand_image),
                1000
            )
        }
    }
}
