/** Stand-in for TUIKit's TUIChat (not served): a chat message as the chat screen shows it; subclasses read their kind of message. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Keeps msg and lets the subclass read it. */
    public void setCommonAttribute(V2TIMMessage msg) {
        v2TIMMessage = msg;
        onProcessMessage(msg);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** The text shown for this message in lists. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** For a one-to-one message, the other party. */
    public String getUserId() {
        return v2TIMMessage != null ? v2TIMMessage.getUserID() : "";
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    /** How the message is quoted in a reply; null when it has no quote form. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
