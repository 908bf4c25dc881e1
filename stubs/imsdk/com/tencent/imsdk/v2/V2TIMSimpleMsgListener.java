/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served): told of a group's custom message
 * that another member sent, when the user logged in on this device is a member (see MemoryStore).
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
