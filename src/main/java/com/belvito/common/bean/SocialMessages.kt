package com.belvito.common.bean

class SocialMessages {
    var userId: String = "" //	像这关系中的发起者的 getUId
    var nickName: String = "" //	发起者的NickName
    var targetId: String = "" //	像这关系中的接收者的 getUId
    var targetNickName: String = ""    // String	接收者的NickName
    /**
     * Known values are 0 to 3 as listed; the default 0 coincides with the first type.
     */
    var interactType: Int = 0//		互动类型  0像了你   1回应了你   2与你像了   3与你脸红
    var interactMessage: String = ""
}
