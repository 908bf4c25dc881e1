/*
 * Shows and edits the settings of a one-to-one chat with one user: profile header, follow state,
 * remark name, pinning, the message-receive option, blocking, reporting and clearing history.
 * initView reads the user id from the intent and binds the views. initData reads the receive
 * option and pinned flag from the V2TIM SDK. Each onResume calls requestData, which fetches the
 * profile from the backend and fills searchUserBean, isattention, remarkName and mNicknameTip.
 * Most click handlers depend on searchUserBean, so taps made before the first profile response
 * either return early or send an empty id. Follow changes come back through onFollowEvent, which
 * is registered on EventBus in initView.
 */
package com.pelbelia.im.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.belvito.common.ImgLoader
import com.belvito.common.app.AppActivity
import com.belvito.common.bean.PensionCenterUserBean
import com.belvito.common.bean.RemarkBean
import com.belvito.common.event.FollowEvent
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.LoadingLayout
import com.belvito.common.views.SettingBar
import com.pelbelia.im.R
import com.pelbelia.im.dialog.NicknameRemarkDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 单聊设置页
 *
 * */


class P2PChatInfoActivity : AppActivity() {
    /**
     * Read from the "user_id" extra. It keys the profile request, the receive-option query, the
     * conversation id used when loading the pin flag, and history clearing.
     */
    private var userId: String? = null
    private var mRadioCheckDrawable: Drawable? = null
    private var mRadioUnCheckDrawable: Drawable? = null
    /**
     * The receive option cached locally. initData sets it from the SDK, and the sb_setting_opt
     * click toggles it.
     */
    private var c2CReceiveMessageOpt = 0

    /**
     * Resolved on first access. Its icon mirrors searchUserBean.isblack: checked when the value is
     * "1".
     */
    private val btn_block: AppCompatImageView? by lazy {
        findViewById(R.id.btn_block)
    }

    private val loadingLayout: LoadingLayout? by lazy {
        findViewById(R.id.loadingLayout)
    }

