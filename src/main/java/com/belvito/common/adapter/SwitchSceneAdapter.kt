/*
 * Lists switchable scenes, one row per content entry, showing its name. A null name becomes empty
 * text, so recycled rows do not keep old titles.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.SwitchSceneBean
import com.belvito.common.view.BaseViewHolderEx

class SwitchSceneAdapter : BaseQuickAdapter<SwitchSceneBean.ContentBean, BaseViewHolderEx>(R.layout.item_switch_scene) {
    override fun convert(holder: BaseViewHolderEx, item: SwitchSceneBean.ContentBean) {
        if (item != null) {
            holder.setText(R.id.tv_description, item.name ?: "")
        }
    }
}
