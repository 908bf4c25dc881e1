/*
 * Adds a mutable item list and its edit operations to BaseAdapterKt. setData adopts the given list
 * object, or a new empty one for null, and redraws everything. addData, addItem, setItem and
 * removeItem change the current list in place and notify only the touched range. isLastPage is
 * only stored here, for paging callers to read and write.
 */
package com.belvito.common.app

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes

/**
 *    desc   : RecyclerView 适配器业务基类，持有一个数据列表
 */
abstract class AppAdapterKt<T>(context: Context) :
    BaseAdapterKt<AppAdapterKt<T>.AppViewHolder>(context) {

    /** 列表数据 */
    private var dataSet: MutableList<T> = ArrayList()

    override fun getItemCount(): Int {
        return count
    }

    /**
     * 获取数据总数
     */
    val count: Int
        get() = dataSet.size

    /**
     * 当前数据，设置新的数据时刷新列表
     */
    var data: MutableList<T>
        get() = dataSet
        /**
         * JvmName keeps the generated Java setter from clashing with the setData function, which
         * has the same JVM signature.
         */
        @JvmName("replaceData") set(value) = setData(value)

    fun setData(data: MutableList<T>?) {
        dataSet = data ?: ArrayList()
        notifyDataSetChanged()
    }

    /** 分页加载时是否已经是最后一页 */
    var isLastPage: Boolean = false

    /**
     * 追加一些数据
     */
    fun addData(data: MutableList<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // The start index is the size after appending minus the added count: 10 rows plus 5 new
        // rows give a start of 10.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    /**
     * 清空当前数据
     */
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取某个位置上的数据
     */
    fun getItem(position: Int): T {
        return dataSet[position]
    }

    /**
     * 更新某个位置上的数据
     */
    fun setItem(position: Int, item: T) {
        dataSet[position] = item
        notifyItemChanged(position)
    }

    /**
     * 添加单条数据
     */
    fun addItem(item: T) {
        addItem(dataSet.size, item)
    }

    fun addItem(position: Int, item: T) {
        var index = position
        // A position at or past the end appends, and the real index is reported instead. For
        // example, adding at 50 to 3 rows inserts at 3.
        if (index < dataSet.size) {
            dataSet.add(index, item)
        } else {
            dataSet.add(item)
            index = dataSet.size - 1
        }
        notifyItemInserted(index)
    }

    /**
     * 删除单条数据
     */
    fun removeItem(position: Int) {
        dataSet.removeAt(position)
        notifyItemRemoved(position)
    }

    abstract inner class AppViewHolder : BaseViewHolder {

        constructor(@LayoutRes id: Int) : super(id)

        constructor(itemView: View) : super(itemView)
    }
}
