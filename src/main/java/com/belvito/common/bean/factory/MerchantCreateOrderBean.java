/*
 * Holds the order id, number, QR code, pay and pension-return amounts and expiry of a created
 * order. It implements Serializable, and since every field is a String, the whole object can go
 * through Java serialization.
 */
package com.belvito.common.bean.factory;

import java.io.Serializable;

public class MerchantCreateOrderBean implements Serializable {

    public String userOrderId;
    public String userOrderNo;
    public String userOrderQRCode;
    public String amountPay;
    public String amountPayFormat;
    public String amountPensionReturn;
    public String amountPensionReturnFormat;
    public String expireTime;
    public String expireTimeUtc;
}
