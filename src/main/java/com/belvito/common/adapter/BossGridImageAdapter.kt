/*
 * Shows a grid of chosen images, followed by one add cell while fewer than the limit are chosen,
 * and reports clicks to an optional listener. The data list holds only images. The add cell is
 * virtual: getItemCount appends it, and getItemViewType recognizes it by a position equal to the
 * list size. Both cell kinds share one layout, so binding decides what each cell shows. The delete
 * button removes the image, notifies the grid and then calls the listener.
 */
package com.belvito.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.belvito.common.R

/**
 * 凭证图片网格：已选图片 + 末尾的“添加”格（未达到最大数量时显示），每张图片可删除
 */
class BossGridImageAdapter(
    private val context: Context?,
    private val listener: OnGridImageClickListener?
) : RecyclerView.Adapter<BossGridImageAdapter.ViewHolder>() {

    companion object {
        private const val TYPE_CAMERA = 1
        private const val TYPE_PICTURE = 2
    }

    /** 已选图片 */
    val data: ArrayList<LocalMedia> = ArrayList()

    /** 最多可选数量 */
    private var selectMax = 9

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * 用新选择的结果替换当前图片
     */
    fun setList(list: ArrayList<LocalMedia>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 删除某一张（不刷新界面）
     */
    fun remove(position: Int) {
        if (position in 0 until data.size) {
            data.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        // Example: with a limit of 9, three images give 4 cells, the last being the add cell; nine
        // images give 9 cells and no add cell.
        return if (data.size < selectMax) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position equal to data.size is the slot just past the last image, which exists only when
        // the count is below the limit.
        return if (position == data.size) TYPE_CAMERA else TYPE_PICTURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_a1_item_grid_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.drawable.common_a1_ic_add_image)
            // INVISIBLE hides the delete button on the add cell while keeping its space in the
            // layout.
            holder.delete.visibility = View.INVISIBLE
            holder.image.setOnClickListener { listener?.onAddPicClick() }
            return
        }
        val media = data[position]
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener {
            // The position is read at click time rather than captured at bind, because earlier
            // deletions may have shifted this cell.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index < data.size) {
                data.removeAt(index)
                notifyItemRemoved(index)
                // Rebinding the cells from the removed index onward refreshes what they show after
                // the shift.
                notifyItemRangeChanged(index, data.size + 1)
                listener?.onItemDeleteClick()
            }
        }
        context?.let {
            Glide.with(it).load(media.availablePath).centerCrop().into(holder.image)
        }
        holder.image.setOnClickListener { v ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener?.onItemClick(v, index)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_grid_image)
        val delete: ImageView = itemView.findViewById(R.id.iv_grid_delete)
    }

    /**
     * 点击回调
     */
    interface OnGridImageClickListener {
        /** 点击了“添加” */
        fun onAddPicClick()

        /** 点击了某张图片 */
        fun onItemClick(v: View?, position: Int)

        /** 删除了某张图片 */
        fun onItemDeleteClick()
    }
}
