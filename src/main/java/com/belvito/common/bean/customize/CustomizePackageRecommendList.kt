/*
 * Recommendation entry whose name and sales_desc come from constructor arguments, while id and
 * soldCount start empty.
 */
package com.belvito.common.bean.customize

class CustomizePackageRecommendList(name: String, soldCountDescription: String) {
    var id: String = "" //id
    var soldCount: String = "" //总已定制
    var name:String = name //名称
    var sales_desc:String = soldCountDescription //已定制
}
