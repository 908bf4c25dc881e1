/*
 * Holds one user's IM id, nickname and avatar; all three are nullable and default to empty.
 */
package com.belvito.common.bean

class QuitToStayBean {
    var imId:String?=""
    var nickName:String?=""
    var avatar:String?=""
}
