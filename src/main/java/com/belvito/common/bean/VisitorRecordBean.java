package com.belvito.common.bean;

public class VisitorRecordBean {


    /**
     * id : 1
     * user_nicename : 单品码客服
     * xycode : 
     * add_time : 1685417188
     * uid : 37129
     * visitor_time : 5分钟前
     * visitor_desc : 因为性别化妆品,去过本地商家
     * visitor_uid : 46816
     * visitor_money : 0
     * visitor_name : 网络用户579523
     */

    public String id;
    public String avatar;
    public String user_nicename;
    public String xycode;
    public String add_time;
    public String uid;
    /**
     * visitor_time is a preformatted relative time, e.g. "5分钟前", not a timestamp.
     */
    public String visitor_time;
    public String visitor_desc;
    public String visitor_address;
    public String visitor_uid;
    public String visitor_mobile;
    public String mobile;
    public String visitor_money;
    public String visitor_name;
}
