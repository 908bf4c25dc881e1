/**
 * Stand-in for TUIKit's TUIChat (not served): the one-to-one chat screen. Extras: chatId (the other
 * user's IM id), chatName, chatType. It shows the app's TUIC2CChatFragment with a C2CChatPresenter;
 * the fragment is made by class name so that this stand-in builds before the app's chat classes do.
 * The album's answer (the chat view's picture button) goes to the fragment's chat view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatActivity extends FragmentActivity {
    private static final String FRAGMENT_CLASS = "com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);

        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), FRAGMENT_CLASS);
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(args);
        ((TUIBaseChatFragment) fragment).setPresenter(new C2CChatPresenter());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof TUIBaseChatFragment && ((TUIBaseChatFragment) fragment).chatView != null) {
            ((TUIBaseChatFragment) fragment).chatView.onPicturePicked(requestCode, resultCode, data);
        }
    }
}
