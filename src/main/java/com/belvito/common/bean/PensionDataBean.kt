package com.belvito.common.bean

/**
 * @param total 累计提交
 * @param jie 借款
 * @param chuli 处理中
 * @param lin 临柜
 */
data class PensionDataBean(
    var total: String = "",
    var jie: String = "0",
    var lin: String = "0",
    var chuli: String = "0",
    var advert_img: AdvertImgBean?,
    var state: String = "", //1可提交0不可提交
    var title: String = "",
    var xfyl_jh_title: String = "",
    var xfyl_jh: String = "",
)
