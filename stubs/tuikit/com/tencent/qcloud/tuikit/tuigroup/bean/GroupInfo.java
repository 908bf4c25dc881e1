/**
 * Stand-in for TUIKit's TUIGroup (not served): a group as the group-info screen shows it. No group
 * message option is ever set in the app, so getMessageReceiveOption (do not disturb) stays false.
 */
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    private final List<GroupMemberInfo> memberDetails = new ArrayList<>();
    private String id;
    private boolean topChat;
    private long nextSeq;
    private boolean messageReceiveOption;

    public void covertTIMGroupDetailInfo(V2TIMGroupInfoResult infoResult) {
        id = infoResult.getGroupInfo().getGroupID();
    }

    public String getId() {
        return id;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    /** Where the next page of members starts (0: all loaded). */
    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }

    public boolean getMessageReceiveOption() {
        return messageReceiveOption;
    }
}
