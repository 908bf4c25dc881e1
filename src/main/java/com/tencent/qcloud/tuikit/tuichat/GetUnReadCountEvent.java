/*
 * Holds unread-message counts for each category plus a total, with a type flag that says which
 * kind of count the event carries.
 */
package com.tencent.qcloud.tuikit.tuichat;

public class GetUnReadCountEvent {
    public int sysytemCount;
    public int interactionCount;
    public int orderCount;
    public int groupCount;
    public int allCount;
    /**
     * These are the values meant for the type field, but the constructor stores whatever int it is
     * given without checking it against them.
     */
    public static int IM_MESSAGE = 1;
    public static int ALL_MESSAGE = 0;
    public int type;

    public GetUnReadCountEvent(int sysytemCount, int interactionCount, int orderCount, int groupCount, int allCount,int type) {
        this.sysytemCount = sysytemCount;
        this.interactionCount = interactionCount;
        this.orderCount = orderCount;
        this.groupCount = groupCount;
        this.allCount = allCount;
        this.type = type;
    }
}
