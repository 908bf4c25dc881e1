/*
 * Carries one message inside a course as plain fields with getters and setters. Which fields
 * matter depends on types, so a reader checks getTypes before using file, qn_content_thumb or
 * sound_second.
 */
package com.belvito.common.bean;

/**
 * 课程里的一条消息
 */
public class MessageBean {

    private int types;//0 图片，1 视频，2 语音，3 文字，4 商品
    /**
     * For a text message (types 3) this holds the message text itself rather than an address, so
     * it must not be loaded as a file.
     */
    private String file;//文件地址，文字消息为内容
    private String qn_content_thumb;//视频封面
    /**
     * A plain count of seconds that only voice messages (types 2) use; it stays 0 when never set.
     */
    private int sound_second;//语音秒数
    private String avatar;//发送人头像
    private String user_nicename;//发送人昵称

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getQn_content_thumb() {
        return qn_content_thumb;
    }

    public void setQn_content_thumb(String qn_content_thumb) {
        this.qn_content_thumb = qn_content_thumb;
    }

    public int getSound_second() {
        return sound_second;
    }

    public void setSound_second(int sound_second) {
        this.sound_second = sound_second;
    }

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

}
