/**
 * Stand-in for the Tencent IM server's REST API (not reachable here), over the same in-memory IM
 * as the V2TIM stand-ins: what the app's own server (stubs/server) does on the IM server for its
 * users: set a user's profile, send a message as a user (a text or a custom one to a user, a custom
 * one to a group the user is a member of), create a group with its members, add and
 * remove members, set a group's attributes, dismiss a group. Each returns 0 or an IM error code (createGroup: the group's id, or null).
 */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;

public final class ImServerRestApi {
    private ImServerRestApi() {
    }

    public static void setProfile(String userID, String nickname, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(faceUrl);
        MemoryStore.get().setProfile(userID, info);
    }

    /** A text message from one user to another. */
    public static int sendC2CText(String fromUserID, String toUserID, String text) {
        MemoryStore store = MemoryStore.get();
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return store.sendAs(fromUserID, msg, toUserID, null);
    }

    /** A custom message from one user to another. */
    public static int sendC2CCustom(String fromUserID, String toUserID, byte[] data) {
        MemoryStore store = MemoryStore.get();
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data);
        return store.sendAs(fromUserID, msg, toUserID, null);
    }

    /** A custom message from a member of a group to the group. */
    public static int sendGroupCustom(String fromUserID, String groupID, byte[] data) {
        MemoryStore store = MemoryStore.get();
        V2TIMMessage msg = store.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data);
        return store.sendAs(fromUserID, msg, null, groupID);
    }

    public static String createGroup(String ownerUserID, String groupType, String groupID, String groupName, String faceUrl, List<String> memberUserIDs) {
        return MemoryStore.get().createGroupAs(ownerUserID, groupType, groupID, groupName, faceUrl, memberUserIDs);
    }

    public static int addGroupMembers(String groupID, List<String> userIDs) {
        return MemoryStore.get().changeMembers(groupID, userIDs, true);
    }

    /** Sets a group's attributes (an empty value removes one); 0 or an IM error code. */
    public static int modifyGroupAttributes(String groupID, Map<String, String> attributes) {
        return MemoryStore.get().setGroupAttributes(groupID, attributes);
    }

    /** Dismisses the group (its id may be taken again); 0 or an IM error code. */
    public static int destroyGroup(String groupID) {
        return MemoryStore.get().destroyGroup(groupID);
    }

    public static int deleteGroupMembers(String groupID, List<String> userIDs) {
        return MemoryStore.get().changeMembers(groupID, userIDs, false);
    }
}
