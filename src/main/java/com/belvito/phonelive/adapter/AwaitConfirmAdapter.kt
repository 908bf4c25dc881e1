/*
 * Binds users awaiting confirmation: avatar, nickname, labelled id and phone, an optional remark,
 * verification status and a balance line. The pType given at construction selects the label for
 * the balance line, so a single adapter instance keeps one label for all its rows.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AwaitConfirmBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AwaitConfirmAdapter(private var pType: String = "") : BaseQuickAdapter<AwaitConfirmBean, BaseViewHolderEx>(R.layout.item_await_confirm) {

    override fun convert(holder: BaseViewHolderEx, item: AwaitConfirmBean) {
        item?.apply {
            ImageUtil.display(context, avatar, holder.getView<ImageView>(R.id.avatar), false)
            // The setters chain on the holder. When option_original_remark is null or empty, both
            // the remark text and its label view are hidden, so the row shows no empty remark
            // heading.
            holder.setText(R.id.tv_nickname, user_nicename ?: "")
                .setText(R.id.tv_xy_code, "秀员号：${xycode ?: ""}")
                .setText(R.id.tv_phone, "手机号：${mobile ?: ""}")
                .setText(R.id.tv_remark_desc, option_original_remark ?: "")
                .setGone(R.id.tv_remark_desc, option_original_remark.isNullOrEmpty())
                .setGone(R.id.tv_remark, option_original_remark.isNullOrEmpty())
            // A null or empty real_name counts as unverified and shows "未认证" in #FF4B4B. Any real
            // name is shown in the muted #A1A8B3.
            if (real_name.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, "未认证")
                    .setTextColor(R.id.tv_name, Color.parseColor("#FF4B4B"))
            } else {
                holder.setText(R.id.tv_name, real_name ?: "")
                    .setTextColor(R.id.tv_name, Color.parseColor("#A1A8B3"))
            }
            // Only the exact string "1" gives the "期权数量" label. Every other value, including the
            // default "", gives "原始数量". A null balance shows as an empty number.
            if ("1" == pType) {
                holder.setText(R.id.tv_num, "期权数量：${option_original_balance ?: ""}")
            } else {
                holder.setText(R.id.tv_num, "原始数量：${option_original_balance ?: ""}")
            }
        }
    }
}
