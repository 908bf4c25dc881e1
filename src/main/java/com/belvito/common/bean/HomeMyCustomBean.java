/*
 * Holds a user's custom profile summary as public String fields, including scores and counts held
 * as text, plus a list of state descriptions.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 我的定制bean
 */
public class HomeMyCustomBean {

    public String id;
    public String sex;
    public String skin_age;
    public String skintone_name;
    public String skin_type_name;
    public String avatar;
    public String add_time;
    public String differ_time;
    public String synthesize_score;
    public String xycode;
    public String user_nicename;
    public String ding_city;
    public String ding_age;
    public String ding_sex;
    public String ding_province;
    public String defeat_num;
    public String is_aicamera;
    public String ai_banner;
    /**
     * Uses SkinProfileRecordBean.SynthesizeStateDescBean as its element type and stays null until
     * assigned.
     */
    public List<SkinProfileRecordBean.SynthesizeStateDescBean> synthesize_state_desc;

}
