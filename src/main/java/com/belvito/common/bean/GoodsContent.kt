/*
 * Mutable holder of goodsid, skuid and num, all kept as strings.
 */
package com.belvito.common.bean

class GoodsContent(var goodsid: String, var skuid: String, var num: String ) {

}
