package com.belvito.common.bean;

/**
 * One order row in the collection flow list. Every field is a string, so amountTotal like "0.01"
 * must be parsed before any sum.
 */
public class CollectionFlowBean {

    /**
     * showNumber : 20200930131629186300842
     * storeId : 0
     * buyerId : 3a5c30b84b7a314978a4f3d5
     * orderStatus : 0
     * orderType : 4
     * creationTime : 2020-09-30 13:16:29
     * orderStatusName : 待付款
     * id : 1625527566493286402
     * amountTotal : 0.01
     * userOrderNo : N202009301316290180.1
     */

    public String showNumber;
    public String storeId;
    public String buyerId;
    public String orderStatus;
    public String orderType;
    public String creationTime;
    public String orderStatusName;
    public String id;
    public String amountTotal;
    public String userOrderNo;
}
