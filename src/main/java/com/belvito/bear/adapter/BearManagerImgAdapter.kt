/*
 * Nested image list for one outer row, identified by the parentPosition fixed at construction.
 * Each image cell reports taps on the whole item and on its delete icon to a single optional
 * listener. The listener receives the image string, the outer row and the cell's index.
 */
package com.belvito.bear.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearManagerImgAdapter(data: MutableList<String>?, private var parentPosition: Int) : BaseQuickAdapter<String, BaseViewHolderEx>(
    R.layout.bear_item_manager_img, data) {
    /**
     * While this is null, taps on the item and on the delete icon are ignored.
     */
    private var onFunctionClickListener: FunctionClickListener? = null
    fun setOnFunctionClickListener(listener: FunctionClickListener?) {
        onFunctionClickListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: String) {
        item?.let {
            ImageUtil.display(context, it, holder.getView(R.id.img_func), false)
            // Listeners are set again on every bind, so a recycled view reports its current item
            // rather than an earlier one.
            holder.itemView.setOnClickListener {
                // Subtracting headerLayoutCount turns the adapter position into an index into
                // data, for example position 3 with one header gives 2.
                onFunctionClickListener?.onFunctionListener(item, parentPosition, holder.itemPosition - headerLayoutCount)
            }
            holder.getView<AppCompatImageView>(R.id.img_delete).setOnClickListener {
                onFunctionClickListener?.onDeleteListener(item, parentPosition, holder.itemPosition - headerLayoutCount)
            }
        }
    }

    interface FunctionClickListener {
        fun onFunctionListener(imgStr: String, parentPosition: Int, childPosition: Int)
        fun onDeleteListener(imgStr: String, parentPosition: Int, childPosition: Int)
    }
}
