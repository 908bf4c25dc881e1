package com.belvito.common.bean

/**
 * 用户拥有的一张道具卡（体验卡）
 */
class ItemCardBean {
    var id: String? = ""
    var title: String? = "" //名称
    var description: String? = "" //描述
    var leftChance: String? = "0" //剩余次数
    var validityDateDesc: String? = "" //有效期
    var itemCardType: String? = "" //1=匹配卡，2=派对卡，3=擦肩卡
    var isValidity: String? = "" //1=在有效期内
}
