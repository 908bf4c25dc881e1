/*
 * Holds the current user's remark names in two lists, one for groups and one for friends, where
 * each entry pairs a target id with the remark text. Nothing here looks an entry up, so callers
 * search the lists themselves by jg_gid or touid.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 当前用户设置的备注名
 */
public class RemarkBean {

    /**
     * Either list stays null until it is set, so callers check for null before they iterate.
     */
    private List<GroupBase> group_base;//群备注
    private List<UserBase> user_base;//好友备注

    public List<GroupBase> getGroup_base() {
        return group_base;
    }

    public void setGroup_base(List<GroupBase> group_base) {
        this.group_base = group_base;
    }

    public List<UserBase> getUser_base() {
        return user_base;
    }

    public void setUser_base(List<UserBase> user_base) {
        this.user_base = user_base;
    }

    /**
     * 群备注
     */
    public static class GroupBase {

        /**
         * The key that group lookups compare against; it is stored as given.
         */
        private String jg_gid;//群 id
        private String group_remark;//备注名

        public String getJg_gid() {
            return jg_gid;
        }

        public void setJg_gid(String jg_gid) {
            this.jg_gid = jg_gid;
        }

        public String getGroup_remark() {
            return group_remark;
        }

        public void setGroup_remark(String group_remark) {
            this.group_remark = group_remark;
        }

    }

    /**
     * 好友备注
     */
    public static class UserBase {

        /**
         * The key that friend lookups compare against; it is stored as given.
         */
        private String touid;//对方 id
        private String user_remark;//备注名

        public String getTouid() {
            return touid;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public void setUser_remark(String user_remark) {
            this.user_remark = user_remark;
        }

    }
}
