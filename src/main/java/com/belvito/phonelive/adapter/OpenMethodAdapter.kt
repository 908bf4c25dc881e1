/*
 * Binds GinkgoRecordBean rows to item_open_method; convert sets no views, so each row shows only
 * the layout's own content.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GinkgoRecordBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OpenMethodAdapter : BaseQuickAdapter<GinkgoRecordBean, BaseViewHolderEx>(
    R.layout.item_open_method
) {

    override fun convert(holder: BaseViewHolderEx, item: GinkgoRecordBean) {

    }

}
