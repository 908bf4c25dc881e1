/*
 * Binds AIConstitutionBean entries into cells, each with a title and a VerticalProgressBar.
 * Entries flagged isMax also show an arrow image.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AIConstitutionBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.VerticalProgressBar
import com.belvito.phonelive.R

class AIConstitutionAdapter : BaseQuickAdapter<AIConstitutionBean, BaseViewHolderEx>(R.layout.item_ai_constitution) {
    override fun convert(holder: BaseViewHolderEx, item: AIConstitutionBean) {
        val progressBar = holder.getView<VerticalProgressBar>(R.id.progressBar)
        item?.let {
            holder
                .setText(R.id.tv_title, it.title ?: "")
                .setVisible(R.id.img_arrow, it.isMax)
            // The highest value is drawn as primary progress, the others as secondary
            if (item.isMax) {
                progressBar.progress = it.progress
                progressBar.secondaryProgress = 0
            } else {
                progressBar.secondaryProgress = it.progress
                progressBar.progress = 0
            }
        }
    }
}
