/*
 * Holds a user's skin profile: identity fields, age and sex, an overall synthesize_score, and
 * synthesize_state_desc, a per-metric list. The list reuses
 * SkinProfileRecordBean.SynthesizeStateDescBean, so a change to that nested class changes how both
 * beans parse. Scores and ages are strings; parse them before comparing.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 *  皮肤档案
 */

public  class SkinProfileBean {


    /**
     * id : 1
     * add_time : 1685347859
     * sex : 2
     * skin_age : 0
     * age : 0
     * birthday :
     * synthesize_score : 0
     * differ_time :
     * defeat_num : 0
     * skintone_name :
     * skin_type_name :
     * sensitive_skin :
     * synthesize_state_desc : [{"key":"wrinkle_num","title":"皱纹数量","state":"7","synthesize_title":"头面部皱纹数量","synthesize_desc":"头面部皱纹数量为5.2毛，和同年龄于20-30岁的女性相比","wrinkle_state":"2"},{"key":"oily_intensity","title":"皮肤油性","state":"6","synthesize_title":"头面部出油强度","synthesize_desc":"头面部出油在6.3微升，和同年龄于20-30岁的女性相比","oily_intensity_state":"2"},{"key":"dark_status","title":"色斑程度","state":"9","synthesize_title":"头面部色斑程度","synthesize_desc":"头面部色斑程度网友特制，和同年龄于20-30岁的女性相比","dark_state":"2"},{"key":"ddmx_status","title":"敏感度","state":"4","synthesize_title":"头面部敏感度","synthesize_desc":"头面部敏感度解构毒，和同年龄于20-30岁的女性相比"}]
     */

    public String id;
    public String avatar;
    public String user_nicename;
    public String add_time;
    public String xycode;
    public String sex;
    public String skin_age;
    public String age;
    public String birthday;
    public String home_banner;
    public String synthesize_score;
    public String differ_time;
    public String defeat_num;
    public String skintone_name;
    public String skin_type_name;
    public String sensitive_skin;
    /**
     * Each entry's key names the metric; in the sample at most one of oily_intensity_state,
     * dark_state or wrinkle_state is filled per entry, and the rest stay null.
     */
    public List<SkinProfileRecordBean.SynthesizeStateDescBean> synthesize_state_desc;

}
