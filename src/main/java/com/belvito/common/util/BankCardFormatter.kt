/*
 * Regroups card digits for display.
 */
package com.belvito.common.util

/**
 * 银行卡号格式
 */
object BankCardFormatter {

    /**
     * 每 4 位数字之间加一个空格，如 "6222021234567890" 为 "6222 0212 3456 7890"
     */
    @JvmStatic
    fun formatNumberWithSpaces(number: String?): String {
        // Null becomes empty and only spaces are stripped, so input that is already grouped is
        // regrouped cleanly. An 18-digit number ends with a two-digit group, as in "6222 0212 3456
        // 7890 12". Any other characters are kept.
        val digits = number.orEmpty().replace(" ", "")
        return digits.chunked(4).joinToString(" ")
    }
}
