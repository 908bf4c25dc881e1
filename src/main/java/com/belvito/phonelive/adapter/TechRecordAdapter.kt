/*
 * Binds one FangTechRecordBean to each row of the item_tech_record list. Each row gets an avatar
 * image, labelled order number, cancel time, reward, nickname and code text, and a settlement
 * status badge. A group is hidden when the record has no fang_jishi_uid, and identity tags are
 * filled into a container. Null string fields are shown as empty text after their label prefixes.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.FangTechRecordBean
import com.belvito.common.help.TagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TechRecordAdapter :
    BaseQuickAdapter<FangTechRecordBean, BaseViewHolderEx>(R.layout.item_tech_record) {
    override fun convert(holder: BaseViewHolderEx, item: FangTechRecordBean) {
        item?.let {
            // A null avatar is passed to ImageUtil.display as an empty string rather than null.
            ImageUtil.display(context, it.avatar ?: "", holder.getView(R.id.img_preview), false)

            holder.setText(R.id.tv_order_num, "订单编号：${it.orderno ?: ""}")
                .setText(R.id.tv_time, "核销时间：${it.order_cancel_time ?: ""}")
                .setText(R.id.tv_award, "核销奖励：${it.cancel_money ?: ""}元")
                .setText(R.id.tv_name, it.user_nicename ?: "")
            holder.setText(R.id.tv_code, "秀员号：${it.xycode ?: ""}")
            // setGone hides the group when fang_jishi_uid is null or empty, so a record with uid
            // "" shows no group.
            holder.setGone(R.id.group_tech, it.fang_jishi_uid.isNullOrEmpty())

            // Only the exact string "1" counts as settled; null, "0" or any other value falls to
            // the in-progress branch with the second colour and stroke drawable.
            if (it.is_settlement == "1") {
                holder.setText(R.id.tv_status, "已结算")
                    .setTextColor(R.id.tv_status, Color.parseColor("#11CF7F"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.shape_stroke_11cf7f_4)
            } else {
                holder.setText(R.id.tv_status, "结算中")
                    .setTextColor(R.id.tv_status, Color.parseColor("#FC9801"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.shape_stroke_fc9801_4)
            }
            // Any exception thrown while filling tags from identity is caught and ignored, so the
            // rest of the row still shows its bound values.
            try {
                TagHelper.reFreshData(
                    it.identity,
                    holder.getView(R.id.layout_active_container)
                )
            } catch (e: Exception) {
            }

        }
    }
}
