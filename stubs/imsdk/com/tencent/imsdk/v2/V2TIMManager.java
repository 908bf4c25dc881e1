/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served; the served imsdk 5.1.62 is too old):
 * the entry point of the in-memory IM (see MemoryStore). No network: what is sent is kept in
 * memory and read back by the conversation, history and group calls. Callbacks run on the main thread.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final MemoryStore store = MemoryStore.get();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return V2TIMSignalingManager.INSTANCE;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !store.simpleMsgListeners.contains(listener)) {
            store.simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        store.simpleMsgListeners.remove(listener);
    }

    /** Logs userID in (replacing whoever was logged in). There is no server to check userSig against, so any non-empty one is taken. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
            return;
        }
        store.login(userID);
        store.success(callback);
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return store.getLoginUser();
    }

    public void logout(V2TIMCallback callback) {
        store.logout();
        store.success(callback);
    }

    /** Sets the nickname and avatar (the non-null ones) of the logged-in user. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        store.setSelfInfo(info);
        store.success(callback);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = getMessageManager().createTextMessage(text);
        store.checkedSend(msg, userID, null, callback);
        return msg.msgID;
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = V2TIMMessageManager.INSTANCE.createCustomMessage(customData);
        store.checkedSend(msg, userID, null, callback);
        return msg.msgID;
    }

    /** Sends to a group the logged-in user has joined; priority only matters to a real server. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = V2TIMMessageManager.INSTANCE.createCustomMessage(customData);
        if (TextUtils.isEmpty(groupID)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
            return msg.msgID;
        }
        store.checkedSend(msg, null, groupID, callback);
        return msg.msgID;
    }

    /** Creates a group owned by the logged-in user (an id is made when groupID is empty); answers its id. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        String id = store.createGroup(groupType, groupID, groupName);
        if (id == null) {
            store.error(callback, MemoryStore.ERR_GROUP_ID_IN_USE, MemoryStore.describe(MemoryStore.ERR_GROUP_ID_IN_USE));
        } else {
            store.success(callback, id);
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        int code = store.joinGroup(groupID);
        if (code == 0) {
            store.success(callback);
        } else {
            store.error(callback, code, MemoryStore.describe(code));
        }
    }
}
