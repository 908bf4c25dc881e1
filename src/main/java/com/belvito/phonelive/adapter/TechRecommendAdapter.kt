/*
 * Binds one recommended person: the avatar, the nickname, a labelled code and the identity tags.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.FangRecommendTechBean
import com.belvito.common.help.TagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TechRecommendAdapter : BaseQuickAdapter<FangRecommendTechBean, BaseViewHolderEx>(R.layout.item_tech_recommend){
    override fun convert(holder: BaseViewHolderEx, item: FangRecommendTechBean) {
        item?.let {
            ImageUtil.display(context, item?.avatar ?: "", holder.getView(R.id.img_preview), false)
            holder.setText(R.id.tv_name, it?.user_nicename ?: "")
                    .setText(R.id.tv_code, "秀员号：${it?.xycode ?: ""}")
            // Any exception from TagHelper.reFreshData is discarded, so a bad identity value
            // cannot abort the convert call.
            try {
                TagHelper.reFreshData(it?.identity, holder.getView(R.id.layout_active_container))
            } catch (e: Exception) {

            }
        }
    }
}
