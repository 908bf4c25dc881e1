/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): the profile of one asked-for group, or the error for it. */
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final int resultCode;
    private final String resultMessage;
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int resultCode, String resultMessage, V2TIMGroupInfo groupInfo) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.groupInfo = groupInfo;
    }

    /** 0 when the group was found. */
    public int getResultCode() {
        return resultCode;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }

    @Override
    public String toString() {
        return "V2TIMGroupInfoResult{resultCode=" + resultCode + ", resultMessage=" + resultMessage
                + ", groupID=" + groupInfo.getGroupID() + ", groupName=" + groupInfo.getGroupName() + "}";
    }
}
