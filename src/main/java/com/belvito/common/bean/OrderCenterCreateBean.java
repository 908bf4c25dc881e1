/*
 * Holds an order id and its money amount, both kept as Strings.
 */
package com.belvito.common.bean;

public class OrderCenterCreateBean {

    public String orderid;
    public String order_money;
}
