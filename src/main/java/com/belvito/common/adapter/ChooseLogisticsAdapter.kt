/*
 * Fills each row of a logistics choice list with the express company's thumbnail and name.
 */
package com.belvito.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class ChooseLogisticsAdapter : BaseQuickAdapter<ChooseLogisticsBean,BaseViewHolderEx>(R.layout.item_choose_logistics) {

    override fun convert(holder: BaseViewHolderEx, item: ChooseLogisticsBean) {
        item?.let {
            ImageUtil.display(context, item.express_thumb, holder.getView<ImageView>(R.id.thumb))
            // Both views are set on every bind, so a recycled row shows only the current item's
            // data; a null name becomes empty text.
            holder.setText(R.id.name, item.express_name ?: "")
        }
    }
}
