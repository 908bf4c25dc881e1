/*
 * Holds a balance and a tradeNo, both as text and null until set.
 */
package com.belvito.common.bean.factory;

public class FactoryPayBean {

    public String balance;
    public String tradeNo;
}
