/*
 * Holds the id, nickname, real name and avatar looked up for a code.
 */
package com.belvito.common.bean;

/**
 * @describe 根据秀秀号获取的uid
 */

public class UserInfoByCodeBean {
    public String id;
    public String user_nicename;
    public String real_name;
    public String avatar;
}
