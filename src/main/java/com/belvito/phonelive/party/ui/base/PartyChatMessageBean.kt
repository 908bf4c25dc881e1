/*
 * Pairs a room id string with an optional list of MsgEntity messages.
 */
package com.belvito.phonelive.party.ui.base

import com.belvito.phonelive.party.ui.widget.msg.MsgEntity

class PartyChatMessageBean {
    var roomId = ""
    var list: List<MsgEntity>? = null
}
