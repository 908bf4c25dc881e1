package com.belvito.common.bean;

/**
 * Every field defaults to "" so a missing key yields an empty string, not null.
 */
public class CreditBean {
    /**
     * title : 我的信用卡剩余额度（元）
     * money : 8888
     * icon : /public/static/app/horse_race/ks1.png
     * point_max_num : 0
     * user_point : 0
     * desc : 月星值 : 0积分 不可用于充值及提现
     * path : exchange_score/daoNetwork
     */

    public String title = "";
    public String money = "";
    public String icon = "";
    public String point_max_num = "";
    public String user_point = "";
    public String desc = "";
    public String path = "";
}
