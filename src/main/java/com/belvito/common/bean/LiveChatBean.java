/*
 * Holds one public-chat message in a live room: the sender's id and nickname, the text, an int
 * message type, the sender's level, a liangName text, a guard type, two role flags and a heart
 * count. All ints start at 0, the booleans at false and the Strings at null, and the accessors
 * store values without checks.
 */
package com.belvito.common.bean;

/**
 * 直播间公屏上的一条消息
 */
public class LiveChatBean {

    private String id;//发言人 id
    private String userNiceName;//发言人昵称
    private String content;//内容
    /**
     * type is a plain int with no fixed set of values in this class, so any branching on it lives
     * with the caller, and an unset message reads as 0.
     */
    private int type;//消息类型
    private int level;//等级
    private String liangName;//靓号
    private int guardType;//守护类型
    private boolean manager;//是否为房管
    private boolean anchor;//是否为主播
    private int heart;//点亮的爱心

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLiangName() {
        return liangName;
    }

    public void setLiangName(String liangName) {
        this.liangName = liangName;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

}
