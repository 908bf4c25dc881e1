/*
 * Holds one entry of a live list as public String fields, with the islive and isshop flags kept as
 * text.
 */
package com.belvito.common.bean;

/**
 * @Describe:直播间列表对话框bean
 */
public class HomeLiveDialogBean {

    public String uid;
    public String stream;
    public String pull;
    public String xycode;
    public String nums;
    public String user_nicename;
    public String avatar;
    public String avatar_thumb;
    public String title;
    public String islive;
    public String thumb;
    public String isshop;//是否显示购买按钮
}
