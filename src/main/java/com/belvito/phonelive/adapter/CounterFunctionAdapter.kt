/*
 * Shows warehouse content items as function cells with an icon loaded through ImageUtil.display, a
 * title and a formatted count badge.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.ext.formatNum
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CounterFunctionAdapter : BaseQuickAdapter<WareHouseListBean.ContentBean, BaseViewHolderEx>(
    R.layout.item_counter_func,
    null) {

    override fun convert(holder: BaseViewHolderEx, item: WareHouseListBean.ContentBean) {
        item?.let { entity ->
            ImageUtil.display(
                context,
                entity.icon ?: "",
                holder.getView<ImageView>(R.id.img_func),
                false
            )
            // The count is hidden when num parses to zero or less. img_tag shows only when path is
            // null or empty, so items with a path lose the tag.
            holder.setText(R.id.tv_title, (entity.name?:""))
                .setText(R.id.tv_num, (entity.num ?: "").formatNum())
                .setGone(R.id.tv_num, NumberUtils.string2Int(entity.num ?: "") <= 0)
                .setGone(R.id.img_tag, entity.path.isNullOrEmpty().not())
        }
    }
}
