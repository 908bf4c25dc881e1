package com.belvito.common.bean;

/**
 * The type codes here differ from those in RechargeChannelBean.
 */
public class RechargeInfoBean {
    public String recharge_url;//HTML
    public String type;//类型 0微信1支付宝2数字人民币3对公账户
    public String name;//姓名
    public String band;//银行
    public String number;//账号
    public String user;//开户
}
