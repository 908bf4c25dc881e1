/*
 * Shows each composite skin-state entry as its title with a small shape drawable at the start,
 * chosen by the entry's state.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.util.TextViewUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceHomeTagAdapter : BaseQuickAdapter<SkinProfileRecordBean.SynthesizeStateDescBean, BaseViewHolderEx>(
    R.layout.item_face_home_tag
) {
    override fun convert(
        holder: BaseViewHolderEx, item: SkinProfileRecordBean.SynthesizeStateDescBean
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        item?.apply {
            tvTitle.text = synthesize_title ?: ""
            // States "1", "2" and "3" each pick their own drawable, and any other value, null
            // included, uses the fourth.
            when (state) {
                "1" -> TextViewUtil.setDrawableStart(context, tvTitle, R.drawable.shape_2be5ff_cir)
                "2" -> TextViewUtil.setDrawableStart(context, tvTitle, R.drawable.shape_fc9801_cir)
                "3" -> TextViewUtil.setDrawableStart(context, tvTitle, R.drawable.shape_ff2a1d_cir_4dp)
                else -> TextViewUtil.setDrawableStart(context, tvTitle, R.drawable.shape_96ff8d_cir_4dp)
            }
        }
    }
}
