package com.belvito.common.bean;

/**
 * Confirmation record. Counts, balance and status arrive as strings and need parsing before any
 * comparison.
 */
public class ConfirmBean {

    /**
     * id : 1
     * uid : 588711
     * belvito_count : 6
     * hai_count : 0
     * award_balance : 93726
     * status : 4
     * start_time : 2020-08-11 16:31:02
     * end_time : 2020-08-11 16:33:42
     * add_time : 2020-08-11 16:37:11
     * province : 广东省
     * city : 广州市
     * area : 白云区
     * mobile_click_nums : 0
     * message_click_nums : 1
     */

    public String id;
    public String uid;
    public String belvito_count;
    public String hai_count;
    public String award_balance;
    public String status;
    public String start_time;
    public String end_time;
    public String add_time;
    public String province;
    public String city;
    public String area;
    public String mobile_click_nums;
    public String message_click_nums;
}
