/*
 * Represents one record of the submissions list: a record id, type name, add time, an int status
 * and a user_info holding the submitter's avatar, nickname and xycode. Because the status is an
 * int, the mapping in the class comment is applied as a number comparison.
 */
package com.pelbelia.im.bean;

/**
 * 我想型（意见反馈）列表的一条记录：提交人、类型、时间与处理状态（is_success：0 待处理，1 成功，其余失败）
 */
public class WxxListBean {

    private String id;
    private String type_name;
    /**
     * Kept as the server's text, with no date parsing.
     */
    private String addtime;
    /**
     * Defaults to 0 when the key is missing, which reads as pending under the class comment's
     * mapping. A value such as 2 or -1 counts as failed.
     */
    private int is_success;
    private UserInfoBean user_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public static class UserInfoBean {

        private String avatar;
        private String user_nicename;
        private String xycode;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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
}
