/*
 * Public string fields for a user's id, nickname, avatar and remarks.
 */
package com.belvito.common.bean;

public class MeetBean {

    public String avatar;
    public String id;
    public String remark;
    public String user_nicename;
    public String remark_key;
    public String time_remark;

    /**
     * Sets every field to an empty string rather than null, so the fields can be shown or compared
     * without null checks.
     */
    public MeetBean() {
        id = "";
        user_nicename = "";
        avatar = "";
        remark = "";
        remark_key = "";
        time_remark = "";
    }
}
