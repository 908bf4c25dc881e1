/*
 * Mutable id and avatar pair; @JvmField exposes both as plain Java fields.
 */
package com.belvito.phonelive.party.ui.widget.msg

class AudienceEntity {
    @JvmField
    var userId: String? = null
    @JvmField
    var userAvatar: String? = null

}
