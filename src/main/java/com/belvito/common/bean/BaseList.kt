/*
 * Open base class holding a paged list's total, page number and page size, each starting at 0.
 */
package com.belvito.common.bean

/**
 * 分页列表的公共字段：总条数、页码、每页条数
 */
open class BaseList {
    var total: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
}
