/*
 * Mutable holder for a nullable coin amount defaulting to "0" and a ticket-count string.
 */
package com.belvito.common.bean

class XiuDiamondBean {
    var coin: String? = "0"
    var xiuTickectNums: String = ""
}
