/*
 * Holds one record row as public strings: a settlement flag and time, user display fields, order
 * id and number, and a cancel time and amount. Money and times stay strings, so any arithmetic or
 * date handling needs parsing first.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class FangTechRecordBean {

    public String is_settlement;
    public String settlement_time;
    public String fang_jishi_uid;
    public String uid;
    public String user_nicename;
    public String avatar;
    public String xycode;
    public String orderid;
    public String orderno;
    public String order_cancel_time;
    public String cancel_money;
    public String fang_vip;
    public String member_vip;
    public String rank_red;
    public List<String> identity;
}
