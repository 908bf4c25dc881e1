/**
 * Stand-in for TUIKit's TUIChat (not served): loads the messages of one chat from the IM
 * stand-in, sends text and pictures, and keeps the loaded list that the chat view shows.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    private static final int LOAD_COUNT = 100;

    /** Told when the other party starts or stops typing. */
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private ChatView chatView;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** Loads the newest messages of the chat (oldest first) and marks the chat read. */
    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                messages.clear();
                for (V2TIMMessage msg : newestFirst) {
                    messages.add(ChatMessageParser.parseMessage(msg));
                }
                Collections.reverse(messages);
                showMessages();
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "loadMessages failed, code: " + code + "|desc: " + desc);
            }
        };
        V2TIMCallback readCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "mark read failed, code: " + code + "|desc: " + desc);
            }
        };
        if (isGroup()) {
            // Passing null as the last message fetches only the newest LOAD_COUNT messages, and
            // this stub has no call for older pages, unlike TUIKit's presenter, which loads
            // earlier history as the user scrolls up.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), LOAD_COUNT, null, callback);
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), readCallback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), LOAD_COUNT, null, callback);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), readCallback);
        }
    }

    public void sendTextMessage(String text) {
        if (chatInfo == null) {
            return;
        }
        sendMessage(ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text)));
    }

    /** Sends a built message (text, picture) to this chat and shows it when it is sent. */
    public void sendMessage(TUIMessageBean message) {
        if (chatInfo == null) {
            return;
        }
        V2TIMMessage msg = message.getV2TIMMessage();
        V2TIMManager.getMessageManager().sendMessage(msg, isGroup() ? null : chatInfo.getId(), isGroup() ? chatInfo.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        // A message joins the list only after the send succeeds; TUIKit's
                        // presenter shows it at once as sending and keeps it, marked failed, when
                        // sending fails.
                        messages.add(ChatMessageParser.parseMessage(sent));
                        showMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.show(ErrorMessageConverter.convertIMError(code, desc));
                    }
                });
    }

    /** Empties the shown list (after the chat's history was cleared). */
    public void clearMessage() {
        messages.clear();
        showMessages();
    }

    private void showMessages() {
        if (chatView != null) {
            chatView.showMessages(new ArrayList<>(messages));
        }
    }
}
