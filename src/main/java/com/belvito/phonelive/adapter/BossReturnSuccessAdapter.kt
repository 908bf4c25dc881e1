/*
 * Lists goods that were returned successfully, with thumbnail, name, spec and bar code. A missing
 * bar code leaves the bar-code line empty rather than hidden.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.ScanAtStore
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class BossReturnSuccessAdapter :
    BaseQuickAdapter<ScanAtStore, BaseViewHolderEx>(R.layout.item_boss_return_goods_success) {

    override fun convert(holder: BaseViewHolderEx, item: ScanAtStore) {
        item?.let {
            ImageUtil.display(
                context, item.specImg,
                holder.getView<ImageView>(R.id.img_goods_thumb), false
            )
            holder.setText(R.id.tv_goods_name, item.productName)
            holder.setText(R.id.tv_goods_spec, item.specName)
           // Null and empty codes both clear the text, so a recycled row never keeps an earlier
           // item's code.
           if(item.barCode.isNullOrEmpty()){
               holder.setText(R.id.tv_goods_bar, "")
           }else{
               holder.setText(R.id.tv_goods_bar, "商品码："+item.barCode)
           }
        }

    }
}
