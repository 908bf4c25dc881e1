/*
 * Holds one record line as ten public String fields, with amount and balance kept as text, so any
 * arithmetic needs parsing first.
 */
package com.belvito.common.bean;

/**
 * @Describe:银杏积分明细bean
 */
public class GinkgoRecordBean {

    public String id;
    public String orderid;
    public String order_good_id;
    public String uid;
    public String type;
    public String descc;
    public String amount;
    public String title;
    public String addtime;
    public String balance;

}
