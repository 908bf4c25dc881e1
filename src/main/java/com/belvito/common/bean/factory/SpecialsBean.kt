/*
 * Mutable holder for one special: strings start empty, specialType starts at 0, and products stays
 * null until assigned.
 */
package com.belvito.common.bean.factory

class SpecialsBean {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var backgroundColor: String = ""
    var specialType = 0
    var products: List<Products>? = null

    class Products {
        var id: String = ""
        var coverImage: String = ""
        var priceDes: String = ""
    }

}
