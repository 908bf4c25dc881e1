/*
 * Binds each shortcut entry of the order centre to an icon and a title, with null values becoming
 * empty.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderCenterBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * Describe: 我的常用(订单中心)
 */
class OrderCenterFuncAdapter : BaseQuickAdapter<OrderCenterBean.ContentBean, BaseViewHolderEx>(R.layout.item_order_center_func) {

    override fun convert(holder: BaseViewHolderEx, item: OrderCenterBean.ContentBean) {
        item?.let {
            ImageUtil.display(context, it.icon ?: "", holder.getView(R.id.img_func), false)
            // The count badge is hidden on every row; no field of the bean is read for it.
            holder.setText(R.id.tv_title, it.title ?: "")
                .setGone(R.id.tv_num, true)
        }
    }

}
