/*
 * Shows a profile and chat-settings screen for one other user, whose id arrives through forward
 * and initData. Each onResume calls requestData, which stores the fetched profile in
 * searchUserBean and mIsAttention and redraws the name, avatar, follow-dependent buttons, block
 * state and latest post. onClick branches on the view id and acts on that stored state: it starts
 * a chat or a call, blocks or unblocks, reports, edits the remark, follows, or opens a
 * conversation picker to share the user's card. The picker result returns through
 * onActivityResult, which calls sendMessage once per chosen conversation. FollowEvents for this
 * user, received through the EventBus registration made in initView, update the buttons and fetch
 * the profile again.
 */
package com.pelbelia.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtccalling.TUICalling
import com.tencent.liteav.trtccalling.TUICallingImpl
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPersonCardMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.ImgLoader
import com.belvito.common.app.AppActivity
import com.belvito.common.bean.PensionCenterUserBean
import com.belvito.common.bean.RemarkBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.event.FollowEvent
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DrawableCenterTextView
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.LoadingLayout
import com.belvito.common.views.SettingBar
import com.pelbelia.im.R
import com.pelbelia.im.dialog.NicknameRemarkDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view is found by id and held as a nullable property, some lazily and some assigned in
 * initView, so each UI update guards with a null check or a safe call.
 */
class TaChatInfoActivity : AppActivity() {

