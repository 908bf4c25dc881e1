/*
 * Shows each goods item of an after-sales record, with thumbnail, name, spec and bar code. A null
 * name or spec shows as empty text, and the bar-code line is hidden when there is no code.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class BossOrderGoodsAfterSalesAdapter(mData: MutableList<AfterSalesListBean.ItemsBean>?) :
    BaseQuickAdapter<AfterSalesListBean.ItemsBean, BaseViewHolderEx>(R.layout.item_boss_order_goods_after , mData) {

    override fun convert(holder: BaseViewHolderEx, item: AfterSalesListBean.ItemsBean) {
        item?.let {
            ImageUtil.display(context, item.specImg,
                holder.getView<ImageView>(R.id.img_goods_thumb), false
            )
            holder.setText(R.id.tv_goods_name, item.productName ?: "")
            holder.setText(R.id.tv_goods_spec, item.specName ?: "")
            // The prefix is added before the empty check, so the text would read "null" for a
            // missing code, but the next line hides it in that case.
            holder.setText(R.id.tv_goods_bar, "商品码："+item.barCode )
            holder.setGone(R.id.tv_goods_bar,TextUtils.isEmpty(item.barCode))

        }
    }
}
