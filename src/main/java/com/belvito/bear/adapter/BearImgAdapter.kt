/*
 * Shows each picked LocalMedia by passing its availablePath to ImageUtil into the img_func view.
 */
package com.belvito.bear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.belvito.bear.R
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearImgAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolderEx>(R.layout.bear_item_img) {
    override fun convert(holder: BaseViewHolderEx, item: LocalMedia) {
        item?.let {
            ImageUtil.display(context, it.availablePath, holder.getView(R.id.img_func), false)

        }
    }
}
