package com.belvito.common.bean.customize

/**
 * All fields default to empty strings, never null.
 */
class PrepareEvaluated {
    var id:String = ""  //id
    var name:String = ""  //标题
    var text_title:String = "" //兑换标题
    var slideshow:String = ""  //banner
    var portal_url:String = "" //链接
}
