/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served): one message of the in-memory IM
 * (see MemoryStore). Sender, receiver or group, time and the sender's profile are set when it is sent.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    final String msgID;
    final int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    /** Local file of an image or video message. */
    String filePath;

    long seq;
    long timestamp;
    String sender;
    String receiver;
    String groupID;
    String nickName;
    String faceUrl;

    V2TIMMessage(String msgID, int elemType) {
        this.msgID = msgID;
        this.elemType = elemType;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message, the other party as seen by the logged-in user; null in a group. */
    public String getUserID() {
        if (groupID != null || sender == null) {
            return null;
        }
        return sender.equals(MemoryStore.get().getLoginUser()) ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The sender's nickname when it was sent. */
    public String getNickName() {
        return nickName;
    }

    /** The sender's avatar when it was sent. */
    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(MemoryStore.get().getLoginUser());
    }

    /** Send time in seconds. */
    public long getTimestamp() {
        return timestamp;
    }
}