    companion object {
        /**
         * The extra key must match the "user_id" read in initView, or userId stays null.
         */
        fun forward(context: Context, user_id: String?, ) {
            context.startActivity(Intent(context, P2PChatInfoActivity::class.java).apply {
                putExtra("user_id", user_id)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_chat_info
    override fun initView() {
        userId = intent.getStringExtra("user_id")
        iv_user_avatar = findViewById(R.id.iv_user_avatar)
        tv_remark_name = findViewById(R.id.tv_remark_name)
        tv_nick_name = findViewById(R.id.tv_nick_name)
        tv_user_follow = findViewById(R.id.tv_user_follow)
        sb_setting_remark = findViewById(R.id.sb_setting_remark)
        iv_topping_chat = findViewById(R.id.iv_topping_chat)
        mMsgRevOptionSwitchView = findViewById(R.id.btn_radio)

        // The loading overlay is hidden only in requestData's success path, so it stays up if the
        // profile request fails or returns null.
        loadingLayout?.showLoading()

        // Registration lets onFollowEvent receive FollowEvent posts on the main thread.
        EventBus.getDefault().register(this)
        setOnClickListener(
            R.id.loadingLayout, R.id.sb_report_user, R.id.sb_setting_remark, R.id.tv_user_follow,
            R.id.sb_setting_top, R.id.sb_avatar_layout, R.id.sb_setting_opt, R.id.clear_chat_history,
            R.id.sb_setting_block
        )
    }

    override fun onResume() {
        super.onResume()
        // The profile is re-fetched every time the page comes back to the foreground, for example
        // after returning from the report or user-home screens opened here, so the header, follow
        // and block state reflect the server.
        requestData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Registering a click on the loading layout makes it clickable, so it absorbs taps
            // while it covers the page. No action is taken.
            R.id.loadingLayout -> {
            }
            R.id.clear_chat_history -> {
                //清空聊天记录
                if (!userId.isNullOrEmpty()) {
                    // The prompt names mNicknameTip, which holds the remark if one is set and the
                    // nickname otherwise.
                    DialogUitl.showSimpleDialog(
                        this,
                        "确定删除和${mNicknameTip}的聊天记录吗?",
                        "清空"
                    ) { dialog, which ->
                        clearC2CHistoryMessage()
                    }
                }
            }
            R.id.sb_avatar_layout -> {
                // Routing depends on the current user's admin_type. No cached user, an empty value
                // or "0" opens the contact's home page. "1" opens the order list for userId. Any
                // other value also opens the home page.
                if (CacheUtil.getUserInfo() == null || CacheUtil.getUserInfo()?.admin_type.isNullOrEmpty() || CacheUtil.getUserInfo()?.admin_type == "0") {
                    RouteUtil.forwardUserHome(context,searchUserBean?.id)
                } else {
                    if (CacheUtil.getUserInfo()?.admin_type == "1") {
                        RouteUtil.startOrderList(0,userId)
                    } else {
                        RouteUtil.forwardUserHome(context, searchUserBean?.id)
                    }
                }
            }
            R.id.sb_report_user -> {
                //举报
                searchUserBean ?: return
                // Reached only after the profile has loaded, because of the return above.
                RouteUtil.startReportActivity(searchUserBean?.id ?: "", "Person")
            }
            R.id.sb_setting_block -> {
                // Only the exact value "1" unblocks. Anything else, including null before the
                // profile loads, blocks.
                if (searchUserBean?.isblack == "1") {
                    cancelBlackUser()
                } else {
                    blackUser()
                }
            }
            R.id.sb_setting_remark -> {
                //备注
                searchUserBean ?: return
                // Only the exact value "0" is rejected. An empty isattention, stored when the
                // server sends no value, passes this check.
                if (TextUtils.equals("0", isattention)) {
                    toast("必须关注后才可设置备注名")
                    return
                }
                val builder: NicknameRemarkDialog.Builder = NicknameRemarkDialog.Builder(
                    context, "昵称：" + (searchUserBean?.user_nicename ?: "")
                )
                builder.setHint("请输入备注名")
                // The remark is capped at 8 characters.
                builder.setMaxLength(8)
                if (!TextUtils.isEmpty(remarkName)) {
                    builder.setContent(remarkName)
                }
                // Sends to_uid and user_remark. Empty content clears the remark, and the UI falls
                // back to showing the nickname alone.
                builder.setListener { dialog, content ->
                    val map: MutableMap<String, Any?> = HashMap()
                    map["to_uid"] = searchUserBean?.id
                    map["user_remark"] = content
                    HttpCall.getApiService().updateRemarkNick(ConverterParamUtils.postRequestMap(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : CommonResponse<Any>() {
                            override fun _OnSuccess(bean: Any?) {
                                // Any exception from the view updates or the global remark list is
                                // swallowed, so the success toast can show even if later steps
                                // were skipped.
                                try {
                                    toast("设置成功")
                                    if (!TextUtils.isEmpty(content)) {
                                        tv_remark_name?.text = content
                                        mNicknameTip = content
                                        tv_nick_name?.text = "昵称：${(searchUserBean?.user_nicename ?: "")}"
                                        tv_nick_name?.visibility = View.VISIBLE
                                    } else {
                                        mNicknameTip = searchUserBean?.user_nicename ?: ""
                                        tv_remark_name?.text =
                                            searchUserBean?.user_nicename ?: ""
                                        tv_nick_name?.visibility = View.GONE
                                    }
                                    remarkName = content

                                    // Adds an entry at the end of the shared remark list without
                                    // looking for an existing entry with the same touid. It writes
                                    // the list back through setRemarkBean and then broadcasts
                                    // setting_remark_success.
                                    val remarkBean = Global.instance().remarkBean
                                    if (remarkBean.user_base == null) {
                                        remarkBean.user_base = arrayListOf()
                                    }
                                    val userBase = RemarkBean.UserBase()
                                    userBase.touid = searchUserBean?.id ?: ""
                                    userBase.user_remark = content
                                    remarkBean.user_base.add(remarkBean.user_base.size, userBase)
                                    Global.instance().setRemarkBean(remarkBean)

                                    LiveEventBus.get<Boolean>("setting_remark_success")
                                        .post(true)
                                } catch (e: Exception) {
                                }
                            }

                            override fun onError(code: Int, msg: String) {
                                toast(msg)
                            }
                        })
                }
                builder.addOnDismissListener {
                    KeyboardUtils.hideSoftInput(view)
                }
                builder.show()
            }
            R.id.sb_setting_top -> {
                // Built from searchUserBean's id, or an empty string before the profile loads,
                // while initData builds the id from userId.
                val conversationID = TUIGroupUtils.getConversationIdByUserId(searchUserBean?.id ?: "", false)
                // The flag is flipped before the SDK call and flipped back if the call fails,
                // while the icon changes only in onSuccess.
                pinned = !pinned
                V2TIMManager.getConversationManager().pinConversation(conversationID, pinned, object : V2TIMCallback {
                    override fun onSuccess() {
                        iv_topping_chat?.setImageDrawable(if (pinned) mRadioCheckDrawable else mRadioUnCheckDrawable)
                    }

                    override fun onError(code: Int, desc: String) {
                        pinned = !pinned
                        // This one error code maps to the pin-limit message. Every other failure
                        // shows the needs-chat-history message.
                        if (code == 51012) {
                            toast("置顶失败，最多可设置50个置顶！")
                        } else {
                            toast("请有聊天记录后进行置顶操作")
                        }
                    }

                })
            }

            R.id.sb_setting_opt -> {
                // Toggles between 2 and 0, so any value other than 2 (for example 1) becomes 2.
                // The new value is only broadcast on p2p_setting_opt and shown on the icon; this
                // class makes no SDK call for it.
                c2CReceiveMessageOpt = if (c2CReceiveMessageOpt != 2) 2 else 0
                LiveEventBus.get<Int>("p2p_setting_opt")
                    .post(c2CReceiveMessageOpt)
                mMsgRevOptionSwitchView?.setImageDrawable(
                    if (c2CReceiveMessageOpt == 2)
                        mRadioCheckDrawable
                    else
                        mRadioUnCheckDrawable
                )
            }
            R.id.tv_user_follow -> {
                follow()
            }
        }
    }

    /**
     * The name shown in the clear-history prompt: initially the nickname, replaced by the remark
     * when one exists or is set.
     */
    var mNicknameTip:String? = null
    private fun follow() {
        // When already following ("1"), a confirmation dialog sends the current value 1. Otherwise
        // the value is sent straight away, with toIntOrNull turning "0" or "" into 0. The
        // resulting state arrives later through FollowEvent, not from this call.
        if (TextUtils.equals("1", isattention)) {
            DialogUitl.showSimpleDialog(
                context,
                "确定取消关注？",
                "确定",
                "取消",
                true
            ) { dialog, content ->
                CommonHttpUtil.setAttention(
                    searchUserBean?.id,
                    isattention.toInt(), null
                )
            }
        } else {
            CommonHttpUtil.setAttention(
                searchUserBean?.id,
                isattention.toIntOrNull() ?: 0, null
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(e: FollowEvent) {
        // Events for other users are ignored. The id is compared with searchUserBean, so events
        // that arrive before the profile loads are dropped.
        if (e.toUid == searchUserBean?.id) {
            isattention = "" + e.isAttention

            tv_user_follow?.text =
                if (TextUtils.equals("1", isattention)) "已关注" else "关注"
            tv_user_follow?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (TextUtils.equals("1", isattention)) R.color.color_A1A8B3 else R.color.color_FCCD01
                )
            )
            // The remark bar label is darker when following, matching the rule in onClick that a
            // remark can be set only after following.
            sb_setting_remark?.setLeftTextColor(
                ContextCompat.getColor(
                    context,
                    if (TextUtils.equals("1", isattention)) R.color.color_232221 else R.color.color_A1A8B3
                )
            )
        }
    }

    var searchUserBean: PensionCenterUserBean? = null
    var tv_remark_name: AppCompatTextView? = null
    var tv_nick_name: AppCompatTextView? = null
    var remarkName: String? = null
    private var tv_user_follow: AppCompatTextView? = null
    /**
     * Follow state as a string from the server: "1" means following, "0" means not following, and
     * "" when absent. It starts at "0", so setting a remark is refused until a profile or
     * FollowEvent says otherwise.
     */
    private var isattention: String = "0"
    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["touid"] = userId ?: ""
        HttpCall.getApiService().userHome(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PensionCenterUserBean?>() {
                override fun _OnSuccess(bean: PensionCenterUserBean?) {
                    // A null body leaves the loading overlay showing and all fields unchanged.
                    if (bean == null) {
                        return
                    }
                    searchUserBean = bean
                    // The nickname is written first and replaced by the remark below when the
                    // server returns one. An empty remark leaves the nickname in place.
                    tv_remark_name?.text = bean.user_nicename ?: ""
                    mNicknameTip = bean.user_nicename ?: ""
                    ImgLoader.displayAvatar(
                        context, bean.avatar ?: "", iv_user_avatar
                    )

                    // Stores the raw value for the click handlers, while the UI below compares
                    // bean.isattention directly, so null shows as not following.
                    isattention = bean.isattention ?: ""
                    tv_user_follow?.text = if (bean!!.isattention == "1") "已关注" else "关注"
                    tv_user_follow?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (bean.isattention == "1") R.color.color_A1A8B3 else R.color.color_FCCD01
                        )
                    )
                    sb_setting_remark?.setLeftTextColor(
                        ContextCompat.getColor(
                            context,
                            if (bean.isattention == "1") R.color.color_232221 else R.color.color_A1A8B3
                        )
                    )

                    if (!TextUtils.isEmpty(bean.remarks)) {
                        tv_remark_name?.text = bean.remarks
                        mNicknameTip = bean.remarks
                        tv_nick_name?.text = "昵称：${bean.user_nicename}"
                        tv_nick_name?.visibility = View.VISIBLE
                        remarkName = bean.remarks
                    }

                    // Only the exact value "1" shows the checked (blocked) icon.
                    btn_block?.setImageResource(
                        if (TextUtils.equals("1", bean.isblack))
                            R.drawable.radio_check_icon
                        else
                            R.drawable.radio_uncheck_icon
                    )

                    loadingLayout?.visibility = View.GONE
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun initData() {
        // The pin and receive-option icons share these drawables. The SDK callbacks below and the
        // click handlers read them.
        mRadioCheckDrawable = ContextCompat.getDrawable(context, R.drawable.radio_check_icon)
        mRadioUnCheckDrawable = ContextCompat.getDrawable(context, R.drawable.radio_uncheck_icon)

        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(
            arrayListOf(userId),
            object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo?>> {
                override fun onSuccess(v2TIMReceiveMessageOptInfos: List<V2TIMReceiveMessageOptInfo?>) {
                    // With no result, c2CReceiveMessageOpt keeps its default of 0 and the icon is
                    // not updated.
                    if (ListUtils.listIsEmpty(v2TIMReceiveMessageOptInfos)) {
                        return
                    }
                    // Only one user id is queried, so only the first entry is read. A null entry
                    // or null value becomes 0.
                    c2CReceiveMessageOpt = v2TIMReceiveMessageOptInfos[0]?.c2CReceiveMessageOpt ?: 0
                    mMsgRevOptionSwitchView?.setImageDrawable(
                        if (c2CReceiveMessageOpt == 2)
                            mRadioCheckDrawable
                        else
                            mRadioUnCheckDrawable
                    )
                }

                override fun onError(code: Int, msg: String) {}
            })

        val conversationID = TUIGroupUtils.getConversationIdByUserId(userId, false)
        V2TIMManager.getConversationManager().getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(v2TIMConversation: V2TIMConversation) {
                // Seeds the local flag that the sb_setting_top click flips. If this lookup fails,
                // pinned stays false and the icon is left unset.
                pinned = v2TIMConversation.isPinned
                iv_topping_chat?.setImageDrawable(if (pinned) mRadioCheckDrawable else mRadioUnCheckDrawable)
            }

            override fun onError(code: Int, msg: String?) {}
        })
    }

    /**
     * The pinned state as last confirmed by the SDK or optimistically flipped by a click.
     */
    private var pinned = false

    private var iv_user_avatar: RoundedImageView? = null
    private var iv_topping_chat: ImageView? = null
    private var mMsgRevOptionSwitchView: ImageView? = null
    private var sb_setting_remark: SettingBar? = null

    //拉黑
    private fun blackUser() {
        try {
            val map = java.util.HashMap<String, Any?>()
            map["touid"] = searchUserBean?.id ?: ""
            // Type "1" blocks, as documented on cancelBlackUser below.
            map["type"] = "1"
            HttpCall.getApiService().block(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<Any>() {
                    override fun _OnSuccess(bean: Any?) {
                        toast("已拉黑")
                        // Updating isblack locally makes the next tap on the block setting go to
                        // cancelBlackUser without re-fetching the profile.
                        searchUserBean?.isblack = "1"
                        btn_block?.setImageResource(R.drawable.radio_check_icon)
                    }

                    override fun onError(code: Int, msg: String) {
                        toast(msg)
                        // Failures show the server message and leave isblack and the icon
                        // unchanged.
                        hideLoading()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消拉黑
     */
    private fun cancelBlackUser() {
        try {
            val map = HashMap<String, Any?>()
            map["touid"] = searchUserBean?.id ?: ""
            map["type"] = "2" //1=拉黑用户 2取消拉黑
            HttpCall.getApiService().block(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<Any>() {
                    override fun _OnSuccess(bean: Any?) {
                        // Resets the flag so the next tap blocks again. Unlike blocking, success
                        // shows no toast.
                        searchUserBean?.isblack = "0"
                        btn_block?.setImageResource(R.drawable.radio_uncheck_icon)
                    }

                    override fun onError(code: Int, msg: String) {
                        toast(msg)
                        hideLoading()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * userId is checked again here because this method can be called independently of the click
     * guard.
     */
    private fun clearC2CHistoryMessage() {
        if (!userId.isNullOrEmpty()) {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, object : V2TIMCallback {
                override fun onSuccess() {
                    // Success is broadcast on clearC2CHistoryMessage and confirmed with a toast.
                    LiveEventBus.get<Boolean>("clearC2CHistoryMessage").post(true)
                    GlobalToastUtils.showToast("删除成功")
                }

                override fun onError(code: Int, desc: String?) {
                    // Failures with an empty or null description show nothing.
                    if (!desc.isNullOrEmpty()) {
                        GlobalToastUtils.showToast(desc)
                    }
                }
            })
        }

    }
}
