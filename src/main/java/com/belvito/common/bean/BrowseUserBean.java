/*
 * Data holder identifying one user by nickname, avatar, uid and xycode.
 */
package com.belvito.common.bean;

public class BrowseUserBean {

    /**
     * 记录人昵称
     */
    public String user_nicename;
    /**
     * 记录人头像
     */
    public String avatar;
    public String uid;

    /**
     * 记录人xycode
     */
    public String xycode;
}
