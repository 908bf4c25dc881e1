/*
 * Binds payment channels into rows showing the channel icon and name, with a check mark whose
 * selected state mirrors each item's isSelect flag.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.RechargeChannelBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RechargeChannelAdapter : BaseQuickAdapter<RechargeChannelBean.PaylistBean, BaseViewHolderEx>(R.layout.item_recharge_channel) {
    override fun convert(holder: BaseViewHolderEx, item: RechargeChannelBean.PaylistBean) {
        if (item != null) {
            ImageUtil.display(context, item.thumb ?: "", holder.getView<ImageView>(R.id.img_icon), false)
            holder.setText(R.id.tv_name, item.name ?: "")
            // The adapter only reads isSelect, so code that changes the selection must notify the
            // adapter before the check marks update.
            holder.getView<AppCompatImageView>(R.id.img_check).isSelected = item.isSelect
        }
    }
}
