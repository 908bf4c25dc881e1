/*
 * Underlies the RecyclerView adapters here by giving each holder an onBindView hook and optional
 * whole-row click forwarding. onBindViewHolder only delegates to the holder.
 * onAttachedToRecyclerView keeps a reference to the list and installs a default vertical
 * LinearLayoutManager if none is set. Holders are inner classes, so they read the adapter's
 * context, RecyclerView and click listener directly.
 */
package com.belvito.common.app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc   : RecyclerView 适配器技术基类
 */
abstract class BaseAdapterKt<VH : BaseAdapterKt<VH>.BaseViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    /** RecyclerView 对象 */
    private var recyclerView: RecyclerView? = null

    /** 条目点击监听器 */
    private var itemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBindView(position)
    }

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // 用户设置了布局管理器就不需要再设置默认的了
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = generateDefaultLayoutManager(context)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * 生成默认的布局摆放器
     */
    protected open fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context)
    }

    /**
     * 设置 RecyclerView 条目点击监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * ViewHolder 基类，设置了条目点击监听时把点击转发出去
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Inflating against the stored RecyclerView with attach false gives the root layout params
         * from the list. Before attachment, recyclerView is null and inflation has no parent.
         */
        constructor(@LayoutRes id: Int) : this(
            LayoutInflater.from(context).inflate(id, recyclerView, false)
        )

        /**
         * The listener is checked when the holder is built, so rows created before
         * setOnItemClickListener get no click handler.
         */
        init {
            if (itemClickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        /**
         * 数据绑定回调
         */
        abstract fun onBindView(position: Int)

        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findViewById(@IdRes id: Int): V? {
            return itemView.findViewById<View>(id) as V?
        }

        override fun onClick(view: View) {
            val position = bindingAdapterPosition
            // A removed or unbound holder reports NO_POSITION, which is negative, and a position
            // at or past itemCount is also dropped.
            if (position < 0 || position >= itemCount) {
                return
            }
            if (view === itemView) {
                // Only clicks on the row view itself are forwarded, and none while the adapter is
                // detached.
                recyclerView?.let { itemClickListener?.onItemClick(it, view, position) }
            }
        }
    }

    /**
     * RecyclerView 条目点击监听类
     */
    interface OnItemClickListener {

        /**
         * 当 RecyclerView 某个条目被点击时回调
         *
         * @param recyclerView      RecyclerView 对象
         * @param itemView          被点击的条目对象
         * @param position          被点击的条目位置
         */
        fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
    }
}
