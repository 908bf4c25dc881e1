/*
 * Fills one visitor-record row from a VisitorRecordBean. Each of six optional visitor fields
 * (time, address, money, name, mobile, description) is written as text, and both the value view
 * and its title view are hidden when that field is null or empty, so a record only shows the lines
 * it has. The avatar image is loaded after the text binding.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.VisitorRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class VisitorRecordAdapter :
    BaseQuickAdapter<VisitorRecordBean, BaseViewHolderEx>(R.layout.item_visitor_record) {

    override fun convert(holder: BaseViewHolderEx, item: VisitorRecordBean) {
        item?.let {
            // The calls chain because each setter returns the holder, and null fields become empty
            // text. Nickname, code and phone number are always written, while the info title and
            // info layout are hidden together whenever xycode is null or empty; for example,
            // xycode "" hides both even if mobile is set.
            holder.setText(R.id.tv_time, item.visitor_time ?: "")
                .setGone(R.id.tv_time, item.visitor_time.isNullOrEmpty())
                .setGone(R.id.tv_time_title, item.visitor_time.isNullOrEmpty())
                .setText(R.id.tv_address, item.visitor_address ?: "")
                .setGone(R.id.tv_address, item.visitor_address.isNullOrEmpty())
                .setGone(R.id.tv_address_title, item.visitor_address.isNullOrEmpty())
                .setText(R.id.tv_money, item.visitor_money ?: "")
                .setGone(R.id.tv_money, item.visitor_money.isNullOrEmpty())
                .setGone(R.id.tv_money_title, item.visitor_money.isNullOrEmpty())
                .setText(R.id.tv_name, item.visitor_name ?: "")
                .setGone(R.id.tv_name, item.visitor_name.isNullOrEmpty())
                .setGone(R.id.tv_name_title, item.visitor_name.isNullOrEmpty())
                .setText(R.id.tv_phone, item.visitor_mobile ?: "")
                .setGone(R.id.tv_phone, item.visitor_mobile.isNullOrEmpty())
                .setGone(R.id.tv_phone_title, item.visitor_mobile.isNullOrEmpty())
                .setText(R.id.tv_desc, item.visitor_desc ?: "")
                .setGone(R.id.tv_desc, item.visitor_desc.isNullOrEmpty())
                .setGone(R.id.tv_desc_title, item.visitor_desc.isNullOrEmpty())
                .setText(R.id.tv_nickname, item.user_nicename ?: "")
                .setText(R.id.tv_code, "秀员号：${item.xycode ?: ""}")
                .setText(R.id.tv_phone_num, "手机号：${item.mobile ?: ""}")
                .setGone(R.id.tv_info_title, item.xycode.isNullOrEmpty())
                .setGone(R.id.layout_info, item.xycode.isNullOrEmpty())

            ImageUtil.display(context, holder.getView<ImageView>(R.id.img_avatar), item.avatar)
        }
    }
}
