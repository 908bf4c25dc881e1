package com.belvito.common.bean.customize

import com.belvito.common.bean.GoodsHomeBean

/**
 * Every field is a nullable string defaulting to empty, so numeric values like sort and sale_num
 * need parsing and null checks.
 */
class CustomizeHomeList {
    var add_time: String? = "" //更新时间
    var background_img: String? = ""  //背景图
    var class_id: String? = "" //分类
    var descc: String? = "" //描述
    var id: String? = "" //id
    var is_show: String? = "" //是否显示
    var is_zhaoshang: String? = "" //是否招商
    var name: String? = "" //名称
    var sale_num: String? = "" //已售数量
    var sale_num_title: String? = "" //已售数量标题
    var slideshow: String? = "" //封面
    var sort: String? = "" //排序
    var text_title: String? = "" //标题
    var to_href: String? = "" //跳转链接
    var zhaoshang_title: String? = "" //招商标题

    /**
     * Stays null until a caller attaches a GoodsHomeBean.
     */
    var goodsHomeBean:GoodsHomeBean?=null
}
