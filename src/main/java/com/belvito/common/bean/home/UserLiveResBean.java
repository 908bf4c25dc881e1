package com.belvito.common.bean.home;

import java.io.Serializable;

/**
 * Serializable user summary shared by comments and replies.
 */
public class UserLiveResBean implements Serializable {
    /**
     * 昵称
     */
    public String user_nicename;

    /**
     * 用户id
     */
    public String id;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 头像//缩略图
     */
    public String avatar_thumb;

    /**
     * 性别 1=男 2=女
     */
    public String sex;

    /**
     * 签名
     */
    public String signature;

    /**
     * 那个城市
     */
    public String city;

    /**
     * 哪个省
     */
    public String province;

    /**
     * 消费 ，校验是否是超级会员
     */
    public String consumption;

    /**
     * 用户状态  offline,free,busy
     */
    public String user_status;

    /**
     * 修邦ID
     */
    public String xycode;
    public String level;
    public String level_anchor;

    public String birthday;

    public String rank_blue;

    public String votestotal;

    public String location;
    /**
     * Per the inline comment, "0" marks both a non-author and a default avatar.
     */
    public String is_author;//是否作者 是否是默认头像 0代表不是作者为默认头像

    //是否是高级VIP
    public String issuper;
}
