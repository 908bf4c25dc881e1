/*
 * Shows one remote image per item with a video marker, and forwards a tap to a
 * FunctionClickListener. The tap carries the adapter's full data list, the outer row position
 * fixed at construction and the tapped index. Until a listener is set, taps do nothing.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * parentPosition is the outer row index, captured when this adapter is created and reported with
 * every tap.
 */
class FactoryEvaluateContentAdapter(data: MutableList<EvaluateDetailBean.ThumbsBean>?, private var parentPosition: Int) : BaseQuickAdapter<EvaluateDetailBean.ThumbsBean, BaseViewHolderEx>(R.layout.item_factory_evaluate_content, data) {
    // 点击事件
    private var onFunctionClickListener: FunctionClickListener? = null

    fun setOnFunctionClickListener(onFunctionClickListener: FunctionClickListener?) {
        this.onFunctionClickListener = onFunctionClickListener
    }

    override fun convert(holder: BaseViewHolderEx, item: EvaluateDetailBean.ThumbsBean) {
        item?.let { it ->
            ImageUtil.display(context, it.imgUrl, holder.getView<ImageView>(R.id.img_res), false)
            // img_video is hidden only when type equals "1"; any other type, including null, shows
            // the marker.
            holder.setGone(R.id.img_video, it.type == "1")
            holder.itemView.setOnClickListener {
                // The whole current data list is passed, so the receiver can page through all
                // images starting at the tapped one.
                onFunctionClickListener?.onFunctionListener(data, parentPosition, holder.itemPosition)
            }
        }
    }

    interface FunctionClickListener {
        /**
         * 图片点击事件
         *
         * @param data           图片列表
         * @param parentPosition 外层 item 所在位置
         * @param childPosition  图片所在位置
         */
        fun onFunctionListener(data: MutableList<EvaluateDetailBean.ThumbsBean>?, parentPosition: Int, childPosition: Int)
    }
}
