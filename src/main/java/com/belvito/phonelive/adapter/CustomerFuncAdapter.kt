/*
 * Binds AI customer content items to cells showing an icon and a name.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AiCustomerBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CustomerFuncAdapter : BaseQuickAdapter<AiCustomerBean.ContentBean, BaseViewHolderEx>(
    R.layout.item_customer_func,
    null) {


    override fun convert(holder: BaseViewHolderEx, item: AiCustomerBean.ContentBean) {
        item?.let { entity ->
            ImageUtil.display(
                context,
                holder.getView<ImageView>(R.id.img),
                entity.icon ?: ""
            )
            // A null name is bound as an empty string, so a recycled cell never keeps an earlier
            // item's name.
            holder.setText(R.id.tv_name, (entity.name ?: ""))
        }
    }
}
