package com.belvito.common.bean;

/**
 * @describe 账单详情
 */

public  class TransactionDetailsBean {


    /**
     * id : 4
     * uid : 35757
     * user_balance : 0
     * to_uid : 1
     * money : 20
     * type : 1
     * action : 6
     * action_name : 店铺分销收益
     * add_time : 1668764876
     * shop_id : 11
     * order_id : 181
     * remark :
     * orderno : 2022111823279623599
     */

    public String id;
    public String uid;
    public String user_balance;
    public String to_uid;
    /**
     * Amounts are strings, e.g. "20", and need parsing before arithmetic.
     */
    public String money;
    public String type;
    public String action;
    public String action_name;
    public String add_time;
    public String shop_id;
    public String order_id;
    public String remark;
    public String orderno;
    public String shop_name;
    public String shop_avatar;
    public String shop_mobile;
}
