/*
 * Holds gender-split nickname and avatar lists, which start null, and two flags that default to
 * false.
 */
package com.belvito.common.bean.home

class NickAvatar {
    var maleNickNames: List<String>? = null
    var maleAvatars: List<String>? = null
    var femaleNickNames: List<String>? = null
    var femaleAvatars: List<String>? = null
    var isDefaultNickName: Boolean = false
    var isDefaultAvatar: Boolean = false
}