    /**
     * The branches are independent ifs matched on the clicked view's id. Nothing runs while userId
     * is null or empty, so every click is ignored if the screen was opened without a user id.
     */
    override fun onClick(view: View) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        if (view.id == R.id.loadingLayout) {

        }
        // Opens the conversation picker with request code 100. The card itself is not passed here;
        // sendMessage builds it later from searchUserBean once onActivityResult sees result 101.
        if (view.id == R.id.sb_recommend_friends) {
            val bundle = Bundle()
            val data = ArrayList<String>()
            data.add("[分享个人名片]")
            bundle.putInt("forward_mode", 0)
            bundle.putStringArrayList("forward_message_data", data)
            TUICore.startActivity(this, "SelcetFindActivity", bundle, 100)
        }
        if (view.id == R.id.tv_voice_call) {
            // The call is refused only when isattentions is exactly "0". A null searchUserBean or
            // any other value goes on to the permission request. This field is separate from
            // isattention, which drives mIsAttention and the button visibility.
            if (searchUserBean?.isattentions == "0") {
                toast("相互关注后才能发起语音通话")
                return
            }
            // The voice call also requests the camera. The call starts only if every requested
            // permission was granted and CheckUtils.checkStatus(1001) returns true.
            XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            showToast("请开启麦克风和摄像头权限")
                            return
                        }
                        if (CheckUtils.checkStatus(1001)) {
                            // The callee array holds one id, which is an empty string if no
                            // profile has loaded.
                            TUICallingImpl.sharedInstance(this@TaChatInfoActivity)!!.call(
                                arrayOf(searchUserBean?.id
                                    ?: ""
                                ), TUICalling.Type.AUDIO
                            )
                        }
                    }

                    // Only a permanent denial shows the dialog that leads to the system permission
                    // page; an ordinary denial does nothing.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(context, "权限申请", "在设置-应用-秀员-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能", "去设置") { dialog, content ->
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                            }
                        }
                    }
                })

        }
        // This follows the same gate and permission flow as the voice branch, but starts
        // TUICalling.Type.VIDEO.
        if (view.id == R.id.tv_video_call) {
            if (searchUserBean?.isattentions == "0") {
                toast("相互关注后才能发起视频通话")
                return
            }
            XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            showToast("请开启麦克风和摄像头权限")
                            return
                        }
                        if (CheckUtils.checkStatus(1001)) {
                            TUICallingImpl.sharedInstance(this@TaChatInfoActivity)!!.call(
                                arrayOf(searchUserBean?.id
                                    ?: ""
                                ), TUICalling.Type.VIDEO
                            )

                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(context, "权限申请", "在设置-应用-秀员-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能", "去设置") { dialog, content ->
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                            }
                        }
                    }
                })

        }
        // The direction comes from searchUserBean.isblack: "1" unblocks, and anything else blocks,
        // including the case where no profile has loaded yet. Both success callbacks flip isblack
        // locally, so the next tap reverses the action without a refetch.
        if (view.id == R.id.sb_setting_block) {
            if (searchUserBean?.isblack == "1") {
                cancelBlackUser()
            } else {
                blackUser()
            }
        }
        // The chat title is the remark when one is set, otherwise the nickname.
        if (view.id == R.id.tv_chat_btn) {
            searchUserBean ?: return
            ContactUtils.startChatActivity(
                searchUserBean?.id
                    ?: "", V2TIMConversation.V2TIM_C2C, if (TextUtils.isEmpty(searchUserBean?.remarks)) searchUserBean?.user_nicename else searchUserBean?.remarks, ""
            )
        }
        // Both the avatar row and the post row open the same user home page.
        if (view.id == R.id.sb_avatar_layout) {
            RouteUtil.forwardUserHome(context, userId)
        }
        if (view.id == R.id.sb_post_btn) {
            RouteUtil.forwardUserHome(context, userId)
        }
        if (view.id == R.id.sb_report_user) {
            searchUserBean ?: return
            RouteUtil.startReportActivity(searchUserBean?.id, "Person")
        }
        // Only an mIsAttention of exactly "0" blocks editing. The empty string that requestData
        // stores for a null isattention passes this check.
        if (view.id == R.id.sb_setting_remark) {
            searchUserBean ?: return
            if (TextUtils.equals("0", mIsAttention)) {
                toast("必须关注后才可设置备注名")
                return
            }
            val activity = this
            val builder: NicknameRemarkDialog.Builder = NicknameRemarkDialog.Builder(context, "昵称：" + searchUserBean?.user_nicename)
            builder.setHint("请输入备注名")
            // The remark is capped at 8 characters. The remark saved earlier on this screen, if
            // any, is prefilled.
            builder.setMaxLength(8)
            if (!TextUtils.isEmpty(remarkName)) {
                builder.setContent(remarkName)
            }
            // On confirm, to_uid and the entered text are posted. An empty text is sent as is, and
            // on success the screen falls back to showing the nickname.
            builder.setListener { dialog, editorText ->
                val map: MutableMap<String, Any?> = HashMap()
                map["to_uid"] = this.searchUserBean?.id
                map["user_remark"] = editorText
                HttpCall.apiService
                    .updateRemarkNick(ConverterParamUtils.postRequestMap(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonResponse<Any?>() {
                        override fun onError(code: Int, msg: String) {
                            activity.toast(msg)
                        }

                        override fun _OnSuccess(bean: Any?) {
                            try {
                                activity.toast("设置成功")
                                // A non-empty remark becomes the title, and the nickname moves to
                                // the second line with its prefix. An empty remark puts the
                                // nickname back as the title and hides the second line.
                                if (!TextUtils.isEmpty(editorText)) {
                                    if (tv_remark_name != null) {
                                        tv_remark_name!!.text = editorText
                                    }
                                    if (tv_nick_name != null) {
                                        tv_nick_name!!.text = "昵称：" + activity.searchUserBean?.user_nicename
                                    }
                                    if (tv_nick_name != null) {
                                        tv_nick_name!!.visibility = View.VISIBLE
                                    }
                                } else {
                                    if (tv_remark_name != null) {
                                        tv_remark_name!!.text = activity.searchUserBean?.user_nicename ?: ""
                                    }
                                    if (tv_nick_name != null) {
                                        tv_nick_name!!.visibility = View.GONE
                                    }
                                }
                                // remarkName is set only here and never from requestData, so the
                                // prefill reflects only remarks saved during this screen's
                                // lifetime.
                                activity.remarkName = editorText
                                try {
                                    // keep the locally cached remark list in sync and notify listeners
                                    val remarkBean = Global.instance().remarkBean
                                    if (remarkBean.user_base == null) {
                                        remarkBean.user_base = ArrayList()
                                    }
                                    val base = RemarkBean.UserBase()
                                    base.touid = userId
                                    base.user_remark = editorText
                                    // Each successful save appends a new entry for userId; earlier
                                    // entries for the same user stay in the list.
                                    remarkBean.user_base.add(base)
                                    Global.instance().remarkBean = remarkBean
                                    // Observers of this key learn that a remark changed and can
                                    // reload their names.
                                    LiveEventBus.get<Boolean>("setting_remark_success").post(true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
            }
            // The keyboard is hidden on every dismiss, whether the dialog was confirmed or
            // cancelled.
            builder.addOnDismissListener { dialog -> KeyboardUtils.hideSoftInput(view) }
            builder.show()
        }
        // Both follow controls go through follow(), which decides between follow and unfollow.
        if (view.id == R.id.tv_user_follow || view.id == R.id.sb_follow_btn) {
            follow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker launched with code 100 that finishes with result 101 sends anything.
        // Each map key is a conversation id, and each value says whether that conversation is a
        // group.
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                // send this user's card to every selected conversation
                val selectHashMap = data.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?
                if (selectHashMap != null && !selectHashMap.isEmpty()) {
                    for (entry in selectHashMap.entries) {
                        sendMessage(entry.key, entry.value)
                    }
                }
            }
        }
    }

    /**
     * Serializes a person card from the current searchUserBean into JSON bytes and sends one
     * custom message to the given conversation. Any field is an empty string if the profile has
     * not loaded.
     */
    private fun sendMessage(conversationID: String, isGroup: Boolean) {
        val messageBean = CustomPersonCardMessageBean.CustomPersonCardMessage()
        messageBean.userId = searchUserBean?.id ?: ""
        messageBean.nickName = searchUserBean?.user_nicename ?: ""
        messageBean.avatar = searchUserBean?.avatar ?: ""
        val json = Gson().toJson(messageBean)
        if (isGroup) {
            // For groups, the conversation key is passed as the group ID with high priority. The
            // result is ignored whether the send succeeds or fails.
            V2TIMManager.getInstance().sendGroupCustomMessage(json.toByteArray(), conversationID, V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {}
                override fun onError(code: Int, desc: String) {}
            })
        } else {
            // For a one-to-one chat, the conversation key is used as the receiver id. A failure
            // code is passed to ImMessageTipUtils, and any exception thrown while showing the tip
            // is swallowed.
            V2TIMManager.getInstance().sendC2CCustomMessage(json.toByteArray(), conversationID, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {}
                override fun onError(code: Int, desc: String) {
                    try {
                        ImMessageTipUtils.showTip(code)
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ta_chat_info
    }

    /**
     * These lazy views are looked up on first access, which happens in requestData or in the block
     * callbacks, after the layout is set.
     */
    private val btn_block: AppCompatImageView? by lazy { findViewById(R.id.btn_block) }
    private val sb_post_btn: SettingBar? by lazy { findViewById(R.id.sb_post_btn) }
    private val iv_post_image: RoundedImageView? by lazy { findViewById(R.id.iv_post_image) }
    private val tv_post_content: AppCompatTextView? by lazy { findViewById(R.id.tv_post_content) }
    private val tv_post_time: AppCompatTextView? by lazy { findViewById(R.id.tv_post_time) }
    private val iv_video_icon: AppCompatImageView? by lazy { findViewById(R.id.iv_video_icon) }
    /**
     * Holds the follow state as a string, where "1" means following. It starts as "0", so before
     * the first load the remark edit is refused and follow() sends 0. requestData can store ""
     * here, and onFollowEvent stores the string form of the event's value.
     */
    private var mIsAttention: String = "0"

    /**
     * Caches the follow-dependent views into plain fields, shows the loading state, subscribes
     * this activity to EventBus so onFollowEvent fires, and routes all listed ids to onClick.
     */
    override fun initView() {
        iv_user_avatar = findViewById<RoundedImageView>(R.id.iv_user_avatar)
        tv_remark_name = findViewById<AppCompatTextView>(R.id.tv_remark_name)
        tv_nick_name = findViewById<AppCompatTextView>(R.id.tv_nick_name)
        tv_user_follow = findViewById<AppCompatTextView>(R.id.tv_user_follow)
        sb_setting_remark = findViewById<SettingBar>(R.id.sb_setting_remark)
        sb_follow_btn = findViewById<SettingBar>(R.id.sb_follow_btn)
        tv_chat_btn = findViewById<DrawableCenterTextView>(R.id.tv_chat_btn)
        tv_voice_call = findViewById<DrawableCenterTextView>(R.id.tv_voice_call)
        tv_video_call = findViewById<DrawableCenterTextView>(R.id.tv_video_call)

        // The loading state ends only in requestData: it becomes empty on error, or the layout is
        // hidden on a non-null success.
        loadingLayout?.showLoading()
        EventBus.getDefault().register(this)
        setOnClickListener(
            R.id.loadingLayout, R.id.sb_recommend_friends, R.id.tv_voice_call, R.id.tv_video_call,
            R.id.sb_post_btn, R.id.sb_setting_block, R.id.tv_chat_btn, R.id.sb_report_user,
            R.id.sb_setting_remark, R.id.tv_user_follow, R.id.sb_avatar_layout, R.id.sb_follow_btn
        )
    }

    private val loadingLayout: LoadingLayout? by lazy { findViewById(R.id.loadingLayout) }
    private var iv_user_avatar: RoundedImageView? = null
    private var tv_remark_name: AppCompatTextView? = null
    private var tv_nick_name: AppCompatTextView? = null
    private var tv_user_follow: AppCompatTextView? = null
    private var sb_setting_remark: SettingBar? = null
    private var sb_follow_btn: SettingBar? = null
    private var tv_chat_btn: DrawableCenterTextView? = null
    private var tv_voice_call: DrawableCenterTextView? = null
    private var tv_video_call: DrawableCenterTextView? = null
    var remarkName: String? = null
    /**
     * This is set from the "user_id" extra in initData and sent as touid in every request.
     */
    var userId: String? = null
    public var searchUserBean: PensionCenterUserBean? = null

    /**
     * Type "1" marks the user as blocked. A failure shows the server message and hides loading; a
     * success updates isblack and the check icon.
     */
    private fun blackUser() {
        val map = HashMap<String, Any?>()
        map["touid"] = searchUserBean?.id ?: ""
        map["type"] = "1"
        HttpCall.apiService.block(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun onError(code: Int, msg: String) {
                    toast(msg)
                    hideLoading()
                }

                override fun _OnSuccess(bean: Any?) {
                    toast("已拉黑")
                    searchUserBean?.isblack = "1"
                    btn_block?.setImageResource(R.drawable.radio_check_icon)
                }
            })
    }

    /**
     * Type "2" removes the block. A success hides loading without a toast, resets isblack to "0"
     * and clears the check icon.
     */
    private fun cancelBlackUser() {
        val map = HashMap<String, Any?>()
        map["touid"] = searchUserBean?.id ?: ""
        map["type"] = "2"
        HttpCall.apiService.block(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun onError(code: Int, msg: String) {
                    toast(msg)
                    hideLoading()
                }

                override fun _OnSuccess(bean: Any?) {
                    hideLoading()
                    searchUserBean?.isblack = "0"
                    btn_block?.setImageResource(R.drawable.radio_uncheck_icon)
                }
            })
    }

    /**
     * The value passed to setAttention is the current state, not the target. For example, when
     * following, "1" becomes 1 after confirmation. No callback is given, so the screen is redrawn
     * from onFollowEvent and the next requestData.
     */
    private fun follow() {
        val activity = this
        if (TextUtils.equals("1", mIsAttention)) {
            // unfollowing needs a confirmation first
            DialogUitl.showSimpleDialog(context, "确定取消关注？", "确定", "取消", true) { _, content ->
                CommonHttpUtil.setAttention(activity.userId, activity.mIsAttention.toInt(), null)
            }
        } else {
            // mIsAttention may be "", which is what requestData stores when isattention is null.
            // That value is sent as 0, the not-following state.
            CommonHttpUtil.setAttention(this.userId, mIsAttention.toIntOrNull() ?: 0, null)
        }
    }

    /**
     * Events for other users are ignored. For this user, the follow-dependent views are set
     * exactly as requestData sets them, and the profile is then fetched again so the rest of the
     * screen catches up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(e: FollowEvent) {
        if (e.toUid == userId) {
            // For example, an isAttention of 1 becomes "1". That hides the follow text and shows
            // the follow row, chat, voice and video buttons, and darkens the remark label.
            mIsAttention = e.isAttention.toString() + ""
            if (tv_user_follow != null) {
                tv_user_follow!!.text = if (TextUtils.equals("1", mIsAttention)) "已关注" else "关注"
            }
            if (tv_user_follow != null) {
                tv_user_follow!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (TextUtils.equals(
                                "1", mIsAttention
                            )
                        ) R.color.color_A1A8B3 else R.color.color_FCCD01
                    )
                )
            }
            if (sb_setting_remark != null) {
                sb_setting_remark!!.setLeftTextColor(
                    ContextCompat.getColor(
                        context,
                        if (TextUtils.equals(
                                "1", mIsAttention
                            )
                        ) R.color.color_232221 else R.color.color_A1A8B3
                    )
                )
            }
            if (tv_user_follow != null) {
                tv_user_follow!!.visibility = if (TextUtils.equals("1", mIsAttention)) View.GONE else View.VISIBLE
            }
            if (sb_follow_btn != null) {
                sb_follow_btn!!.visibility = if (TextUtils.equals("1", mIsAttention)) View.VISIBLE else View.GONE
            }
            if (tv_chat_btn != null) {
                tv_chat_btn!!.visibility = if (TextUtils.equals("1", mIsAttention)) View.VISIBLE else View.GONE
            }
            if (tv_voice_call != null) {
                tv_voice_call!!.visibility = if (TextUtils.equals("1", mIsAttention)) View.VISIBLE else View.GONE
            }
            if (tv_video_call != null) {
                tv_video_call!!.visibility = if (TextUtils.equals("1", mIsAttention)) View.VISIBLE else View.GONE
            }
            requestData()
        }
    }

    /**
     * Reads the id that forward put in the intent; it is null if the screen was started another
     * way.
     */
    override fun initData() {
        userId = intent.getStringExtra("user_id")
    }

    /**
     * The profile is refetched every time the screen returns to the foreground, so changes made
     * elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * Posts touid (an empty string if userId is null) and redraws from the result. An error shows
     * the empty state and a toast. A success always replaces searchUserBean, but a null bean
     * leaves the views and the loading state as they were.
     */
    private fun requestData() {
        val map = HashMap<String, Any>()
        map["touid"] = userId ?: ""
        HttpCall.apiService.userHome(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PensionCenterUserBean>() {
                override fun onError(code: Int, msg: String) {
                    loadingLayout?.showEmpty()
                    showToast(msg)
                }

                override fun _OnSuccess(bean: PensionCenterUserBean?) {
                    searchUserBean = bean
                    if (bean != null) {
                        if (tv_remark_name != null) {
                            tv_remark_name!!.text = bean.user_nicename ?: ""
                        }
                        ImgLoader.displayAvatar(context, bean.avatar ?: "", iv_user_avatar)
                        // A null isattention is stored as "". The visibility checks below compare
                        // bean.isattention to "1" directly and do not read mIsAttention.
                        mIsAttention = bean.isattention ?: ""
                        if (tv_user_follow != null) {
                            tv_user_follow!!.text = if (bean.isattention == "1") "已关注" else "关注"
                        }
                        if (tv_user_follow != null) {
                            tv_user_follow!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (bean.isattention == "1") R.color.color_A1A8B3 else R.color.color_FCCD01
                                )
                            )
                        }
                        if (sb_setting_remark != null) {
                            sb_setting_remark!!.setLeftTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (bean.isattention == "1") R.color.color_232221 else R.color.color_A1A8B3
                                )
                            )
                        }
                        if (sb_follow_btn != null) {
                            sb_follow_btn!!.visibility =
                                if (bean.isattention == "1") View.VISIBLE else View.GONE
                        }
                        if (tv_user_follow != null) {
                            tv_user_follow!!.visibility =
                                if (bean.isattention == "1") View.GONE else View.VISIBLE
                        }
                        if (tv_voice_call != null) {
                            tv_voice_call!!.visibility =
                                if (bean.isattention == "1") View.VISIBLE else View.GONE
                        }
                        if (tv_video_call != null) {
                            tv_video_call!!.visibility =
                                if (bean.isattention == "1") View.VISIBLE else View.GONE
                        }
                        if (tv_chat_btn != null) {
                            tv_chat_btn!!.visibility =
                                if (bean.isattention == "1") View.VISIBLE else View.GONE
                        }
                        // The block icon is checked only when isblack is exactly "1".
                        btn_block?.setImageResource(
                            if (bean.isblack == "1") R.drawable.radio_check_icon else R.drawable.radio_uncheck_icon
                        )

                        sb_post_btn?.visibility = View.GONE
                        // The post preview row appears only when the profile has a latest post
                        // (dynamics).
                        sb_post_btn?.visibility = if (bean.dynamics == null) View.GONE else View.VISIBLE
                        val dynamics: GraphicDetailBean? = bean.dynamics
                        if (dynamics != null) {
                            tv_post_content?.text = dynamics.title ?: ""
                            tv_post_time?.text = dynamics.add_time ?: ""

                            // type "2" is a video post: show its thumbnail and the play icon
                            if (dynamics.type != "2") {
                                // A non-video post shows its first thumb_arr image. A null or
                                // empty list leaves iv_post_image unchanged.
                                if (dynamics.thumb_arr != null && !dynamics.thumb_arr!!.isEmpty()) {
                                    ImageUtil.display(this@TaChatInfoActivity, dynamics.thumb_arr!!.get(0)?.imgUrl, iv_post_image)
                                }
                            } else {
                                ImageUtil.display(this@TaChatInfoActivity, dynamics.video_thumb ?: "", iv_post_image)
                            }

                            iv_video_icon?.visibility = if (dynamics.type != "2") View.GONE else View.VISIBLE
                        }
                        // As in the remark dialog, a non-empty remark takes the title and shows
                        // the nickname line; otherwise the nickname is the title and the second
                        // line is hidden.
                        if (!TextUtils.isEmpty(bean.remarks)) {
                            if (tv_remark_name != null) {
                                tv_remark_name!!.text = bean.remarks ?: ""
                            }
                            if (tv_nick_name != null) {
                                tv_nick_name!!.text =
                                    "昵称：" + (bean.user_nicename ?: "")
                            }
                            if (tv_nick_name != null) {
                                tv_nick_name!!.visibility = View.VISIBLE
                            }
                        } else {
                            if (tv_remark_name != null) {
                                tv_remark_name!!.text = (searchUserBean?.user_nicename ?: "")
                            }
                            if (tv_nick_name != null) {
                                tv_nick_name!!.visibility = View.GONE
                            }
                        }
                        // Hiding the whole loadingLayout reveals the filled profile; this happens
                        // only on a non-null success.
                        loadingLayout?.visibility = View.GONE
                    }
                }
            })
    }

    companion object {
        /**
         * Starts the screen with user_id as its "user_id" extra. A null id leaves every click
         * ignored and makes requestData send an empty touid.
         */
        fun forward(context: Context, user_id: String?) {
            val intent = Intent(context, TaChatInfoActivity::class.java)
            intent.putExtra("user_id", user_id)
            context.startActivity(intent)
        }
    }

}
