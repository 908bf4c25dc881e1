/*
 * Binds skin-record tags, each showing synthesize_title with a start drawable picked by state. A
 * tap on any tag reports the parentPosition given at construction, not the tag's own position, so
 * one instance serves one parent row.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.util.TextViewUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceSkinRecordTagAdapter(private var parentPosition:Int) : BaseQuickAdapter<SkinProfileRecordBean.SynthesizeStateDescBean, BaseViewHolderEx>(R.layout.item_face_record_tag) {

    override fun convert(
        holder: BaseViewHolderEx,
        item: SkinProfileRecordBean.SynthesizeStateDescBean
    ) {
        val view=holder.getView<TextView>(R.id.tv_title);

        item?.let {
            view.text=it.synthesize_title ?: ""

            // States "1", "2" and "3" map to their own drawables, and anything else, null
            // included, gets the fallback drawable.
            when(it.state){
                "1" -> TextViewUtil.setDrawableStart(context,view,R.drawable.shape_2be5ff_cir)
                "2" -> TextViewUtil.setDrawableStart(context,view,R.drawable.shape_fc9801_cir)
                "3" -> TextViewUtil.setDrawableStart(context,view,R.drawable.shape_ff2a1d_cir_4dp)
                else -> TextViewUtil.setDrawableStart(context,view,R.drawable.shape_96ff8d_cir_4dp)
            }
        }
        // The listener is read at click time, so it can be registered after binding, and a null
        // listener ignores taps.
        holder.itemView.setOnClickListener {
            onTagClickListener?.onTagClickListener(parentPosition)
        }
    }
    private var  onTagClickListener:onTagItemClickListener?=null
    fun setOnTagItemClickListener(listener: onTagItemClickListener?) {
        this.onTagClickListener= listener
    }

    interface onTagItemClickListener {

        fun onTagClickListener(parentPosition: Int)
    }


}
