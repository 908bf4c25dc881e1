package com.pelbelia.live.activity

import android.view.View
import com.alibaba.fastjson.JSON
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.ui.main.HomeActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The steps the live and party room tests take alike: a user signed in with her profile and in IM as
 * the home screen leaves her, the live on the home screen entered as a viewer, and the custom
 * messages an IM group (a room's, a live's) keeps.
 */
object LiveSteps {

    /** Signs in, keeps the user's profile (User.getBaseInfo) and logs in to IM as the home screen does; the user's id. */
    fun signIn(phone: String, password: String): String {
        val uid = ServerStandIn.signIn(phone, password)
        CacheUtil.setUserInfo(JSON.parseObject(ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).toString(), NewUserInfoBean::class.java))
        V2TIMManager.getInstance().login(uid, CacheUtil.getToken(), object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        return uid
    }

    /** The home screen's live (its floating view) tapped, and the audience's screen it opens. */
    fun enterFromHome(): LiveAudienceActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val float = home.findViewById<View>(com.belvito.phonelive.R.id.live_view)
        ServerStandIn.waitFor("the live on the home screen") { float.visibility == View.VISIBLE }
        float.findViewById<View>(com.belvito.phonelive.R.id.layout_root).performClick()
        var opened: android.content.Intent? = null
        ServerStandIn.waitFor("the audience's screen") {
            opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == LiveAudienceActivity::class.java.name }
            opened != null
        }
        return Robolectric.buildActivity(LiveAudienceActivity::class.java, opened).setup().get()
    }

    /** The custom messages kept in an IM group (a room's, a live's), as text. */
    fun groupMessages(groupId: String): List<String> {
        var kept: List<V2TIMMessage>? = null
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(messages: List<V2TIMMessage>) {
                kept = messages
            }

            override fun onError(code: Int, desc: String?) {}
        })
        ServerStandIn.waitFor("the group's messages") { kept != null }
        return kept!!.mapNotNull { it.customElem?.data?.let { data -> String(data) } }
    }
}
