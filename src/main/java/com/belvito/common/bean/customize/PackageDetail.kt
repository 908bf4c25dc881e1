/*
 * Mutable model of a package's details, its labels and its recommended packages, with the last two
 * as nested classes. Each string field starts empty and both lists start null, so callers must
 * handle null lists.
 */
package com.belvito.common.bean.customize

class PackageDetail {
    //店铺id
    var shopId: String = ""
    //是否是vip定制
    var vip:Boolean = false
    //店铺云信id
    var shopIMId: String =""
    //定制名称
    var name: String = ""
    //定制摘要
    var subTitle: String = ""
    //轮播图片
    var scrollImages: String =""
    //定制内容
    var content: String =""
    //内容图片
    var contentImages: String =""
    //现价
    var salePrice: String=""
    //分享链接
    var shareUrl: String =""
    var labels:List<Labels>?= null
    var recommendPackages:List<RecommendPackageList>? = null

    class RecommendPackageList{
        var vip:Boolean = false
        var id: String = ""
        var name: String = ""
        var subTitle: String = ""
        var coverImage: String = ""
        var salePrice: String = ""
        /**
         * Unlike the other string fields, this one starts as "0" rather than empty.
         */
        var soldCount: String = "0"
        var productCount: String = ""
    }
    class Labels{
        var id:String = ""
        var name:String = ""
    }
}
