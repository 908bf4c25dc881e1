/*
 * Data holder for one user's id, age, nickname, avatar, sex, follow state, xycode and friend_type
 * strings.
 */
package com.belvito.common.bean;

public class AddFriendResultBean {

    public String id;
    public String age;
    public String user_nicename;
    public String avatar;
    public String sex;
    public String isattentions;
    public String xycode;
    public String friend_type;

}
