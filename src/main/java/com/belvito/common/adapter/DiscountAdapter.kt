/*
 * Binds discount rows for order confirmation: an optional icon, the title, the amount shown as a
 * negative yuan value, and a help icon present only when path is set.
 */
package com.belvito.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.OtherDiscountBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class DiscountAdapter : BaseQuickAdapter<OtherDiscountBean, BaseViewHolderEx>(R.layout.item_discount_confirm_order) {
    override fun convert(holder: BaseViewHolderEx, item: OtherDiscountBean) {
        item?.apply {
            // A null icon is passed as an empty string, and the next call then hides the image.
            ImageUtil.display(context, icon ?: "", holder.getView<ImageView>(R.id.img_thumb))
            holder.setGone(
                R.id.img_thumb,
                icon.isNullOrEmpty()
            )
            holder.setText(R.id.tv_discount_name, title)
                .setText(R.id.tv_discount, "- ¥${amount ?: "0"}")
                .setGone(
                    R.id.img_help,path.isNullOrEmpty()
                )
        }
    }
}
