/*
 * Shows image paths in a three-column grid, loading each one as a bitmap thumbnail through Glide.
 * Each row's CheckBox is ticked when its path is in the list given at construction. The checkbox
 * reflects that list only at bind time, so a change to it appears only after the affected rows are
 * bound again.
 */
package com.belvito.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvito.common.R
import com.belvito.common.app.AppAdapterKt

class ImageSelectAdapter(context: Context, mSelectImages: List<String>) :
    AppAdapterKt<String>(context) {
    private val mSelectImages: List<String> = mSelectImages

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_select_item) {
        /**
         * Both views are looked up once per holder on first use, and a null result skips that step
         * of binding.
         */
        private val imageView: ImageView? by lazy {
            findViewById(com.belvito.common.R.id.iv_image_select_image)
        }
        private val checkBox: CheckBox? by lazy {
            findViewById(com.belvito.common.R.id.cb_image_select_check)
        }

        override fun onBindView(position: Int) {
            val item = getItem(position)

            // 加载缩略图
            imageView?.let {
                Glide.with(context)
                    .asBitmap()
                    .load(item)
                    .into(it)
            }

            // 根据当前条目是否被选中而设置CheckBox的选中状态
            checkBox?.isChecked = mSelectImages.contains(item)
        }
    }
}
