/*
 * Public string fields for one robot user tied to a live_uid and group_id, with stream, level,
 * is_im and create_date; numbers and dates stay strings, as in the sample.
 */
package com.belvito.common.bean;

public class LiveRobotBean {
    /**
     * live_uid : 2772
     * group_id : 93
     * id : 60872
     * level : 0
     * uid : 1736441
     * is_im : 0
     * stream : 927_1682595303480
     * create_date : 2023-04-27 17:21:43
     */

    public String live_uid;
    public String group_id;
    public String id;
    public String user_nicename;
    public String sign;
    public String level;
    public String uid;
    public String is_im;
    public String stream;
    public String create_date;
}
