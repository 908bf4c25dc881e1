/*
 * Holds one order record with status, buyer, payment and settlement fields. Amounts are kept as
 * text, each raw value beside a ...Format sibling, for example amountPay and amountPayFormat, so
 * any arithmetic needs the caller to parse them first. Times likewise come as raw, ...Utc and
 * ...Format strings.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactorySoleBean {

    public String id;
    public String creationTime;
    public String creationTimeUtc;
    public String orderStatus;
    public String orderStatusName;
    public String amountPay;
    public String amountSave;
    public String amountPayFormat;
    public String amountSaveFormat;
    public String buyerId;
    public String buyerNickName;
    public String buyerAvatar;
    public String userOrderNo;
    public String buyerShowNumber;
    public String creationTimeFormat;
    public String paymentType;
    public String paymentTypeName;
    public String paymentStatus;
    public String paymentTime;
    public String paymentTimeUtc;
    public String paymentNo;
    public String paymentTimeFormat;
    public String settlementStatus;
    public String settlementStatusDes;
    public String amountTotal;
    public String amountDelivery;
    public String settlementBalance;
    public String amountTotalFormat;
    public String amountDeliveryFormat;
    public String settlementBalanceFormat;
    public String storeId;
    public String remark;
    public String orderType;
    public String storeVerifyTime;
    public String storeVerifyTimeFormat;
    /**
     * Reuses FactorySoleDetailBean's nested item type, so changing that class changes what this
     * list holds as well.
     */
    public List<FactorySoleDetailBean.UserOrderItemListBean> userOrderItemList;
    /**
     * A single string rather than a list, unlike the per-unit barCode values inside each item's
     * concrete list.
     */
    public String barCodes;
}
