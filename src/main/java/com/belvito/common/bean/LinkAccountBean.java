/*
 * Serializable linked-account entry with login, nickname, avatar, id, uid, touid, password and
 * add_time strings, plus an isSelect flag that starts false.
 */
package com.belvito.common.bean;

import java.io.Serializable;

/**
 * 关联账号的列表
 */
public class LinkAccountBean implements Serializable {

    public String user_login;
    public String user_nicename;
    public String avatar;
    public String id;
    public String uid;
    public String touid;
    public String password;
    public boolean isSelect = false;
    public String add_time;
}
