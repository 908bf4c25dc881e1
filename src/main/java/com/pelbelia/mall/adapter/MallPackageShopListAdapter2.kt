/*
 * Binds each product of an evaluation result into a row with quantity, spec, price, thumbnail and
 * a labelled name, and toggles a free-postage badge and a pension label. Both labels get their
 * visibility on every bind, so a recycled row never keeps the state of its previous item.
 */
package com.pelbelia.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.belvito.common.bean.MallEvaluateResultBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class MallPackageShopListAdapter2 : BaseQuickAdapter<MallEvaluateResultBean.ProductsBean, BaseViewHolderEx>(R.layout.item_mall_package_detail_shop_list2) {

    override fun convert(holder: BaseViewHolderEx, item: MallEvaluateResultBean.ProductsBean) {
        item?.run {
            //数量
            holder.setText(R.id.tv_sale_num, "x${num?:""}")
                .setText(R.id.tv_package_spec, skuname ?:"")
                .setText(R.id.tv_package_price, renderBalanceText(min_price?:"", 10f))
            ImageUtil.display(context,thumb?:"",holder.getView<ImageView>(R.id.img_package),false)
            //是否免邮
            holder.setGone(R.id.tv_free_postage,NumberUtils.string2Float(postage)>0)
            //名称
            setDrawableText(context, label_row, holder.getView(R.id.tv_shop_name), name ?: "")
            //养老金
            if(!TextUtils.isEmpty(xfyl_money)){
                // Only a positive xfyl_money shows tv_pension, so "12.5" gives "养¥12.5". Empty,
                // zero or negative values hide it.
                try {
                    if(NumberUtils.string2Float(xfyl_money)>0){
                        holder.setGone(R.id.tv_pension,false)
                            .setText(R.id.tv_pension, String.format("养¥%s",xfyl_money))
                    }else{
                        holder.setGone(R.id.tv_pension,true)
                    }
                }catch (e:Exception){
                    holder.setGone(R.id.tv_pension,true)
                }
            }else{
                holder.setGone(R.id.tv_pension,true)
            }
        }
    }
}
