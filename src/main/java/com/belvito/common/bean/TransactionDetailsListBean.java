package com.belvito.common.bean;

/**
 * @describe 开户金额明细
 */

public  class TransactionDetailsListBean {


    /**
     * id : 41
     * uid : 35757
     * user_balance : 4940
     * to_uid : 0
     * money : 100
     * type : 1
     * action : 1
     * action_name : 在线充值
     * add_time : 1668826320
     * shop_avatar :
     * order_id :
     * remark : 充值
     * expend_total : 0
     * income_total : 100
     * list_type : 2
     */

    public String id;
    public String uid;
    public String user_balance;
    public String to_uid;
    public String money;
    public String type;
    public String action;
    public String title;
    public String add_time;
    public String shop_avatar;
    public String order_id;
    public String remark;
    /**
     * expend_total and income_total are running totals carried on each row, e.g. income_total 100
     * for a 100 recharge.
     */
    public String expend_total;
    public String income_total;
    public String list_type;
}
