/*
 * Limits a money input field to plain amounts with at most two decimal places. It builds the text
 * as it would look after the edit. It rejects the edit by returning the span being replaced, and
 * accepts it by returning source.
 */
package com.belvito.common.views

import android.text.InputFilter
import android.text.Spanned

class MoneyInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // 保留两位小数，正常输入金额
        var etStr: CharSequence = dest.subSequence(0, dstart)
            .let { it.toString() + source.toString() + dest.subSequence(dend, dest.length) }

        if (etStr.indexOf(".") == 0) {
            return dest.subSequence(dstart, dend)
        }

        if (etStr.startsWith("0")) {
            if (!etStr.startsWith("0.") && "0" != etStr) {
                return dest.subSequence(dstart, dend)
            }
        }

        //没有小数点 || 能输入两位小数
        val dotIndex: Int = etStr.indexOf(".")
        // Rejects text with three or more decimals. For "1.234", the dot is at 1 and 1+2+2=5<=5,
        // so it is rejected. For "1.23", 5<=4 fails, so it is kept.
        if (dotIndex >= 0 && dotIndex + POINT_LENGTH + 2 <= etStr.length) { // 如果有两位小数
            return dest.subSequence(dstart, dend)
        }
        return source
    }

    companion object{
        val POINT_LENGTH = 2
    }
}
