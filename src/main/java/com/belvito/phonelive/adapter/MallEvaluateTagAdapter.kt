/*
 * Shows each label of a package evaluation result as a tag holding only its name.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallEvaluateTagAdapter :
    BaseQuickAdapter<MallEvaluateResultPackageBean.LabelsBean, BaseViewHolderEx>(R.layout.item_mall_evaluate_result_tag) {

    override fun convert(
        holder: BaseViewHolderEx,
        item: MallEvaluateResultPackageBean.LabelsBean
    ) {
        item?.apply {
            // A null name is shown as an empty tag rather than hiding the item, so the tag count
            // always matches the number of labels.
            holder.setText(
                R.id.tv_tag_name,
                name ?: ""
            )
        }
    }

}
