/*
 * Binds each home-page button's icon, name and formatted count. The count badge is shown only when
 * the count is positive.
 */
package com.belvito.bear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearHomeBean
import com.belvito.common.ext.formatNum
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearFuncAdapter :
    BaseQuickAdapter<BearHomeBean.BtnBean, BaseViewHolderEx>(R.layout.bear_item_home_func) {
    override fun convert(holder: BaseViewHolderEx, item: BearHomeBean.BtnBean) {
        item?.let {
            ImageUtil.display(context, it.icon ?: "", holder.getView(R.id.img_func), false)
            holder.setText(R.id.tv_title, it.name ?: "")
            holder.setText(R.id.tv_num, (it.num ?: "").formatNum())
            // A num of "5" leaves the badge visible, while "0" or a null num (read as "") goes
            // through string2Int and is hidden when the result is ≤ 0.
            holder.setGone(R.id.tv_num, NumberUtils.string2Int(it.num ?: "") <= 0)
        }
    }
}
