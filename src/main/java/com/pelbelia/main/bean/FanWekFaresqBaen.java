/*
 * A mutable row for the fan welfare application list: every field is a plain property with a
 * getter and a setter, and no method checks or converts a value.
 */
package com.pelbelia.main.bean;

/**
 * 粉丝福利申请列表的一行：type 为行类型（0 待审核标题，1 待审核申请人，2 已加入用户，3 已加入标题，4 空提示行，errStr 为提示文字）
 */
public class FanWekFaresqBaen {

    /**
     * Which fields a row uses depends on type. Header and empty-hint rows need little beyond type,
     * while applicant and joined-user rows carry the user fields. The int defaults to 0, so a row
     * whose type is never set reads as a pending-review header.
     */
    private int type;
    /**
     * Like uid, level and uptime, this is kept as a String, so any numeric use needs parsing by
     * the caller.
     */
    private String apply_id;
    private String uid;
    private String avatar;
    private String user_nicename;
    private String xycode;
    private String level;
    private String uptime;
    /**
     * Null until set; the type description gives it a role only on the empty-hint row.
     */
    private String errStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getXycode() {
        return xycode;
    }

    public void setXycode(String xycode) {
        this.xycode = xycode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getErrStr() {
        return errStr;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }
}
