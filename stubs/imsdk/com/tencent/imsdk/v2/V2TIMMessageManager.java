/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): creating, sending and reading back messages of the in-memory IM. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final MemoryStore store = MemoryStore.get();

    private V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    /**
     * Package-private in this stub, unlike the Tencent IM SDK, where createCustomMessage is
     * public, so only code in this package can create a custom message this way.
     */
    V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.filePath = imagePath;
        return msg;
    }

    /** Type, duration and snapshot only matter to a real player; the message keeps the video's path. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.filePath = videoFilePath;
        return msg;
    }

    /**
     * Sends msg to groupID when given, else to receiver. Priority, online-only and the push info only
     * matter to a real server and push service.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        store.checkedSend(msg, receiver, groupID, callback);
        return msg.msgID;
    }

    /** Messages with userID, newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (checkLogin(callback)) {
            store.success(callback, store.history(MemoryStore.c2cConversationID(userID), count, lastMsg));
        }
    }

    /** Messages of groupID, newest first, older than lastMsg when given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (checkLogin(callback)) {
            store.success(callback, store.history(MemoryStore.groupConversationID(groupID), count, lastMsg));
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            store.markRead(MemoryStore.c2cConversationID(userID));
            store.success(callback);
        }
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            store.markRead(MemoryStore.groupConversationID(groupID));
            store.success(callback);
        }
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        if (checkLogin(callback)) {
            store.markAllRead();
            store.success(callback);
        }
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            store.setReceiveOpt(userIDList, opt);
            store.success(callback);
        }
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (checkLogin(callback)) {
            store.success(callback, store.getReceiveOpts(userIDList));
        }
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        if (checkLogin(callback) && checkId(userID, callback)) {
            store.clearHistory(MemoryStore.c2cConversationID(userID));
            store.success(callback);
        }
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback) && checkId(groupID, callback)) {
            store.clearHistory(MemoryStore.groupConversationID(groupID));
            store.success(callback);
        }
    }

    private boolean checkId(String id, V2TIMCallback callback) {
        if (TextUtils.isEmpty(id)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
            return false;
        }
        return true;
    }

    private boolean checkLogin(V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return false;
        }
        return true;
    }

    private <T> boolean checkLogin(V2TIMValueCallback<T> callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return false;
        }
        return true;
    }
}
