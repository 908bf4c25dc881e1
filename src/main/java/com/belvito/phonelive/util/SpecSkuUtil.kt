/*
 * Groups SKU spec values by spec type and reduces square 0/1 matrices. getTypeIndex maps a flat
 * column to its type, getMatchIdList collects the ids of SKUs holding a value, and rowAnd ANDs the
 * chosen rows onto allOr's column-wise OR.
 */
package com.belvito.phonelive.util

import com.belvito.common.bean.home.GiftDetailBean

object SpecSkuUtil {

    // 根据列索引，找出该列所属的规格类型索引。
    // 如：各规格类型的数量为[2,1]时，列0、1返回0，列2返回1
    private fun getTypeIndex(column: Int, specTypeCount: List<Int>): Int {
        var total = 0
        specTypeCount.forEachIndexed { index, value ->
            total += value
            // A column at or past the sum of all counts, or an empty count list, falls through to
            // 0.
            if (column < total) return index
        }
        return 0
    }

    // 找出所有符合条件的规格套组
    private fun getMatchIdList(
        typeIndex: Int,
        specName: String,
        specCombinationList: List<GiftDetailBean.Sku>
    ) =
        specCombinationList.filter { specName == it.skuIds[typeIndex] }.map { it.id!! }

    // 按规格类型收集各SKU的规格值，matchIds不为空时只收集其中的SKU。
    // 如：SKU为["黑色","50cm"]、["白色","60cm"]时，返回[["黑色","白色"],["50cm","60cm"]]
    private fun getCombinations(
        specCombinationList: List<GiftDetailBean.Sku>,
        matchIds: List<String>? = null
    ): Array<MutableList<String>> {
        // Width comes from the first SKU, so every SKU is assumed to have that many values; an
        // empty list gives an empty array.
        val firstEleLength =
            if (specCombinationList.isNullOrEmpty()) 0 else specCombinationList.first().skuIds.size
        val arr: Array<MutableList<String>> = Array(firstEleLength) { mutableListOf() }
        specCombinationList.forEach {
            if (matchIds != null && !matchIds.contains(it.id)) return@forEach
            it.skuIds.forEachIndexed { index, specId ->
                arr[index].add(specId)
            }
        }
        return arr
    }

    // 对矩阵所有列进行或操作。
    // 如：[[1,1,0],[1,0,0],[1,1,1]]，返回结果：[1,1,1]
    fun allOr(matrix: Array<IntArray>): IntArray {
        // Row count is also used as the column count, so the matrix must be square.
        val result = IntArray(matrix.size) { 0 }
        repeat(matrix.size) { row ->
            repeat(matrix.size) { col -> result[col] = result[col] or matrix[row][col] }
        }
        return result
    }

    // 对矩阵指定行集合求与操作：先取所有列的或结果，再依次与指定行进行与运算
    // 如：[[1,1,0],[1,0,0],[1,1,1]]，指定第0，2行时返回结果：[1,1,0]
    fun rowAnd(rows: ArrayList<Int>, matrix: Array<IntArray>): IntArray {
        val result = allOr(matrix)
        rows.forEach { rowIndex ->
            repeat(matrix.size) { colIndex -> result[colIndex] = result[colIndex] and matrix[rowIndex][colIndex] }
        }
        return result
    }
}
