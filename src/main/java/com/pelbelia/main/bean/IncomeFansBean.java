/*
 * Describes one income entry tied to a sending user: their id, the amount, a display name, a code
 * and an avatar, all as strings.
 */
package com.pelbelia.main.bean;

public class IncomeFansBean {
    /**
     * These fields are public, so code can read or write them directly as well as through the
     * accessors, and both routes see the same value.
     */
    public String from_uid;
    public String money;
    public String user_nicename;
    public String xycode;
    public String avatar;

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
