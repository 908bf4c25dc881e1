/** Stand-in for TUIKit's TUIConversation (not served): IM conversations to list entries. */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            if (conversation != null) {
                list.add(convertV2TIMConversation(conversation));
            }
        }
        return list;
    }

    /**
     * Fills in only the type, id, title, face URL, unread count and last message text, while
     * TUIKit's converter also sets fields such as the pinned flag and the time of the last
     * message.
     */
    private static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setIconPath(conversation.getFaceUrl());
        info.setUnRead(conversation.getUnreadCount());
        info.setLastMessageText(conversation.getLastMessage() == null ? ""
                : ChatMessageParser.parseMessage(conversation.getLastMessage()).onGetDisplayString());
        return info;
    }
}
