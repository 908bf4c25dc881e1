/*
 * Extends BaseList with a nullable, mutable InteractionVo list that starts null.
 */
package com.belvito.common.bean

class InteractionBean:BaseList() {
    var list:MutableList<InteractionVo>?= null
}
