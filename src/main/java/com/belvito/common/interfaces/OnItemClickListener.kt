/*
 * Generic item-click listener that passes the clicked item and its position.
 */
package com.belvito.common.interfaces

interface OnItemClickListener<T> {
    fun onItemClick(date: T, position: Int)

}
