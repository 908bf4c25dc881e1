/*
 * Binds each string to item_face_result_desc; convert sets no views, so each row shows its
 * inflated layout unchanged.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceResultDescAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(
    R.layout.item_face_result_desc
) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: String
    ) {

    }
}
