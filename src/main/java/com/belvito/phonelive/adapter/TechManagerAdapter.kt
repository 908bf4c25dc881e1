/*
 * Binds a row that shows two people: the item itself and its optional from_user, each with an
 * avatar, a name, a code and identity tags. A status of "1" switches the action button to its
 * cancel style, and any other value to the pass style. Each tag refresh runs inside a try block
 * that discards any exception, so a failure there does not stop the rest of the row from binding.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.FangTechManagerBean
import com.belvito.common.help.TagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TechManagerAdapter : BaseQuickAdapter<FangTechManagerBean, BaseViewHolderEx>(R.layout.item_tech_manager){
    override fun convert(holder: BaseViewHolderEx, item: FangTechManagerBean) {
        item?.let {
            ImageUtil.display(context, item?.avatar ?: "", holder.getView(R.id.img_preview), false)

            holder.setText(R.id.tv_name, it?.user_nicename ?: "")
                    .setText(R.id.tv_code, "秀员号：${it?.xycode}")
            try {
                TagHelper.reFreshData(it?.identity, holder.getView(R.id.layout_active_container))
            } catch (e: Exception) {

            }

            // Only the exact string "1" picks the grey background and the cancel label. Null or
            // any other status falls to the else branch. Each branch sets the background, the text
            // and the colour together, so recycled rows are fully reset.
            if (it?.status == "1") {
                holder.setBackgroundResource(R.id.tv_pass, R.drawable.shape_f5f5f5_20)
                        .setText(R.id.tv_pass, "取消认证")
                        .setTextColor(R.id.tv_pass, Color.parseColor("#A1A8B3"))
            } else {
                holder.setBackgroundResource(R.id.tv_pass, R.drawable.bear_bg_18e690_20dp)
                        .setText(R.id.tv_pass, "通过认证")
                        .setTextColor(R.id.tv_pass, Color.parseColor("#FFFFFF"))
            }

            // When from_user is null the second block is cleared so a recycled row's contents do
            // not remain.
            if (it?.from_user == null) {
                ImageUtil.display(context, "", holder.getView(R.id.img_preview1), false)
                holder.setText(R.id.tv_name1, "")
                        .setText(R.id.tv_code1, "")
                try {
                    TagHelper.reFreshData(null, holder.getView(R.id.layout_active_container1))
                } catch (e: Exception) {

                }
            }
            // Fills the second set of views. Inside this block, it refers to from_user, not to the
            // outer item.
            it?.from_user?.let {
                ImageUtil.display(context, it?.avatar ?: "", holder.getView(R.id.img_preview1), false)
                holder.setText(R.id.tv_name1, it?.user_nicename ?: "")
                        .setText(R.id.tv_code1, "秀员号：${it?.xycode}")

                try {
                    TagHelper.reFreshData(it?.identity, holder.getView(R.id.layout_active_container1))
                } catch (e: Exception) {

                }

            }
        }
    }
}
