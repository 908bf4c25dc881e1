/*
 * Binds tool buttons to item_mine_my_tools rows. Each icon URL is loaded through ImageUtil.display
 * and the title is set, with a null icon or title treated as an empty string.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @Description: 我的工具
 */
class MineMyToolsAdapter : BaseQuickAdapter<MineBean.AllBtnBean, BaseViewHolderEx>(R.layout.item_mine_my_tools) {
    override fun convert(holder: BaseViewHolderEx, item: MineBean.AllBtnBean) {
        item?.apply {
            ImageUtil.display(context,icon.orEmpty(),holder.getView<ImageView>(R.id.icon))
            holder.setText(R.id.tv_name,title.orEmpty())
        }
    }
}
