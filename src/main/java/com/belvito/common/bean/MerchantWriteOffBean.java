/*
 * Wraps a single orderid string and has no other fields or logic.
 */
package com.belvito.common.bean;

/**
 * 商户 核销
 */
public class MerchantWriteOffBean {

    public String orderid;
}
