/*
 * Binds a plain product row: the spec image is loaded through ImageUtil.display into the avatar
 * view, and the product and spec names are set as text. The adapter has no click handling of its
 * own. It starts with null data, which is supplied later through the base adapter.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryShopList
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryShopListAdapter : BaseQuickAdapter<FactoryShopList, BaseViewHolderEx>(R.layout.item_factory_shop_list, null) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryShopList) {
        if (item == null) {
            return
        }

        ImageUtil.display(context, item.specImg, holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.tv_product_name, item.productName)
        holder.setText(R.id.tv_spec_name, item.specName)
    }
}
