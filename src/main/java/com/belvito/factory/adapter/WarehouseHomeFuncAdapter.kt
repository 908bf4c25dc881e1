/*
 * Binds the warehouse home function tiles with icon, title and formatted count. The count label is
 * set to gone whenever NumberUtils.string2Int reads the count as zero or less, so a tile whose num
 * is "0" shows only its icon and title.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.ext.formatNum
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class WarehouseHomeFuncAdapter : BaseQuickAdapter<WareHouseListBean.ContentBean, BaseViewHolderEx>(R.layout.item_warehouse_home_func) {
    override fun convert(holder: BaseViewHolderEx, item: WareHouseListBean.ContentBean) {

        item?.let {
            ImageUtil.display(context,it.icon?:"",holder.getView(R.id.img_func),false)
            holder.setText(R.id.tv_title,it.name?:"")
                .setText(R.id.tv_num,(it.num?:"").formatNum())
                .setGone(R.id.tv_num,NumberUtils.string2Int(it.num?:"")<=0)
        }
    }
}
