/*
 * Holds a contact or group used in chat creation. The user fields and the jg_g fields default to
 * empty strings, while the group_ fields default to null.
 */
package com.belvito.common.bean;

public class CreateChatBean {
    public String id="";
    public String user_nicename="";
    public String avatar="";
    public String sex="";
    public String signature="";
    public String friend_type="";
    /**
     * Selection state that starts false.
     */
    public boolean isSelect;
    public String jg_gid="";
    public String jg_gNmae="";
    public String jg_gAvatar="";
    public String group_jg_gid;
    public String group_name;
    public String group_owner;
    public String group_avatar;
}
