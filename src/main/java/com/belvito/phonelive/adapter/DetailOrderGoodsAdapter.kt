/*
 * Binds the goods rows of an order detail: thumbnail, labelled name, spec, quantity, price,
 * recommender and event tags. The order status is kept in mStatus, set through setStatus, and read
 * on every bind to decide whether the after-sales and review areas appear. setStatus does not
 * trigger a rebind, so it must be called before the rows are bound or followed by a refresh.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.help.PackTagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText2
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DetailOrderGoodsAdapter :
    BaseQuickAdapter<UserOrderDetailBean.OrderGoodsBean, BaseViewHolderEx>(R.layout.item_detail_order_goods,
        null) {

    private var mStatus :String?= ""

    fun setStatus(status :String?){
        mStatus = status
    }

    override fun convert(holder: BaseViewHolderEx, item: UserOrderDetailBean.OrderGoodsBean) {
        val tv_goods_name = holder.getView<AppCompatTextView>(R.id.tv_goods_name)

        item?.let { entity ->

            ImageUtil.display(
                context,
                entity.image ?: "",
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false)

            setDrawableText2(context,entity.label_row,tv_goods_name,entity.goods_name?:"")
            // The spec is hidden when spec_name is empty or when package_id names a package,
            // meaning it is non-empty and not "0". The layout_evaluate visibility set in this
            // chain is overwritten by the status block below.
            holder.setText(R.id.tv_goods_spec, (entity.spec_name ?: ""))
                .setText(R.id.tv_goods_num, "x${entity.nums ?: ""}")
                .setText(R.id.tv_goods_price, renderBalanceText3(entity.price ?: "",10f,"¥"))
                .setGone(R.id.layout_active,entity.event_label.isNullOrEmpty())
                .setGone(R.id.layout_tag,entity.event_label.isNullOrEmpty())
                .setGone(R.id.tv_goods_spec,entity.spec_name.isNullOrEmpty()||(entity.package_id.isNullOrEmpty()||entity.package_id == "0").not())
                .setGone(R.id.tv_recommender,entity.live_uid.isNullOrEmpty())
                .setGone(R.id.layout_evaluate, "1" == entity.order_is_comment)
                .setText(R.id.tv_recommender, entity.live_user_nicename?:"")

            //判断是否分包订单
            tv_goods_name.maxLines = if ((!entity.package_id.isNullOrEmpty() &&entity.package_id != "0" )){2} else{1}
            tv_goods_name.ellipsize = TextUtils.TruncateAt.END

            // Statuses "1" to "5" show the after-sales entry, labelled by whether sale_status is
            // "0"; any other status, including null, hides it.
            if (("1" == mStatus)||("2" == mStatus)||("3" == mStatus)||("4" == mStatus)||("5" == mStatus)){
                holder.setGone(R.id.layout_sales, false)
                    if ("0" == entity.sale_status){
                        holder.setText(R.id.tv_sales, "售后/退换")
                    }else{
                        holder.setText(R.id.tv_sales, "售后中")
                    }
            }else{
                holder.setGone(R.id.layout_sales, true)
            }

            // Sets the final review visibility: for status "3" or "4" it is hidden only once
            // order_is_comment is "1", and every other status hides it.
            if (("3" == mStatus)||("4" == mStatus)){
                holder.setGone(R.id.layout_evaluate, "1" == entity.order_is_comment)
            }else{
                holder.setGone(R.id.layout_evaluate, true)
            }
            // Passes event_label and the tag container to PackTagHelper on every bind, not only
            // when labels are present.
            PackTagHelper.reFreshData(entity.event_label,holder.getView<LinearLayoutCompat>(R.id.layout_active_container))
        }

    }
}
