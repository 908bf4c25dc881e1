/*
 * Holds one skin test record: scores, status and type codes, images and aicamera_key, plus
 * synthesize_state_desc, a per-metric breakdown. Its nested SynthesizeStateDescBean is also
 * SkinProfileBean's element type, so fields added there reach both.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 *  皮肤档案记录
 */

public  class SkinProfileRecordBean {


    /**
     * id : 4
     * ok_remark :
     * defeat_num : 77
     * type : 2
     * add_time : 1685713287
     * status : 1
     * synthesize_score : 77
     * differ_score :
     * synthesize_state : 1
     * synthesize_state_desc : [{"key":"wrinkle_num","title":"皱纹数量","state":"2","synthesize_title":"头面部皱纹数量","synthesize_desc":"头面部皱纹数量为5.2毛，和同年龄于20-30岁的女性相比"},{"key":"oily_intensity","title":"皮肤油性","state":"2","synthesize_title":"头面部出油强度","synthesize_desc":"头面部出油在6.3微升，和同年龄于20-30岁的女性相比","oily_intensity_state":"2"},{"key":"dark_status","title":"色斑程度","state":"2","synthesize_title":"头面部色斑程度","synthesize_desc":"头面部色斑程度网友特制，和同年龄于20-30岁的女性相比","dark_state":"2"},{"key":"ddmx_status","title":"敏感度","state":"1","synthesize_title":"头面部敏感度","synthesize_desc":"头面部敏感度解构毒，和同年龄于20-30岁的女性相比"}]
     */

    public String id;
    public String ok_remark;
    public String defeat_num;
    public String type;
    public String add_time;
    public String status;
    public String synthesize_score;
    public String differ_score;
    public String aicamera_key;
    public String images;
    public String synthesize_state;


    public List<SynthesizeStateDescBean> synthesize_state_desc;
    /**
     * One metric row: key picks the metric and state its level; the sample's title key has no
     * matching member, so it is not kept.
     */
    public static class SynthesizeStateDescBean {
        public String key;
        public String state;
        public String synthesize_title;
        public String synthesize_desc;
        /**
         * These three per-metric states match the row's key; the sensitivity row in the sample has
         * none, so all three are null there.
         */
        public String oily_intensity_state;
        public String dark_state;
        public String wrinkle_state;
    }
}
