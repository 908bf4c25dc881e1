/*
 * A mutable holder for one user found by search, whose five String fields pass through plain
 * getters and setters.
 */
package com.pelbelia.main.bean;

/**
 * 运营助手搜索到的用户：头像、性别（"1" 为男）、昵称、秀员号
 */
public class UserBean1 {

    private String id;
    private String avatar;
    /**
     * sex is text, not an int, so a male test must compare against the string "1"; null means it
     * was never set.
     */
    private String sex;
    private String user_nicename;
    private String xycode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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
}
