/*
 * Binds a payment-channel row. The item's isSelect flag sets the label's selected state and
 * chooses between the on and off thumbnails.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MemberPayAdapter : BaseQuickAdapter<MemberBean.PaymentTypeBean, BaseViewHolderEx>(R.layout.item_member_pay) {
    override fun convert(holder: BaseViewHolderEx, item: MemberBean.PaymentTypeBean) {
        val imgChannel = holder.getView<AppCompatImageView>(R.id.img_channel)
        val tvChannel = holder.getView<AppCompatTextView>(R.id.tv_channel)

        item?.apply {
            tvChannel.isSelected = isSelect
            tvChannel.text = name
            // Selected rows show thumbOn and the rest show thumb, so the icon follows the same
            // flag as the label's selected state.
            ImageUtil.display(context, imgChannel, if (isSelect) thumbOn else thumb)
        }
    }
}
