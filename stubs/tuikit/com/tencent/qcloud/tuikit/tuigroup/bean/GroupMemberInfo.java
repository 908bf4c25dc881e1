/** Stand-in for TUIKit's TUIGroup (not served): one member of a group. */
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class GroupMemberInfo {
    private String account;

    public void covertTIMGroupMemberInfo(V2TIMGroupMemberFullInfo info) {
        account = info.getUserID();
    }

    /** The member's IM user id. */
    public String getAccount() {
        return account;
    }
}
