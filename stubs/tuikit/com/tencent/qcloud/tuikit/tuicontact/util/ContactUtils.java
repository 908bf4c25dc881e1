/** Stand-in for TUIKit's TUIContact (not served): opening a chat with a user or a group. */
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactUtils {
    /** chatType V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2); groupType is kept for the group screen. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }
}
