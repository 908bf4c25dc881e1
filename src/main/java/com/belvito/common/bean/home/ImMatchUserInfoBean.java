/*
 * Serializable profile for a matched user. It holds attention flags, nickname, avatar, signature,
 * match degree, level and rank strings, location, birthday and age, all public and unvalidated.
 */
package com.belvito.common.bean.home;

import java.io.Serializable;

public class ImMatchUserInfoBean implements Serializable {

    public String id;
    public String isattention;
    public String isattentions;
    public String user_nicename;
    public String avatar;
    public String avatar_thumb;
    public String sex;
    public String signature;
    public String issuper;
    public String matched_degree;
    public String xycode;
    public String consumption;
    public String location;
    public String rank_blue;
    public String votestotal;
    public String level;
    public String level_anchor;
    public String user_status;
    public String birthday;
    public String city;
    public String province;
    public String age;
}
