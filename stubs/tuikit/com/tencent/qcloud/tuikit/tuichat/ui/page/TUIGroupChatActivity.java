/**
 * Stand-in for TUIKit's TUIChat (not served): the group chat screen. Extras: chatId (the group
 * id), chatName, chatType. "More" on the title bar opens the group's info (ImGroupInfoActivity);
 * the list empties when that screen clears the history; the album's answer goes to the chat view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class TUIGroupChatActivity extends FragmentActivity {
    private ChatView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId);
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);

        chatView = new ChatView(this);
        setContentView(chatView);
        ChatPresenter presenter = new ChatPresenter();
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatView.setChatInfo(chatInfo);
        chatView.getTitleBar().setOnLeftClickListener(v -> finish());
        chatView.getTitleBar().setOnRightClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            TUICore.startActivity(this, "ImGroupInfoActivity", bundle);
        });
        LiveEventBus.get("clearC2CHistoryMessage", Boolean.class).observe(this, cleared -> presenter.clearMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chatView != null) {
            chatView.onPicturePicked(requestCode, resultCode, data);
        }
    }
}
