/*
 * Binds each string in the list as an image source into the img_func view of the banner item,
 * using ImageUtil.
 */
package com.belvito.bear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearBannerAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.bear_item_banner) {
    override fun convert(holder: BaseViewHolderEx, item: String) {
        item?.let {
            ImageUtil.display(context, item, holder.getView(R.id.img_func), false)
        }
    }
}
