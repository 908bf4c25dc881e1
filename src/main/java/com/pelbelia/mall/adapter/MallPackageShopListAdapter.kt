/*
 * Binds each product of an evaluation result into one row of a package shop list. The name goes
 * through setDrawableText with label_row, and the quantity, spec, price and thumbnail are filled
 * in after it.
 */
package com.pelbelia.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MallEvaluateResultBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R
import android.widget.ImageView

class MallPackageShopListAdapter : BaseQuickAdapter<MallEvaluateResultBean.ProductsBean, BaseViewHolderEx>(R.layout.item_mall_package_detail_shop_list_pop) {
    override fun convert(holder: BaseViewHolderEx, item: MallEvaluateResultBean.ProductsBean) {
        item?.run {
            setDrawableText(context,label_row, holder.getView<TextView>(R.id.tv_package_name), name?:"")
            // A null num gives just "x", and 3 shows as "x3". view_line is hidden only in the row
            // whose itemPosition is 0, and every other row shows it.
            holder.setText(R.id.tv_sale_num, "x${num?:""}")
                .setText(R.id.tv_package_spec, skuname)
                .setVisible(R.id.view_line, holder.itemPosition !=0)
                .setText(R.id.tv_package_price, renderBalanceText(min_price?:"", 10f))
            ImageUtil.display(context,thumb?:"",holder.getView<ImageView>(R.id.img_package),false)
        }
    }
}
