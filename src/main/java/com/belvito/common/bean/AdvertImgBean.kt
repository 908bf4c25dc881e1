/*
 * Advert image record like AdvertImg but without a type field.
 */
package com.belvito.common.bean

data class AdvertImgBean(
    var href: String = "",
    var id: String = "",
    var name: String = "",
    var thumb: String = "",
    var path: String = ""
)
