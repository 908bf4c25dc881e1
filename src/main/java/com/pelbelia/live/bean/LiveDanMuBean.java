/*
 * Holds one bullet-comment message: the sender's avatar, nickname and level, plus the content and
 * votes, through plain getters and setters. toString turns the whole object into a JSON string
 * with fastjson, so any property later given a getter also appears in that output.
 */
package com.pelbelia.live.bean;

import com.alibaba.fastjson.JSON;

/**
 * 弹幕：发送人头像、昵称、等级，内容与花费；toString 为发送的 JSON
 */
public class LiveDanMuBean {

    private String avatar;
    private String userNiceName;
    private int level;
    private String content;
    /**
     * Stored as a String, so it is written to JSON as a quoted string rather than a number.
     */
    private String votes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
