package com.belvito.common.bean;

public class RechargeRecordBean {
    public String description;//描述
    public String pay_time;//时间
    public String money;//金额
    /**
     * State gives the payment channel, while type gives the purpose.
     */
    public String state;//0微信充值1支付宝充值2银联或数字人民币3苹果4线下
    public String image;//图标
    public String order_no;//订单编号
    public String addtime;//时间
    public String uid;//用户
    public String type;//类型  0充值，1升级，2订单支付( 含会员充值/购买商品 )
    public String tradeno;//三方单号
    public String id;
}
