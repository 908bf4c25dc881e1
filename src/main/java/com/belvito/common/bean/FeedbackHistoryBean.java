/*
 * Holds one feedback entry and its reply as public fields. Every String starts as an empty string
 * and voice_duration starts at 0, so a missing key reads as "" or 0 rather than null. The two
 * image lists have no initializer and stay null until they are set.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 反馈历史
 */

public class FeedbackHistoryBean {
    public String addtime = "";
    public String content = "";
    public String id = "";
    public String reply_content = "";
    public String reply_img = "";
    public String reply_time = "";
    public String reply_uid = "";
    public String reply_user_avatar = "";
    public String reply_user_nicename = "";
    public String status = "";
    public String thumb = "";
    public String type = "";
    public String type_name = "";
    public String uid = "";
    public String user_avatar = "";
    public String user_nicename = "";
    public String voice = "";

    public int voice_duration = 0;
    /**
     * thumbs and reply_imgs have no initializer, so code that reads them must check for null
     * before iterating.
     */
    public List<ThumbBean> thumbs;
    public List<ThumbBean> reply_imgs;


    /**
     * A static nested class, so an image entry can be created without an enclosing feedback
     * object; its three fields also start as "".
     */
    public static class ThumbBean {
        public String img = "";
        public String video_url = "";
        public String type = "";
    }
}
