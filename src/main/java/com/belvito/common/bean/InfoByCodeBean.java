/*
 * Public string fields for a user's id, nickname, mobile, xycode and avatar.
 */
package com.belvito.common.bean;

public class InfoByCodeBean {
    public String id;
    public String user_nicename;
    public String mobile;
    public String xycode;
    public String avatar;
}
