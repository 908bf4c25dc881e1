/*
 * Binds each scene PDF entry into a row with its title and a delete icon shown only for user PDFs.
 * The root layout's selected state follows isSelect.
 */
package com.belvito.common.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.ScenePdfBean
import com.belvito.common.view.BaseViewHolderEx

class ScenePdfAdapter :
    BaseQuickAdapter<ScenePdfBean.ContentBean, BaseViewHolderEx>(R.layout.item_scene_pdf) {
    override fun convert(holder: BaseViewHolderEx, item: ScenePdfBean.ContentBean) {
        val holderLayout = holder.getView<LinearLayoutCompat>(R.id.layout_root)
        if (item != null) {
            holder.setText(R.id.tv_description, item.title ?: "")
                .setGone(R.id.img_delete, !item.isUserPdf)
            // Set on every bind so recycled rows do not keep an earlier selection.
            holderLayout.isSelected = item.isSelect
        }
    }
}
