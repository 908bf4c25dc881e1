/*
 * Holds one record with its own id, avatar, nickname, login and xycode fields, plus a nested
 * OneUserBean that holds the same five kinds of user fields.
 */
package com.belvito.common.bean;

public class OrderCenterRecordBean {

    public String id;
    public String add_time;
    public OneUserBean one_user;
    public String avatar;
    public String user_nicename;
    public String user_login;
    public String xycode;
    public String status;

    public static class OneUserBean {
        public String avatar;
        public String id;
        public String user_nicename;
        public String user_login;
        public String xycode;
    }
}
