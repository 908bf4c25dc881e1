/*
 * Binds one ordered goods line from UserOrderBean.OrderGoodsBean: image, labelled name, spec,
 * quantity, formatted price and the live recommender's nickname. Whether the item is a package
 * (package_id present and not "0") decides both whether the spec line shows and how many lines the
 * name may use. event_label hides or shows the activity rows, and PackTagHelper fills the tag
 * container from it.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.help.PackTagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText2
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OrderGoodsAdapter(data: MutableList<UserOrderBean.OrderGoodsBean>?) :
    BaseQuickAdapter<UserOrderBean.OrderGoodsBean, BaseViewHolderEx>(R.layout.item_order_goods, data) {

    override fun convert(holder: BaseViewHolderEx, item: UserOrderBean.OrderGoodsBean) {
        val tvGoodsName = holder.getView<AppCompatTextView>(R.id.tv_goods_name)
        item?.let {
            ImageUtil.display(context, item.image ?: "", holder.getView(R.id.img_goods_thumb), false)

            setDrawableText2(context, item.label_row, tvGoodsName, item.goods_name ?: "")

            holder.setText(R.id.tv_goods_spec, item.spec_name ?: "")
                .setText(R.id.tv_goods_num, "x${item.nums ?: ""}")
                .setText(R.id.tv_goods_price, renderBalanceText3(item.price ?: "", 10f, "¥"))
                .setGone(R.id.layout_active, item.event_label.isNullOrEmpty())
                .setGone(R.id.layout_tag, item.event_label.isNullOrEmpty())
                .setGone(R.id.tv_goods_spec, item.spec_name.isNullOrEmpty() || !item.package_id.isNullOrEmpty() && item.package_id != "0")
                .setGone(R.id.tv_recommender, item.live_uid.isNullOrEmpty())
                .setText(R.id.tv_recommender, item.live_user_nicename ?: "")

            // Plain goods get a one-line name and packages get two, and either is cut with a
            // trailing ellipsis.
            tvGoodsName.maxLines = if (item.package_id.isNullOrEmpty() || item.package_id == "0") 1 else 2
            tvGoodsName.ellipsize = TextUtils.TruncateAt.END

            PackTagHelper.reFreshData(item.event_label, holder.getView(R.id.layout_active_container))
        }
    }
}
