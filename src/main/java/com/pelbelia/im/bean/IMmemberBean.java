/*
 * Serves only as a container for the nested MemberBean, one group member with ids, nickname,
 * avatar, sex and a role code. The outer class has no fields of its own. Each MemberBean is filled
 * through its setters or by name from JSON.
 */
package com.pelbelia.im.bean;

/**
 * 群成员：群成员列表、群管理员列表的一行（MemberBean）。
 */
public class IMmemberBean {

    public static class MemberBean {
        /**
         * uid and id are both plain strings with nothing in this class linking them. Use whichever
         * one the caller actually reads.
         */
        private String uid;
        private String id;
        private String xycode;
        private String user_nicename;
        private String avatar;
        /**
         * Kept as a raw int, and no value mapping is defined for it in this class.
         */
        private int sex;
        /** 1 群主，3 管理员，0 普通成员 */
        private int is_owner;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getXycode() {
            return xycode;
        }

        public void setXycode(String xycode) {
            this.xycode = xycode;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIs_owner() {
            return is_owner;
        }

        /**
         * Values outside the documented codes are stored as given, with no check.
         */
        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }
    }
}
