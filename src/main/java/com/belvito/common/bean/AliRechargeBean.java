/*
 * Data holder pairing an id with the orderStr string.
 */
package com.belvito.common.bean;

public class AliRechargeBean {

    public String id;
    public String orderStr;
}
