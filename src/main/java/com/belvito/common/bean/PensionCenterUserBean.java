/*
 * Holds a user profile as public text fields, a list of LabelBean labels and a GraphicDetailBean
 * of dynamics, with no logic of its own.
 */
package com.belvito.common.bean;

import com.belvito.common.bean.home.GraphicDetailBean;

import java.util.List;

public class PensionCenterUserBean {
    public String id;
    public String user_nicename;
    public String avatar;
    public String avatar_thumb;
    public String sex;
    public String signature;
    public String age;
    public String votestotal;
    public String province;
    public String city;
    public String location;

    public String level;
    public String birthday;
    public String consumption;

    public String user_status;
    public String level_anchor;

    /**
     * The status, counts and relation flags from here down are all Strings, so callers must parse
     * them and handle null before using them as numbers or booleans.
     */
    public String islive;//直播状态
    public String follows;//关注数量
    public String fans;//粉丝数量
    public String likes;//红心数量
    public String like;//点赞数量
    public String isattention;//是否关注
    public String isattentions;//好友关系
    public String isblack;//是否拉黑
    public String isblack2;//与主播
    public String groupnums;//粉丝团数量
    public String remarks;//标注
    public String xycode;//xy号
    public String user_banner;//封页地址
    public List<LabelBean> label;//好友标签
    public String share_url;   // 分享的 url，直接复制此链接
    public String service;

    public GraphicDetailBean dynamics;//动态

    public static class VipBean {
        public String type;
    }

    /**
     * One friend label; colour and colour2 are separate values with no fallback between them.
     */
    public static class LabelBean {
        public String id;
        public String name;
        public String colour;
        public String colour2;
        public String list_order;
        public String nums;
    }

}
