/*
 * Adds a nullable GraphicDetailBean list to BaseList; the list stays null until assigned.
 */
package com.belvito.common.bean

import com.belvito.common.bean.home.GraphicDetailBean

class PersonPost: BaseList() {
    var list: List<GraphicDetailBean>? = null
}
