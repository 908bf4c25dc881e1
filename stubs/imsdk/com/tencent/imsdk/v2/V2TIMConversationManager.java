/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served): the logged-in user's conversations in
 * the in-memory IM. Conversation ids are "c2c_" + user id and "group_" + group id.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final MemoryStore store = MemoryStore.get();

    private V2TIMConversationManager() {
    }

    /** Pinned conversations first, then by newest message; nextSeq is the index to start from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        List<V2TIMConversation> all = store.conversations();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        store.success(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
        } else if (!MemoryStore.isConversationID(conversationID)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
        } else {
            store.success(callback, store.conversation(conversationID));
        }
    }

    /** Only a listed conversation (one with messages) can be pinned, and at most 50 (error 51012). */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        int code = store.pin(conversationID, isPinned);
        if (code == 0) {
            store.success(callback);
        } else {
            store.error(callback, code, MemoryStore.describe(code));
        }
    }

    /** Removes the conversation and its messages from the list until a new message comes. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
        } else if (!MemoryStore.isConversationID(conversationID)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
        } else {
            store.delete(conversationID);
            store.success(callback);
        }
    }
}
