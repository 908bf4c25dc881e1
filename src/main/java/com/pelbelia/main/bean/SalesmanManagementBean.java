/*
 * A mutable holder for one salesman record, whose six String fields pass through plain getters and
 * setters with no validation.
 */
package com.pelbelia.main.bean;

/**
 * 业务员：头像、昵称、秀员号、手机号、余额
 */
public class SalesmanManagementBean {

    /**
     * The class defines no equals or hashCode, so two beans with the same saleid are still
     * different objects in any collection.
     */
    private String saleid;
    private String avatar;
    private String user_nicename;
    private String xycode;
    /**
     * Kept as a String, so leading zeros and a plus sign survive as given.
     */
    private String mobile;
    /**
     * The balance is text too, so any arithmetic on it needs parsing by the caller.
     */
    private String balance;

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
