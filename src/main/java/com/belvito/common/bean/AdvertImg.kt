/*
 * Advert image record; every field defaults to an empty string.
 */
package com.belvito.common.bean

data class AdvertImg(
    var href: String = "",
    var id: String = "",
    var name: String = "",
    var thumb: String = "",
    var type: String = "",
    var path: String =""
)
