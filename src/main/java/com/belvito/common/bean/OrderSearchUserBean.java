/*
 * Plain holder of user fields as Strings, with both my_user_nicename and user_nicename present.
 */
package com.belvito.common.bean;

//订单搜索用户bean
public class OrderSearchUserBean {

    public String my_user_nicename;
    public String id;
    public String user_nicename;
    public String avatar;
    public String content;
    public String uid;
    public String xycode;
}
