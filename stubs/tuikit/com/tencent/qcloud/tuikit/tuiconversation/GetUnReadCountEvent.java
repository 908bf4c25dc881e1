/**
 * Stand-in for TUIKit's TUIConversation (not served): the EventBus event with the unread count for
 * the home screen's message tab; the conversation list posts it with type IM_MESSAGE.
 * (The app's own com.tencent.qcloud.tuikit.tuichat.GetUnReadCountEvent has the same shape.)
 */
package com.tencent.qcloud.tuikit.tuiconversation;

public class GetUnReadCountEvent {
    public static final int ALL_MESSAGE = 0;
    public static final int IM_MESSAGE = 1;

    public final int allCount;
    public final int type;

    public GetUnReadCountEvent(int allCount, int type) {
        this.allCount = allCount;
        this.type = type;
    }
}
