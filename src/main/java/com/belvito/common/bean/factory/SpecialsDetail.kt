/*
 * Mutable holder with no nested types; each string field starts empty and both Int fields start at
 * 0.
 */
package com.belvito.common.bean.factory

class SpecialsDetail {
    var id: String = ""
    var specialType = 0
    var name: String = ""
    var icon: String = ""
    var couponCount = 0
    var cardAmount: String = ""
    var conversionDescription: String = ""
    var belviToDescription: String = ""
    var agedDescription: String = ""

}
