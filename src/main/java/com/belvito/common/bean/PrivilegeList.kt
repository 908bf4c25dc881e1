/*
 * Serializable, mutable record of one privilege entry; every field starts empty or false.
 */
package com.belvito.common.bean

import java.io.Serializable

class PrivilegeList : Serializable {
    var is_ok = false
    var id = ""
    var addtime = ""
    var updatetime = ""
    var id_type = ""
    var id_path = ""
    var icon_no = ""
    var icon_yes = ""
    var id_icon = ""
    var id_title = ""
    var id_intro = ""
    var id_bg_no = ""
    var id_bg_yes = ""
    var id_intro_link = ""
    /**
     * Held as text, so sorting on it compares characters, not numbers.
     */
    var id_sort = ""
    var status = ""
    var id_btn = ""
}
