/*
 * Shared base for the anchor and viewer live rooms. After a subclass calls initRoom with the
 * anchor uid, stream and IM group id, the activity records them in Global and listens for IM
 * custom messages in that group. It also wires the send and viewer-list buttons and sends chat
 * arriving through SocketChatUtil's public listener or decoded SendMsg group messages to showChat,
 * which appends a line to the chat panel. isAnchor tells outgoing chat whether the local user is
 * the anchor. onDestroy unregisters both listeners before the base class tears down.
 */
package com.pelbelia.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.LiveChatBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.live.dialog.LiveUserListDialog;
import com.pelbelia.live.interfaces.IPublicMessageListener;
import com.pelbelia.live.socket.SocketChatUtil;

import java.nio.charset.StandardCharsets;

/**
 * 直播间（主播与观众）的共同部分：选图工具、分享，公屏聊天经直播间的 IM 群（SocketChatUtil）收发
 * （群里别人发的发言由 IM 的消息监听收到），观众列表
 */
public abstract class LiveActivity extends AbsActivity implements AbsBindDialogFragment.LifeCycleListener {

    protected ProcessImageUtil mImageUtil;
    protected String mLiveUid;//主播 uid
    protected String mStream;//直播流名
    /**
     * Chat panel; each shown message adds one TextView child.
     */
    protected LinearLayout mChatList;
    protected EditText mEditChat;
    private String mGroupId;//直播间 IM 群
    /**
     * Ignores custom messages from any group other than this room's, since the IM listener
     * receives messages for all groups.
     */
    private final V2TIMSimpleMsgListener mGroupMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // TextUtils.equals is null-safe, so nothing matches while mGroupId is unset.
            if (TextUtils.equals(groupID, mGroupId)) {
                // Decodes the payload as UTF-8 JSON text before parsing.
                onGroupMessage(new String(customData, StandardCharsets.UTF_8));
            }
        }
    };

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {
        // Created before super.main, so anything startup reaches from there can already use
        // getProcessImageUtil.
        mImageUtil = new ProcessImageUtil(this);
        super.main(savedInstanceState);
    }

    public ProcessImageUtil getProcessImageUtil() {
        return mImageUtil;
    }

    /**
     * 分享直播间
     */
    public void shareLive(String title) {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    /**
     * 进入直播间后：公屏、发言与观众列表；消息发往 Global 中的直播群
     */
    protected void initRoom(String liveUid, String stream, String groupId) {
        // Stores the room identity both locally and in Global before listeners are attached, so
        // the first incoming message already has the group id to match.
        mLiveUid = liveUid;
        mStream = stream;
        Global.instance().setLiveUid(liveUid);
        Global.instance().setCreateGroupID(groupId);
        mGroupId = groupId;
        // Registered here and removed in onDestroy. A message that arrives before initRoom is not
        // seen.
        V2TIMManager.getInstance().addSimpleMsgListener(mGroupMsgListener);
        mChatList = findViewById(R.id.chat_list);
        mEditChat = findViewById(R.id.edit_chat);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendChat());
        findViewById(R.id.btn_user_list).setOnClickListener(v ->
                new LiveUserListDialog.Builder(this, mLiveUid, mStream).show());
        // SocketChatUtil holds this listener statically, so onDestroy clears it to stop callbacks
        // into a finished activity.
        SocketChatUtil.setPublicMessageListener(new IPublicMessageListener() {
            @Override
            public void onSuccess(LiveChatBean data) {
                showChat(data);
            }

            @Override
            public void onFailed(int code, String message) {
                // A failed send or delivery is shown only as a toast with the server message.
                GlobalToastUtils.INSTANCE.showToast(message);
            }
        });
    }

    /**
     * 群里别人发来的消息（与 SocketChatUtil 发出的同形：[{"msg":[{...}]}]）：发言（SendMsg，msgtype 2）上公屏
     */
    private void onGroupMessage(String data) {
        try {
            // For example, a payload of
            // [{"msg":[{"_method_":"SendMsg","msgtype":"2","uid":"7","uname":"Ann","ct":"hi"}]}]
            // becomes a bean that showChat renders as Ann：hi. Any other shape throws and is caught
            // below.
            JSONObject json = JSON.parseArray(data).getJSONObject(0).getJSONArray("msg").getJSONObject(0);
            // Putting the literals first keeps a missing key from throwing. Other methods or
            // message types are dropped.
            if ("SendMsg".equals(json.getString("_method_")) && "2".equals(json.getString("msgtype"))) {
                LiveChatBean bean = new LiveChatBean();
                bean.setId(json.getString("uid"));
                bean.setUserNiceName(json.getString("uname"));
                bean.setContent(json.getString("ct"));
                showChat(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendChat() {
        // Trimming means input of only spaces counts as empty and triggers the prompt toast.
        String content = mEditChat.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            GlobalToastUtils.INSTANCE.showToast(R.string.live_say_something);
            return;
        }
        SocketChatUtil.sendChatMessage(content, isAnchor(), isAnchor() ? 50 : 30, 0);
        // Clears the input right after handing the message off, without waiting for a result.
        mEditChat.setText("");
    }

    /**
     * 公屏上加一条：发言人昵称和内容
     */
    protected void showChat(LiveChatBean bean) {
        TextView line = new TextView(this);
        line.setTextColor(ContextCompat.getColor(this, R.color.white));
        // With no nickname, only the content is shown; otherwise the line reads nickname, a
        // full-width colon, then the content.
        line.setText(TextUtils.isEmpty(bean.getUserNiceName()) ? bean.getContent()
                : bean.getUserNiceName() + "：" + bean.getContent());
        mChatList.addView(line);
    }

    /**
     * Tells sendChat whether the local user is the anchor.
     */
    protected abstract boolean isAnchor();

    @Override
    public void onDialogFragmentShow(AbsBindDialogFragment dialogFragment) {
    }

    @Override
    public void onDialogFragmentHide(AbsBindDialogFragment dialogFragment) {
    }

    @Override
    protected void onDestroy() {
        // Clears both listeners before super.onDestroy so no chat callback reaches this activity
        // after it is torn down.
        SocketChatUtil.setPublicMessageListener(null);
        V2TIMManager.getInstance().removeSimpleMsgListener(mGroupMsgListener);
        super.onDestroy();
    }
}
