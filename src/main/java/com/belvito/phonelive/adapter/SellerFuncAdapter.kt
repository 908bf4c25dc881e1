/*
 * Binds each seller function entry into an item_seller_func row: loads its icon through ImageUtil
 * and shows its title, with a null icon or title replaced by an empty string.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.StoreInfoBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SellerFuncAdapter :
    BaseQuickAdapter<StoreInfoBean.ContentBean, BaseViewHolderEx>(R.layout.item_seller_func) {
    override fun convert(holder: BaseViewHolderEx, item: StoreInfoBean.ContentBean) {
        if (item != null) {
            ImageUtil.display(context, item.icon ?: "", holder.getView(R.id.icon))
            holder.setText(R.id.tv_name, item.title ?: "")
        }
    }
}
