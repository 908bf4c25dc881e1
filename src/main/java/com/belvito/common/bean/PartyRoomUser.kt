/*
 * Adds a nullable list of PartyRoomUserList entries to BaseList.
 */
package com.belvito.common.bean

class PartyRoomUser : BaseList() {
    var list: List<PartyRoomUserList>? = null
}
