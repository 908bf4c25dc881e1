/*
 * Handles the reply to a party-room entry check and decides where the user lands. When the
 * returned room has an IM room id, the current user either re-enters as host through the anchor
 * activity or, as a guest, is sent to the party room. A missing IM room id, an exception while
 * routing, or a request error all fall back to the target user's home page when a user id is
 * present; errors also show the server message.
 */
package com.belvito.phonelive.util

import android.content.Context
import com.alibaba.android.arouter.utils.TextUtils
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity

class EnterRoomResponse(private val context: Context, private val roomId: String?, private val userId: String?) :
    CommonResponse<PartyRoomInfo>() {
    override fun _OnSuccess(bean: PartyRoomInfo?) {
        try {
            if (bean != null && !TextUtils.isEmpty(bean.imRoomId)) {
                // Kotlin's nullable String equals is used here, so a null host id matches only a
                // null cached user id.
                if (bean.host?.id.equals(CacheUtil.getUserId())) {
                    val global =Global.instance()
                    // The shared Global flag is set before the anchor activity starts.
                    global.setClickFloat(true)
                    VoiceRoomAnchorActivity.enterRoom(
                        context,
                        roomId,
                        bean.host?.avatar,
                        bean.imRoomId,
                        CacheUtil.getIMId(),
                        bean.themeId,
                        true
                    )
                } else {
                    // Guests close any floating window before the party room opens.
                    FloatWindow.destroy()
                    RouteUtil.startPartyRoomActivity(bean)
                }
            } else {
                if (userId?.isNotEmpty() == true) {
                    RouteUtil.forwardUserHome(context, userId)
                }
            }
        } catch (e: Exception) {
            if (userId?.isNotEmpty() == true) {
                RouteUtil.forwardUserHome(context, userId)
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        if (userId?.isNotEmpty() == true) {
            RouteUtil.forwardUserHome(context, userId)
        }
        GlobalToastUtils.showToast(msg)
    }
}
