/*
 * Binds one goods entry of an order to an item_order_goods row: thumbnail, name, spec, quantity,
 * price, recommender and event tags. Null text fields fall back to empty strings. package_id
 * decides both whether the spec line shows and how many lines the name may use, so those two rules
 * must be changed together.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.help.PackTagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText2
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @Description: 订单商品
 */
class MerchantOrderGoodsAdapter(data: MutableList<UserOrderBean.OrderGoodsBean>?) :
    BaseQuickAdapter<UserOrderBean.OrderGoodsBean, BaseViewHolderEx>(R.layout.item_order_goods, data) {
    override fun convert(holder: BaseViewHolderEx, item: UserOrderBean.OrderGoodsBean) {
        val tv_goods_name = holder.getView<AppCompatTextView>(R.id.tv_goods_name)
        item?.let { it ->
            val url = it.image ?: ""
            val img_thumb = holder.getView<ImageView>(R.id.img_goods_thumb)
            ImageUtil.display(context, url, img_thumb,false)
            setDrawableText2(context, it.label_row, tv_goods_name, it.goods_name.orEmpty())
            // The spec row hides when spec_name is empty, and also when package_id is anything but
            // empty or "0": spec "Red" with package_id "0" shows, with "12" it hides. Quantity
            // gets an 'x' prefix, so nums "3" reads x3. Both event sections hide together on an
            // empty event_label, and the recommender line hides on an empty live_uid even when a
            // nickname exists.
            holder.setText(R.id.tv_goods_spec,
                it.spec_name.orEmpty()
            )
                .setText(R.id.tv_goods_num, 'x' + (it.nums.orEmpty()))
                .setText(R.id.tv_goods_price, renderBalanceText3(it.price.orEmpty(), 10f, "¥"))
                .setGone(R.id.layout_active, it.event_label.isNullOrEmpty())
                .setGone(R.id.layout_tag, it.event_label.isNullOrEmpty())
                .setGone(R.id.tv_goods_spec,
                    if (it.spec_name.isNullOrEmpty()) true else !(it.package_id.isNullOrEmpty() || it.package_id == "0")
                )
                .setGone(R.id.tv_recommender,it.live_uid.isNullOrEmpty())
                .setText(R.id.tv_recommender,
                    it.live_user_nicename.orEmpty()
                )
            // Package entries (package_id set and not "0") may wrap to two lines and other entries
            // keep one, with overflow ellipsized at the end.
            tv_goods_name.maxLines = if (it.package_id.isNullOrEmpty() || it.package_id == "0") 1 else 2
            tv_goods_name.ellipsize = TextUtils.TruncateAt.END
            val layout_container = holder.getView<LinearLayoutCompat>(R.id.layout_active_container)
            // This call runs for every row, even when event_label is empty and the sections above
            // are hidden.
            PackTagHelper.reFreshData(it.event_label,layout_container)
        }
    }
}
