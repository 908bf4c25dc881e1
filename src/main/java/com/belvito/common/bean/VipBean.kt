/*
 * VIP data: three icon lists of the same element type, top banners and a vip string.
 */
package com.belvito.common.bean

data class VipBean(var hone_vip_icon : List<HoneVipIconBean>,
                   var lan_vip_icon  : List<HoneVipIconBean>,
                   var pu_vip_icon  : List<HoneVipIconBean>,
                   var top_banner:List<TopBannerBean>,
                   var vip : String)
