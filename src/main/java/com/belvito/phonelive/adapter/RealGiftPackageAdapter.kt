/*
 * Binds BagVo items into item_real_gift_package rows: the sku image, name, spec and price, with
 * the price prefixed by a full-width yuan sign.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BagVo
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RealGiftPackageAdapter : BaseQuickAdapter<BagVo, BaseViewHolderEx>(R.layout.item_real_gift_package) {
    override fun convert(holder: BaseViewHolderEx, item: BagVo) {
        if (item != null) {
            // Here ImageUtil.display takes the url before the view; ReceiveGiftAdapter passes them
            // the other way round.
            ImageUtil.display(context, item.skuImgUrl, holder.getView<ImageView>(R.id.iv_shop_icon))

            holder.setText(R.id.tv_shop_name, item.name)
            holder.setText(R.id.tv_shop_spec, item.spec)
            holder.setText(R.id.tv_shop_price, "￥${item.price}")
        }
    }
}
