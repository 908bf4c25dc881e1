/*
 * Holds the result of a chat search split into two lists. fans are people with an id, nickname and
 * avatar. qun are groups with a group_id, name and avatar. ImListPersonAdapter and
 * ImListQunAdapter each take one of these lists through setList. A list is null when the response
 * lacks it, and both adapters treat that as empty.
 */
package com.pelbelia.im.bean;

import java.util.List;

/**
 * 聊天搜索结果：好友 fans 与群聊 qun 两个列表
 */
public class ChatSearchBean {

    private List<Fans> fans;
    private List<Qun> qun;

    public List<Fans> getFans() {
        return fans;
    }

    public void setFans(List<Fans> fans) {
        this.fans = fans;
    }

    public List<Qun> getQun() {
        return qun;
    }

    public void setQun(List<Qun> qun) {
        this.qun = qun;
    }

    /**
     * id is what ImListPersonAdapter passes as the chat id when opening a one-to-one chat from the
     * results.
     */
    public static class Fans {

        private String id;
        private String user_nicename;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    public static class Qun {

        /**
         * group_id, not a user id, is what ImListQunAdapter passes to open the group chat.
         */
        private String group_id;
        private String name;
        private String avatar;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
