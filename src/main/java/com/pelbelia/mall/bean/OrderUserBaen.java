/*
 * Serializable holder for the order and the buyer shown beside a balance record, so it can be put
 * into an intent extra or a bundle as one object.
 */
package com.pelbelia.mall.bean;

import java.io.Serializable;

/**
 * The order behind a balance record: its id and order number, and the consumer who placed it.
 */
public class OrderUserBaen implements Serializable {

    /**
     * Every field is public and also has a getter and setter, so code may use either form. All
     * fields are strings and stay null when absent.
     */
    public String id;
    public String orderno;
    public String uid;
    public String user_nicename;
    public String avatar_thumb;
    public String xycode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getXycode() {
        return xycode;
    }

    public void setXycode(String xycode) {
        this.xycode = xycode;
    }
}
