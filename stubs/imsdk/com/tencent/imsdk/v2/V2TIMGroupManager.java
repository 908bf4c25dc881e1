/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): groups of the in-memory IM (created with V2TIMManager.createGroup) and their attributes. */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    private final MemoryStore store = MemoryStore.get();

    private V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (checkLogin(callback)) {
            store.success(callback, store.joinedGroups());
        }
    }

    /** One result per id; an unknown group gets resultCode 10010. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (checkLogin(callback)) {
            store.success(callback, store.groupsInfo(groupIDList));
        }
    }

    /** filter: 0 all, 1 the owner, 2 admins, 4 the others; pages of 100 from nextSeq. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!checkLogin(callback)) {
            return;
        }
        V2TIMGroupMemberInfoResult result = store.members(groupID, filter, nextSeq);
        if (result == null) {
            store.error(callback, MemoryStore.ERR_GROUP_NOT_FOUND, MemoryStore.describe(MemoryStore.ERR_GROUP_NOT_FOUND));
        } else {
            store.success(callback, result);
        }
    }

    /** Sets the group's attributes (an empty value removes one). */
    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        int code = store.setGroupAttributes(groupID, attributes);
        if (code == 0) {
            store.success(callback);
        } else {
            store.error(callback, code, MemoryStore.describe(code));
        }
    }

    /** The group's attributes: those of the keys, or all of them when keys is null. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        if (!checkLogin(callback)) {
            return;
        }
        Map<String, String> attributes = store.groupAttributes(groupID);
        if (attributes == null) {
            store.error(callback, MemoryStore.ERR_GROUP_NOT_FOUND, MemoryStore.describe(MemoryStore.ERR_GROUP_NOT_FOUND));
            return;
        }
        if (keys != null) {
            attributes.keySet().retainAll(keys);
        }
        store.success(callback, attributes);
    }

    private <T> boolean checkLogin(V2TIMValueCallback<T> callback) {
        if (store.getLoginUser() == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return false;
        }
        return true;
    }
}
