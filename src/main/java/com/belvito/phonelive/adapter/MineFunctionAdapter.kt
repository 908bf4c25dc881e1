/*
 * Binds function entries to item_mine_function rows. The title goes to tv_title, and the icon URL,
 * empty when null, is loaded into the img view through ImageUtil.display.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineFunctionAdapter : BaseQuickAdapter<MineWalletBean.ThreeBean, BaseViewHolderEx>(R.layout.item_mine_function) {
    override fun convert(holder: BaseViewHolderEx, item: MineWalletBean.ThreeBean) {
        item?.apply {
            holder.setText(R.id.tv_title,title.orEmpty())
            ImageUtil.display(context,icon.orEmpty(),holder.getView<ImageView>(R.id.img))
        }
    }
}
