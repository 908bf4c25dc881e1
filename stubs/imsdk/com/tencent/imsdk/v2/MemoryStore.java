/**
 * Stand-in for the Tencent IM server (not reachable here): the in-memory IM behind the V2TIM
 * stand-ins. One log of messages for all users; groups with their members; per user and
 * conversation the pin, read, cleared and deleted marks; profiles set with setSelfInfo. Whoever is
 * logged in sees the conversations they take part in, and a group's custom message another member
 * sends reaches the message listeners when the user logged in is a member. Every callback runs on
 * the main thread.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class MemoryStore {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_PIN_LIMIT = 51012;

    private static final int MAX_PINNED = 50;
    private static final int MEMBER_PAGE_SIZE = 100;
    private static final int FILTER_OWNER = 1;
    private static final int FILTER_ADMIN = 2;
    private static final int FILTER_COMMON = 4;
    private static final String C2C_PREFIX = "c2c_";
    private static final String GROUP_PREFIX = "group_";

    private static final MemoryStore INSTANCE = new MemoryStore();

    static MemoryStore get() {
        return INSTANCE;
    }

    /** Marks of one conversation, as one user sees it. */
    private static final class ConversationState {
        boolean pinned;
        long readUpTo;
        long clearedUpTo;
        long hiddenUpTo;
    }

    private static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final Map<String, String> attributes = new LinkedHashMap<>();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, ConversationState> states = new HashMap<>();
    private final Map<String, Integer> receiveOpts = new HashMap<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private String loginUser;
    private long lastSeq;
    private long lastId;

    private MemoryStore() {
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void success(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    <T> void error(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    synchronized String newId(String prefix) {
        return prefix + (++lastId);
    }

    synchronized V2TIMMessage newMessage(int elemType) {
        return new V2TIMMessage(newId("msg_"), elemType);
    }

    // ---- login and profiles

    synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Any user id counts as logged in at once, with no user signature and no failure, while the
     * real IM login also takes a signature and can fail.
     */
    synchronized void login(String userID) {
        loginUser = userID;
    }

    synchronized void logout() {
        loginUser = null;
    }

    synchronized void setSelfInfo(V2TIMUserFullInfo info) {
        setProfile(loginUser, info);
    }

    /** Sets a user's nickname and face (those given). */
    synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo stored = profiles.get(userID);
        if (stored == null) {
            stored = new V2TIMUserFullInfo();
            profiles.put(userID, stored);
        }
        if (info.getNickname() != null) {
            stored.setNickname(info.getNickname());
        }
        if (info.getFaceUrl() != null) {
            stored.setFaceUrl(info.getFaceUrl());
        }
    }

    // ---- messages

    /** Stores msg as sent by the logged-in user; returns 0 or an error code. */
    synchronized int send(V2TIMMessage msg, String receiver, String groupID) {
        if (loginUser == null) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        return sendAs(loginUser, msg, receiver, groupID);
    }

    /** Stores msg as sent by sender (the IM server sends for the app's server this way); returns 0 or an error code. */
    synchronized int sendAs(String sender, V2TIMMessage msg, String receiver, String groupID) {
        if (!TextUtils.isEmpty(groupID)) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!group.members.contains(sender)) {
                return ERR_NOT_GROUP_MEMBER;
            }
            msg.groupID = groupID;
        } else if (!TextUtils.isEmpty(receiver)) {
            msg.receiver = receiver;
        } else {
            return ERR_INVALID_PARAMETERS;
        }
        msg.sender = sender;
        msg.seq = ++lastSeq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        V2TIMUserFullInfo profile = profiles.get(sender);
        if (profile != null) {
            msg.nickName = profile.getNickname();
            msg.faceUrl = profile.getFaceUrl();
        }
        messages.add(msg);
        // Only a group custom message is handed to the simple listeners here, so a C2C message or
        // a group text message to the logged-in user reaches no listener, unlike the real SDK,
        // which also calls the C2C and group text callbacks.
        if (msg.groupID != null && msg.customElem != null && loginUser != null && !loginUser.equals(sender)
                && groups.get(groupID).members.contains(loginUser)) {
            V2TIMGroupMemberInfo from = new V2TIMGroupMemberInfo(sender, msg.nickName, msg.faceUrl);
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                post(() -> listener.onRecvGroupCustomMessage(msg.msgID, groupID, from, msg.customElem.getData()));
            }
        }
        return 0;
    }

    void checkedSend(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        int code = send(msg, receiver, groupID);
        if (code == 0) {
            success(callback, msg);
        } else {
            error(callback, code, describe(code));
        }
    }

    /** Messages of a conversation newest first, older than lastMsg when given, at most count. */
    synchronized List<V2TIMMessage> history(String conversationID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        if (loginUser == null) {
            return result;
        }
        long before = lastMsg != null ? lastMsg.seq : Long.MAX_VALUE;
        long clearedUpTo = state(conversationID).clearedUpTo;
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.seq < before && m.seq > clearedUpTo && conversationID.equals(conversationOf(m))) {
                result.add(m);
            }
        }
        return result;
    }

    synchronized void markRead(String conversationID) {
        state(conversationID).readUpTo = lastSeq;
    }

    synchronized void markAllRead() {
        for (String conversationID : conversationIds()) {
            markRead(conversationID);
        }
    }

    synchronized void clearHistory(String conversationID) {
        state(conversationID).clearedUpTo = lastSeq;
    }

    synchronized void setReceiveOpt(List<String> userIDs, int opt) {
        for (String userID : userIDs) {
            receiveOpts.put(loginUser + "\n" + userID, opt);
        }
    }

    synchronized List<V2TIMReceiveMessageOptInfo> getReceiveOpts(List<String> userIDs) {
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        for (String userID : userIDs) {
            Integer opt = receiveOpts.get(loginUser + "\n" + userID);
            result.add(new V2TIMReceiveMessageOptInfo(opt == null ? 0 : opt));
        }
        return result;
    }

    // ---- conversations

    static boolean isConversationID(String conversationID) {
        return conversationID != null
                && (conversationID.startsWith(C2C_PREFIX) && conversationID.length() > C2C_PREFIX.length()
                || conversationID.startsWith(GROUP_PREFIX) && conversationID.length() > GROUP_PREFIX.length());
    }

    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (String conversationID : conversationIds()) {
            list.add(conversation(conversationID));
        }
        // pinned first, then the newest message first
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(lastSeqOf(b.conversationID), lastSeqOf(a.conversationID));
        });
        return list;
    }

    synchronized V2TIMConversation conversation(String conversationID) {
        V2TIMConversation c = new V2TIMConversation();
        ConversationState state = state(conversationID);
        c.conversationID = conversationID;
        c.pinned = state.pinned;
        if (conversationID.startsWith(GROUP_PREFIX)) {
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = conversationID.substring(GROUP_PREFIX.length());
            Group group = groups.get(c.groupID);
            c.showName = group != null && !TextUtils.isEmpty(group.info.groupName) ? group.info.groupName : c.groupID;
            c.faceUrl = group != null ? group.info.faceUrl : null;
        } else {
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = conversationID.substring(C2C_PREFIX.length());
            V2TIMUserFullInfo profile = profiles.get(c.userID);
            c.showName = profile != null && !TextUtils.isEmpty(profile.getNickname()) ? profile.getNickname() : c.userID;
            c.faceUrl = profile != null ? profile.getFaceUrl() : null;
        }
        for (V2TIMMessage m : messages) {
            if (m.seq > state.clearedUpTo && conversationID.equals(conversationOf(m))) {
                c.lastMessage = m;
                if (m.seq > state.readUpTo && !loginUser.equals(m.sender)) {
                    c.unreadCount++;
                }
            }
        }
        return c;
    }

    /** 0 or an error code. */
    synchronized int pin(String conversationID, boolean pinned) {
        if (!conversationIds().contains(conversationID)) {
            return ERR_INVALID_PARAMETERS;
        }
        ConversationState state = state(conversationID);
        if (pinned && !state.pinned) {
            int count = 0;
            for (String id : conversationIds()) {
                if (state(id).pinned) {
                    count++;
                }
            }
            if (count >= MAX_PINNED) {
                return ERR_PIN_LIMIT;
            }
        }
        state.pinned = pinned;
        return 0;
    }

    synchronized void delete(String conversationID) {
        ConversationState state = state(conversationID);
        state.pinned = false;
        state.clearedUpTo = lastSeq;
        state.hiddenUpTo = lastSeq;
    }

    /** Conversation ids of the logged-in user: those with a message newer than their deleted mark. */
    private List<String> conversationIds() {
        List<String> ids = new ArrayList<>();
        if (loginUser == null) {
            return ids;
        }
        for (V2TIMMessage m : messages) {
            String id = conversationOf(m);
            if (id != null && !ids.contains(id) && m.seq > state(id).hiddenUpTo) {
                ids.add(id);
            }
        }
        return ids;
    }

    private long lastSeqOf(String conversationID) {
        long seq = 0;
        for (V2TIMMessage m : messages) {
            if (conversationID.equals(conversationOf(m))) {
                seq = m.seq;
            }
        }
        return seq;
    }

    /** The conversation of m for the logged-in user, or null when the user does not see m. */
    private String conversationOf(V2TIMMessage m) {
        if (m.groupID != null) {
            Group group = groups.get(m.groupID);
            return group != null && group.members.contains(loginUser) ? GROUP_PREFIX + m.groupID : null;
        }
        if (loginUser.equals(m.sender)) {
            return C2C_PREFIX + m.receiver;
        }
        if (loginUser.equals(m.receiver)) {
            return C2C_PREFIX + m.sender;
        }
        return null;
    }

    private ConversationState state(String conversationID) {
        String key = loginUser + "\n" + conversationID;
        ConversationState state = states.get(key);
        if (state == null) {
            state = new ConversationState();
            states.put(key, state);
        }
        return state;
    }

    static String c2cConversationID(String userID) {
        return C2C_PREFIX + userID;
    }

    static String groupConversationID(String groupID) {
        return GROUP_PREFIX + groupID;
    }

    // ---- groups

    /** Creates a group owned by the logged-in user; returns its id, or null when the id is taken. */
    synchronized String createGroup(String groupType, String groupID, String groupName) {
        return createGroupAs(loginUser, groupType, groupID, groupName, null, Collections.<String>emptyList());
    }

    /** Creates a group owned by owner with these other members; returns its id, or null when the id is taken. */
    synchronized String createGroupAs(String owner, String groupType, String groupID, String groupName, String faceUrl, List<String> members) {
        String id = TextUtils.isEmpty(groupID) ? newId("@TGS#") : groupID;
        if (groups.containsKey(id)) {
            return null;
        }
        Group group = new Group();
        group.info.groupID = id;
        group.info.groupType = groupType;
        group.info.groupName = groupName;
        group.info.faceUrl = faceUrl;
        group.info.owner = owner;
        group.members.add(owner);
        group.members.addAll(members);
        groups.put(id, group);
        return id;
    }

    /** Adds (or with add false removes) members; 0 or an error code. The owner stays. */
    synchronized int changeMembers(String groupID, List<String> userIDs, boolean add) {
        // No group tips message or member listener callback follows a change here, while the real
        // IM server announces joins and removals to the group.
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        for (String userID : userIDs) {
            if (add) {
                group.members.add(userID);
            } else if (!userID.equals(group.info.owner)) {
                group.members.remove(userID);
            }
        }
        return 0;
    }

    /** 0 or an error code. */
    synchronized int destroyGroup(String groupID) {
        return groups.remove(groupID) == null ? ERR_GROUP_NOT_FOUND : 0;
    }

    /** 0 or an error code. */
    synchronized int joinGroup(String groupID) {
        // The logged-in user joins any group type at once with no approval step, while the real IM
        // server applies the group's join option and does not let a Work group be joined this way.
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        group.members.add(loginUser);
        return 0;
    }

    /** Sets (an empty value: removes) the group's attributes; 0 or an error code. */
    synchronized int setGroupAttributes(String groupID, Map<String, String> attributes) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                group.attributes.remove(entry.getKey());
            } else {
                group.attributes.put(entry.getKey(), entry.getValue());
            }
        }
        return 0;
    }

    /** The group's attributes (all of them); null when the group is unknown. */
    synchronized Map<String, String> groupAttributes(String groupID) {
        Group group = groups.get(groupID);
        return group == null ? null : new HashMap<>(group.attributes);
    }

    synchronized List<V2TIMGroupInfo> joinedGroups() {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(loginUser)) {
                list.add(group.info.copy());
            }
        }
        return list;
    }

    synchronized List<V2TIMGroupInfoResult> groupsInfo(List<String> groupIDs) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String groupID : groupIDs) {
            Group group = groups.get(groupID);
            if (group != null) {
                list.add(new V2TIMGroupInfoResult(0, "", group.info.copy()));
            } else {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = groupID;
                list.add(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, describe(ERR_GROUP_NOT_FOUND), info));
            }
        }
        return list;
    }

    /** A page of members (filter 0 all, 1 owner, 2 admins, 4 the others); null when the group is unknown. */
    synchronized V2TIMGroupMemberInfoResult members(String groupID, int filter, long nextSeq) {
        Group group = groups.get(groupID);
        if (group == null) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> matching = new ArrayList<>();
        for (String member : group.members) {
            boolean owner = member.equals(group.info.owner);
            // With FILTER_ADMIN every member is skipped, since no one holds an admin role in this
            // store, so that filter always gives an empty page, while the real IM server returns
            // the group's admins.
            if (filter == FILTER_OWNER && !owner || filter == FILTER_ADMIN || filter == FILTER_COMMON && owner) {
                continue;
            }
            matching.add(new V2TIMGroupMemberFullInfo(member));
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), matching.size());
        int to = Math.min(from + MEMBER_PAGE_SIZE, matching.size());
        long next = to < matching.size() ? to : 0;
        return new V2TIMGroupMemberInfoResult(next, new ArrayList<>(matching.subList(from, to)));
    }

    static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_LOGGED_IN:
                return "sdk not logged in";
            case ERR_NOT_GROUP_MEMBER:
                return "not a group member";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_GROUP_ID_IN_USE:
                return "group id already in use";
            case ERR_PIN_LIMIT:
                return "pinned conversation limit reached";
            default:
                return "invalid parameters";
        }
    }
}
