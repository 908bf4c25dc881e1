/*
 * Wraps one page of a paged list response, with helpers for refresh and further pages.
 */
package com.belvito.common.bean

import java.io.Serializable

data class ListResponseBean<T>(
    var list: T,
    var current: Int,
    var hasNext: Boolean,
    var size: Int,
    var total: Int,
) : Serializable {
    /**
     * T must be a List, or this cast throws.
     */
    fun isEmpty() = (list as List<*>).size == 0
    fun isRefresh() = current == 1
    fun hasMore() = hasNext
}
