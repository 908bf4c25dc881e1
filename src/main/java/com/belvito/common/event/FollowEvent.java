/*
 * Immutable event carrying whose follow state changed and the new state, read back through the
 * getters.
 */
package com.belvito.common.event;

/**
 * EventBus 事件：关注状态改变
 */
public class FollowEvent {

    /** 被关注（或取消关注）的用户 id */
    private final String mToUid;
    /** 1 已关注，0 未关注 */
    private final int mIsAttention;

    public FollowEvent(String toUid, int isAttention) {
        mToUid = toUid;
        mIsAttention = isAttention;
    }

    public String getToUid() {
        return mToUid;
    }

    public int getIsAttention() {
        return mIsAttention;
    }
}
