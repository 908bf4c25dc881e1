package com.pelbelia.im.bean;

/**
 * IM profile of a user as returned by the IM user-info request: the chat id and the nickname
 * shown as the chat title.
 */
public class ImUserBean {
    public String id;
    public String user_nicename;
    /**
     * 是否是群聊（群聊的 id 为群 id）
     */
    public boolean isGroup;
    /**
     * 群头像
     */
    private String jg_gAvatar;

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setJg_gAvatar(String jg_gAvatar) {
        this.jg_gAvatar = jg_gAvatar;
    }
}
