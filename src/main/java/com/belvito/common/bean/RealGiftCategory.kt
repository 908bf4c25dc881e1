/*
 * Id and name pair for a real-gift category, both defaulting to empty.
 */
package com.belvito.common.bean

class RealGiftCategory {
    var id:String=""
    var name:String=""
}
